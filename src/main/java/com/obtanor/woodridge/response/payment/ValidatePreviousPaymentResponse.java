/*
 * Parses a check on earlier payments, returning a ValidateMessage alongside the usual message and
 * status code.
 */
package com.obtanor.woodridge.response.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ValidatePreviousPaymentResponse {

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
