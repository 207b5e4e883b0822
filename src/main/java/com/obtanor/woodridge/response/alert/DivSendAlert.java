/*
 * Carries the JSON reply to sending an alert: a numeric "StatusCode" and its accompanying
 * "Message" text.
 */
package com.obtanor.woodridge.response.alert;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DivSendAlert {

    @SerializedName("StatusCode")
    @Expose
    public int statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
}
