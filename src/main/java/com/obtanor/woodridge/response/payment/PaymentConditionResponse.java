/*
 * Parses the payment condition texts: disclaimer, payment policy, privacy policy and terms as
 * strings, the same four a gateway configuration row carries, plus message and status code.
 */
package com.obtanor.woodridge.response.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentConditionResponse {

    @SerializedName("Disclaimer")
    @Expose
    public String disclaimer;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("PaymentPolicy")
    @Expose
    public String paymentPolicy;
    @SerializedName("PrivacyPolicy")
    @Expose
    public String privacyPolicy;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("TermsCondition")
    @Expose
    public String termsCondition;

}
