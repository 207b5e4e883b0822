/*
 * Maps one flat set of payment gateway settings from JSON through Gson. Besides the status code
 * and message, string fields come in groups whose names share a prefix per gateway, alongside
 * shared GatewayURL, login, ProductId and ServerPort fields. Gson sets only the keys present in
 * the JSON, so the groups the server does not send stay null. Every setting is a String, including
 * ids and ports, so callers convert them as needed.
 */
package com.obtanor.woodridge.response.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GatewayProductionMappingResponse {

    @SerializedName("BillDeskChecksumKey")
    @Expose
    public String BillDeskChecksumKey;
    @SerializedName("BillDeskMerchantID")
    @Expose
    public String BillDeskMerchantID;
    @SerializedName("BillDeskSecurityID")
    @Expose
    public String BillDeskSecurityID;
    @SerializedName("BillDeskUniqueIdentifier")
    @Expose
    public String BillDeskUniqueIdentifier;
    /**
     * The only non-String field; a missing key reads as 0.
     */
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("AtomReqHashKey")
    @Expose
    public String atomReqHashKey;
    @SerializedName("AtomRespHashKey")
    @Expose
    public String atomRespHashKey;
    @SerializedName("CCAvenueAccessCode")
    @Expose
    public String cCAvenueAccessCode;
    @SerializedName("CCAvenueMerchantID")
    @Expose
    public String cCAvenueMerchantID;
    @SerializedName("CCAvenueRequest")
    @Expose
    public String cCAvenueRequest;
    @SerializedName("CCAvenueSubAccountId")
    @Expose
    public String cCAvenueSubAccountId;
    @SerializedName("CCAvenueWhitelistURL")
    @Expose
    public String cCAvenueWhitelistURL;
    @SerializedName("CCAvenueWorkingKey")
    @Expose
    public String cCAvenueWorkingKey;
    @SerializedName("GatewayURL")
    @Expose
    public String gatewayURL;
    @SerializedName("LoginId")
    @Expose
    public String loginId;
    @SerializedName("LoginPassword")
    @Expose
    public String loginPassword;
    @SerializedName("Message")
    @Expose
    public String message;

    /**
     * Key spelling, including the all-capitals parts, must match the server exactly for Gson to
     * fill these fields.
     */
    @SerializedName("PayUMoneyHASHSEQUENCE")
    @Expose
    public String payUMoneyHASHSEQUENCE;
    @SerializedName("PayUMoneyMERCHANTID")
    @Expose
    public String payUMoneyMERCHANTID;
    @SerializedName("PayUMoneyMERCHANTKEY")
    @Expose
    public String payUMoneyMERCHANTKEY;
    @SerializedName("PayUMoneySALT")
    @Expose
    public String payUMoneySALT;

    @SerializedName("PaytmChannelId")
    @Expose
    public String paytmChannelId;
    @SerializedName("PaytmIndustryTypeId")
    @Expose
    public String paytmIndustryTypeId;
    @SerializedName("PaytmMID")
    @Expose
    public String paytmMID;
    @SerializedName("PaytmMerchantKey")
    @Expose
    public String paytmMerchantKey;
    @SerializedName("PaytmStatusCheckURL")
    @Expose
    public String paytmStatusCheckURL;
    @SerializedName("PaytmWebsite")
    @Expose
    public String paytmWebsite;

    @SerializedName("ProductId")
    @Expose
    public String productId;
    @SerializedName("ServerPort")
    @Expose
    public String serverPort;

}
