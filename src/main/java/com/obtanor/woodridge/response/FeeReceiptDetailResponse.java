/*
 * Gson reads either a student's receipt list or one receipt's details into this class, depending
 * on which array the reply carries, and the other list stays null. A summary row holds a receipt's
 * id, book, number, date and amount. A detail row repeats those and adds the student's
 * organisation group, batch, code, class-division and name, plus pay type, bank and receiver.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Fee receipts: the receipt list of a student (MobileFeeReceiptList) or the details of one
 * receipt (MobileFeeReceiptDetailsList).
 */
public class FeeReceiptDetailResponse {

    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;
    /**
     * Null unless the reply has a MobileFeeReceiptList key, so check before binding rows.
     */
    @SerializedName("MobileFeeReceiptList")
    @Expose
    public ArrayList<MobileFeeReceiptList> mobileFeeReceiptList = null;
    /**
     * Likewise null when the reply carries only the receipt list.
     */
    @SerializedName("MobileFeeReceiptDetailsList")
    @Expose
    public ArrayList<MobileFeeReceiptDetailsList> mobileFeeReceiptDetailsList = null;

    /**
     * ReceiptAmount is a number in text form.
     */
    public class MobileFeeReceiptList {

        /**
         * ReceiptId is text even when the reply sends a number, so compare it as a String.
         */
        @SerializedName("ReceiptId")
        @Expose
        public String ReceiptId;
        @SerializedName("ReceiptBookTitle")
        @Expose
        public String ReceiptBookTitle;
        @SerializedName("ReceiptNumber")
        @Expose
        public String ReceiptNumber;
        @SerializedName("ReceiptDate")
        @Expose
        public String ReceiptDate;
        @SerializedName("ReceiptAmount")
        @Expose
        public String ReceiptAmount;
    }

    public class MobileFeeReceiptDetailsList {

        @SerializedName("OrgGroupName")
        @Expose
        public String OrgGroupName;
        @SerializedName("BatchTitle")
        @Expose
        public String BatchTitle;
        @SerializedName("Code")
        @Expose
        public String Code;
        @SerializedName("ClassDivision")
        @Expose
        public String ClassDivision;
        @SerializedName("Name")
        @Expose
        public String Name;
        @SerializedName("ReceiptBookTitle")
        @Expose
        public String ReceiptBookTitle;
        @SerializedName("ReceiptNumber")
        @Expose
        public String ReceiptNumber;
        @SerializedName("ReceiptDate")
        @Expose
        public String ReceiptDate;
        @SerializedName("ReceiptAmount")
        @Expose
        public String ReceiptAmount;
        /**
         * PayType and BankName are taken as sent, and nothing here links a BankName value to a
         * particular PayType.
         */
        @SerializedName("PayType")
        @Expose
        public String PayType;
        @SerializedName("BankName")
        @Expose
        public String BankName;
        @SerializedName("Receiver")
        @Expose
        public String Receiver;
    }
}
