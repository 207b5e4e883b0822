/*
 * Carries one StatusCode string for Gson, keyed by the field name StatusCode since no
 * @SerializedName is given; toString prints that value.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;

public class RegisterResponse {
	@Expose
    private String StatusCode;

    public String getStatusCode ()
    {
        return StatusCode;
    }

    public void setStatusCode (String StatusCode)
    {
        this.StatusCode = StatusCode;
    }

    @Override
    public String toString()
    {
        return "ClassPojo [StatusCode = "+StatusCode+"]";
    }
}
