/*
 * Parses the reply to creating a fee receipt: an Id, message and status code, with Id left at 0 if
 * absent.
 */
package com.obtanor.woodridge.response.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreateFeeReceiptResponse {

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
