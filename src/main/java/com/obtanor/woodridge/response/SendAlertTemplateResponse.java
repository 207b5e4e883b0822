/*
 * Gson target for the send-alert reply: the StatusCode, Message, Field and Template keys land in
 * the public fields of the same name.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SendAlertTemplateResponse {
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("Field")
    @Expose
    public String Field;
    @SerializedName("Template")
    @Expose
    public String Template;

}
