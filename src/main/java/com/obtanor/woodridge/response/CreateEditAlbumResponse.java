/*
 * Holds a status id and status text from an album create or edit reply. Gson matches keys to the
 * field names because no @SerializedName is given.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;

public class CreateEditAlbumResponse {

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
