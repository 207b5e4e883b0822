/*
 * Carries the eight values of one Paytm order unchanged. The constructor sets every field once and
 * there are no setters, so a changed order needs a new instance. Every value is a String, so the
 * amount keeps whatever text form the caller passed.
 */
package com.obtanor.woodridge.response.payment;

/**
 * The parameters of one Paytm order (MID, CHANNEL_ID, TXN_AMOUNT, WEBSITE, CALLBACK_URL,
 * INDUSTRY_TYPE_ID, ORDER_ID, CUST_ID), as the checksum request and the payment both send them.
 */
public class Paytm {

    private String mId;
    private String channelId;
    private String txnAmount;
    private String website;
    private String callBackUrl;
    private String industryTypeId;
    private String orderId;
    private String custId;

    /**
     * The arguments are positional and all Strings, so two swapped arguments still compile; pass
     * them in exactly this order.
     */
    public Paytm(String mId, String channelId, String txnAmount, String website, String callBackUrl,
                 String industryTypeId, String orderId, String custId) {
        this.mId = mId;
        this.channelId = channelId;
        this.txnAmount = txnAmount;
        this.website = website;
        this.callBackUrl = callBackUrl;
        this.industryTypeId = industryTypeId;
        this.orderId = orderId;
        this.custId = custId;
    }

    public String getmId() {
        return mId;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getTxnAmount() {
        return txnAmount;
    }

    public String getWebsite() {
        return website;
    }

    public String getCallBackUrl() {
        return callBackUrl;
    }

    public String getIndustryTypeId() {
        return industryTypeId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getCustId() {
        return custId;
    }
}
