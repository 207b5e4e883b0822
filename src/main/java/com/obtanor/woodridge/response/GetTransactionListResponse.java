/*
 * Maps a payment transaction history response: a message, a numeric status code and a list of
 * transactions. Each transaction is described only by strings, such as ids, amount, date-time,
 * status, source, bank and display details. Gson fills fields by the quoted keys, and the
 * ArrayList stays null when its key is missing.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetTransactionListResponse {
    @SerializedName("Message")
    @Expose
    public String message;

    @SerializedName("StatusCode")
    @Expose
    public long statusCode;

    @SerializedName("PaymentTransactionList")
    @Expose
    public ArrayList<PaymentTransactionList> PaymentTransactionList = null;

    /**
     * An inner, non-static class, so each entry is tied to an enclosing GetTransactionListResponse
     * instance.
     */
    public class PaymentTransactionList {

        @SerializedName("PaymentTransactionId")
        @Expose
        public String PaymentTransactionId;
        @SerializedName("MerchantTransactionId")
        @Expose
        public String MerchantTransactionId;
        /**
         * Amount and date-time are strings, so sums or sorting need parsing first, and an empty or
         * non-numeric value must be handled.
         */
        @SerializedName("PayAmount")
        @Expose
        public String PayAmount;
        @SerializedName("PayDateTime")
        @Expose
        public String PayDateTime;
        @SerializedName("TransactionStatusId")
        @Expose
        public String TransactionStatusId;
        @SerializedName("TransactionSourceId")
        @Expose
        public String TransactionSourceId;
        @SerializedName("TransactionSourceTypeId")
        @Expose
        public String TransactionSourceTypeId;
        @SerializedName("Code")
        @Expose
        public String Code;
        @SerializedName("Name")
        @Expose
        public String Name;
        @SerializedName("ReceiptBook")
        @Expose
        public String ReceiptBook;
        @SerializedName("FunctionalityId")
        @Expose
        public String FunctionalityId;
        @SerializedName("Functionality")
        @Expose
        public String Functionality;
        @SerializedName("BankName")
        @Expose
        public String BankName;
        @SerializedName("TransactionStatus")
        @Expose
        public String TransactionStatus;
        @SerializedName("ClassName")
        @Expose
        public String ClassName;
        /**
         * Held as received; this class does not check that it is a valid colour.
         */
        @SerializedName("ColorCode")
        @Expose
        public String ColorCode;
        @SerializedName("OSType")
        @Expose
        public String OSType;

    }
}
