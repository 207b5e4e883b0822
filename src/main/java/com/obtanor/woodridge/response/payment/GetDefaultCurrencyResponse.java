/*
 * Parses the default currency: codes and names for the main unit and its minor unit, plus status
 * code and message, with every string null when absent.
 */
package com.obtanor.woodridge.response.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetDefaultCurrencyResponse {

    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("CurrencyCode")
    @Expose
    public String currencyCode;
    @SerializedName("CurrencyMinorCode")
    @Expose
    public String currencyMinorCode;
    @SerializedName("CurrencyMinorName")
    @Expose
    public String currencyMinorName;
    @SerializedName("CurrencyName")
    @Expose
    public String currencyName;
    @SerializedName("Message")
    @Expose
    public String message;

}
