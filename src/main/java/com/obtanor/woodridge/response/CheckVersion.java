/*
 * Holds a single IsUpdate flag read by Gson as a string, not a boolean; it is null when the JSON
 * omits it.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;

public class CheckVersion
{
    @Expose
    private String IsUpdate;

    public String getIsUpdate ()
    {
        return IsUpdate;
    }

    public void setIsUpdate (String IsUpdate)
    {
        this.IsUpdate = IsUpdate;
    }

    @Override
    public String toString()
    {
        return "ClassPojo [IsUpdate = "+IsUpdate+"]";
    }
}
