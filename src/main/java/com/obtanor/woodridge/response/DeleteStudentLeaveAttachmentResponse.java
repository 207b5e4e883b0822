/*
 * Maps the StatusId and StatusText keys of a reply onto public String fields.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeleteStudentLeaveAttachmentResponse {

    @SerializedName("StatusId")
    @Expose
    public String StatusId;
    @SerializedName("StatusText")
    @Expose
    public String StatusText;

}
