/*
 * Carries the status code and message that Gson reads from the JSON reply to an attachment delete.
 */
package com.obtanor.woodridge.response.createBehaviour;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeleteBehaviourAttachmentResponse {

    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
}
