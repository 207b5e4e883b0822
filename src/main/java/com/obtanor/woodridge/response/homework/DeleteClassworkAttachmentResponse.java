/*
 * Holds the reply to deleting a classwork attachment; both status fields arrive as strings, so
 * compare StatusId as text.
 */
package com.obtanor.woodridge.response.homework;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeleteClassworkAttachmentResponse {

    @SerializedName("StatusId")
    @Expose
    public String statusId;
    @SerializedName("StatusText")
    @Expose
    public String statusText;

}
