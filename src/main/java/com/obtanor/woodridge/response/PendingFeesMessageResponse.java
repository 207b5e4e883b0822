/*
 * Gson target for the reply that carries the text of the pending-fee popup, alongside an int
 * status code and a message.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PendingFeesMessageResponse {
    @SerializedName("StatusCode")
    @Expose
    public int statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("AppPendingFeePopupRemark")
    @Expose
    public String AppPendingFeePopupRemark;
}
