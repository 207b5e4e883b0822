/*
 * Holds a fee receipt reply whose content arrives whole as text in HTMLString, with Message and
 * StatusCode.
 */
package com.obtanor.woodridge.response.mis;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetFeeReceiptAmountResponse {

    @SerializedName("HTMLString")
    @Expose
    public String hTMLString;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;

}
