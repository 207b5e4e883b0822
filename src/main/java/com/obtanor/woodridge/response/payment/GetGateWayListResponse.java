/*
 * Parses the list of available gateways, each row pairing a PaymentGatewayId with a
 * GatewayConfigurationId and a Title.
 */
package com.obtanor.woodridge.response.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetGateWayListResponse {

    @SerializedName("GatewayList")
    @Expose
    public List<GatewayList> gatewayList = null;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;

    /**
     * The two ids are separate longs, and both read as 0 when missing.
     */
    public class GatewayList {

        @SerializedName("GatewayConfigurationId")
        @Expose
        public long gatewayConfigurationId;
        @SerializedName("PaymentGatewayId")
        @Expose
        public long paymentGatewayId;
        @SerializedName("Title")
        @Expose
        public String title;

    }
}
