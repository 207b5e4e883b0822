/*
 * Parses the reply to adding an online fee, with an Id, status code, message and a separate
 * ValidateMessage; absent keys leave null or 0.
 */
package com.obtanor.woodridge.response.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddOnlineFeeResponse {

    @SerializedName("Id")
    @Expose
    public long id;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("ValidateMessage")
    @Expose
    public String validateMessage;

}
