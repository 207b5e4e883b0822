/*
 * Maps payment gateway configurations from JSON through Gson. A status code and message wrap a
 * list of rows, each holding a gateway URL, login strings, server port, identifiers, and the
 * disclaimer and policy texts. The same four text fields appear flat in the payment-condition
 * response.
 */
package com.obtanor.woodridge.response.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GatewayConfigureResponse {

    @SerializedName("GatewayConfigurationList")
    @Expose
    public List<GatewayConfigurationList> gatewayConfigurationList = null;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;

    public class GatewayConfigurationList {

        @SerializedName("Disclaimer")
        @Expose
        public String disclaimer;
        @SerializedName("GatewayURL")
        @Expose
        public String gatewayURL;
        @SerializedName("Id")
        @Expose
        public long id;
        @SerializedName("LoginId")
        @Expose
        public String loginId;
        /**
         * Login values and ServerPort arrive as plain strings; the port is not parsed as a number
         * here.
         */
        @SerializedName("LoginPassword")
        @Expose
        public String loginPassword;
        /**
         * Numeric ids default to 0 when their key is absent.
         */
        @SerializedName("OrgGroupId")
        @Expose
        public long orgGroupId;
        @SerializedName("PaymentGatewayId")
        @Expose
        public long paymentGatewayId;
        @SerializedName("PaymentPolicy")
        @Expose
        public String paymentPolicy;
        @SerializedName("PrivacyPolicy")
        @Expose
        public String privacyPolicy;
        @SerializedName("ProductId")
        @Expose
        public String productId;
        @SerializedName("ServerPort")
        @Expose
        public String serverPort;
        @SerializedName("TermsCondition")
        @Expose
        public String termsCondition;
        @SerializedName("UserId")
        @Expose
        public long userId;

    }
}
