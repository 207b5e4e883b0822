/*
 * Holds a status id and status text from a JSON reply. With no @SerializedName, Gson matches keys
 * to the field names StatusId and StatusText under its default naming.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;

public class CommonResponse {

    @Expose
    private String StatusId;

    public String getStatusId() {
        return StatusId;
    }

    public void setStatusId(String statusId) {
        StatusId = statusId;
    }

    public String getStatusText() {
        return StatusText;
    }

    public void setStatusText(String statusText) {
        StatusText = statusText;
    }

    @Expose
    private String StatusText;

    @Override
    public String toString() {
        return "ClassPojo [StatusId = " + StatusId + ", StatusText = " + StatusText + "]";
    }
}
