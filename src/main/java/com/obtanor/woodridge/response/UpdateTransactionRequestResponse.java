/*
 * Gson target for a transaction update reply: the message, the returned Id and the status code;
 * both longs stay 0 if their keys are absent.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateTransactionRequestResponse {

    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("Id")
    @Expose
    public long id;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
}
