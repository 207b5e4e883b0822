/*
 * Holds the status id and status text of a change-password reply read by Gson; both stay strings
 * and are null when the JSON lacks them.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;

public class ChangePasswordResponse
{
    @Expose
    private String StatusId;
    @Expose
    private String StatusText;

    public String getStatusId ()
    {
        return StatusId;
    }

    public void setStatusId (String StatusId)
    {
        this.StatusId = StatusId;
    }

    public String getStatusText ()
    {
        return StatusText;
    }

    public void setStatusText (String StatusText)
    {
        this.StatusText = StatusText;
    }

    /**
     * The output is labelled ClassPojo rather than with the class name.
     */
    @Override
    public String toString()
    {
        return "ClassPojo [StatusId = "+StatusId+", StatusText = "+StatusText+"]";
    }
}
