/*
 * Holds the reply to a feedback submission; Gson fills Id, Message and StatusCode from the
 * matching JSON keys.
 */
package com.obtanor.woodridge.response.feedback;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreateMyFeedbackResponse {

    @SerializedName("Id")
    @Expose
    public long id;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;

}
