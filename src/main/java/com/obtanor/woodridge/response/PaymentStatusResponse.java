/*
 * Gson target for a payment-status reply, holding only a string status code and a message.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentStatusResponse {

    @SerializedName("StatusCode")
    @Expose
    public String StatusCode;

    @SerializedName("Message")
    @Expose
    public String Message;



}
