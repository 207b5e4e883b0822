/*
 * Holds the reply to deleting a leave attachment, with the status given as text in StatusId and
 * StatusText.
 */
package com.obtanor.woodridge.response.myLeave;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeleteLeaveAttachmentResponse {

    @SerializedName("StatusId")
    @Expose
    public String statusId;
    @SerializedName("StatusText")
    @Expose
    public String statusText;

}
