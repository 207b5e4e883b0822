package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to a leave approval or rejection: StatusId "1" on success, StatusText the server's message.
 */
public class ApproveRejectedRequestResponse {

    /**
     * StatusId arrives as a string; success is the text "1", not a number.
     */
    @SerializedName("StatusId")
    @Expose
    private String statusId;
    @SerializedName("StatusText")
    @Expose
    private String statusText;

    public String getStatusId() {
        return statusId;
    }

    public String getStatusText() {
        return statusText;
    }
}
