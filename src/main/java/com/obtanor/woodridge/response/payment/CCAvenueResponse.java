/*
 * Parses a gateway order result: bank_ref_no and order_status use lower snake_case keys, while
 * Message and StatusCode use the capitalized form.
 */
package com.obtanor.woodridge.response.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CCAvenueResponse {

    @SerializedName("bank_ref_no")
    @Expose
    public String bank_ref_no;
    @SerializedName("order_status")
    @Expose
    public String order_status;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;

}
