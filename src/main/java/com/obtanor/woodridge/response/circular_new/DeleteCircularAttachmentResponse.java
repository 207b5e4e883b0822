/*
 * Gson target for the reply to deleting a circular attachment, holding only Message and
 * StatusCode.
 */
package com.obtanor.woodridge.response.circular_new;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeleteCircularAttachmentResponse {
    @Expose
    @SerializedName("Message")
    public String message;
    @Expose
    @SerializedName("StatusCode")
    public long statusCode;
}
