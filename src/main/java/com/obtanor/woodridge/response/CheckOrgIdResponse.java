/*
 * Holds a single IsValid flag read by Gson, kept as a string rather than a boolean, so callers
 * compare its text.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;

public class CheckOrgIdResponse
{
    @Expose
    private String IsValid;

    public String getIsValid ()
    {
        return IsValid;
    }

    public void setIsValid (String IsValid)
    {
        this.IsValid = IsValid;
    }

    @Override
    public String toString()
    {
        return "ClassPojo [IsValid = "+IsValid+"]";
    }
}
