/*
 * Gson reads a fee-collection reply into a status code and a list of rows. Each row carries the
 * grouping keys of one dashboard view plus the amount collected by each pay type and their total.
 * Which id and name pair is filled depends on the grouping the reply was built for, and any key
 * the reply leaves out is null.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Fee collection by pay type for the fee dashboards, grouped by organisation, fee, receipt
 * book or user.
 */
public class FeesCollectionResponseForDashboard {

    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    /**
     * The field name repeats the class name of its rows, so inside this class
     * FeeCollectionPayTypeList can mean either, and Java resolves it from context.
     */
    @SerializedName("FeeCollectionPayTypeList")
    @Expose
    public ArrayList<FeeCollectionPayTypeList> FeeCollectionPayTypeList = null;

    public class FeeCollectionPayTypeList {

        @SerializedName("CommonOrgId")
        @Expose
        public String CommonOrgId;
        @SerializedName("CommonOrgName")
        @Expose
        public String CommonOrgName;
        @SerializedName("CommonFeeId")
        @Expose
        public String CommonFeeId;
        @SerializedName("CommonFeeName")
        @Expose
        public String CommonFeeName;
        @SerializedName("ReceiptBookId")
        @Expose
        public String ReceiptBookId;
        @SerializedName("ReceiptBookName")
        @Expose
        public String ReceiptBookName;
        @SerializedName("UserId")
        @Expose
        public String UserId;
        @SerializedName("UserName")
        @Expose
        public String UserName;
        @SerializedName("Name")
        @Expose
        public String Name;
        @SerializedName("ReceiptNumber")
        @Expose
        public String ReceiptNumber;
        @SerializedName("ReceiptDate")
        @Expose
        public String ReceiptDate;
        @SerializedName("Amount")
        @Expose
        public String Amount;
        /**
         * Pay-type amounts are text. A row's Total is whatever the reply sends and is not computed
         * here from Cash, Cheque, DD, CreditCard, Netbanking and ByBank.
         */
        @SerializedName("Cash")
        @Expose
        public String Cash;
        @SerializedName("Cheque")
        @Expose
        public String Cheque;
        @SerializedName("DD")
        @Expose
        public String DD;
        @SerializedName("CreditCard")
        @Expose
        public String CreditCard;
        @SerializedName("Netbanking")
        @Expose
        public String Netbanking;
        @SerializedName("ByBank")
        @Expose
        public String ByBank;
        @SerializedName("Total")
        @Expose
        public String Total;
    }
}
