/*
 * One reply class serves two calls: Gson fills feeMasterList for the category list, or
 * feeExpenseList plus the balance strings for one category. Whichever array the reply lacks stays
 * null.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Fee expenses: the expense categories (FeeMasterList) or the expenses of one category with
 * the balances of the period.
 */
public class FeeExpenseListResponse {

    /**
     * The field itself is named StatusCode rather than statusCode, and the JSON key is the same
     * either way.
     */
    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;
    /**
     * Balances are text, so a JSON number like 1500 is read as "1500".
     */
    @SerializedName("OpeningBalance")
    @Expose
    public String OpeningBalance;
    @SerializedName("ClosingBalance")
    @Expose
    public String ClosingBalance;
    @SerializedName("PaidAmount")
    @Expose
    public String PaidAmount;
    @SerializedName("TotalExpenseAmount")
    @Expose
    public String TotalExpenseAmount;
    @SerializedName("FeeMasterList")
    @Expose
    public ArrayList<FeeMasterList> feeMasterList = null;
    @SerializedName("FeeExpenseList")
    @Expose
    public ArrayList<FeeExpenseList> feeExpenseList = null;

    public class FeeMasterList {

        @SerializedName("Id")
        @Expose
        public String Id;
        @SerializedName("Title")
        @Expose
        public String Title;
    }

    public class FeeExpenseList {

        @SerializedName("FeeExpenseType")
        @Expose
        public String FeeExpenseType;
        @SerializedName("ExpenseDate")
        @Expose
        public String ExpenseDate;
        /**
         * Text like the balances above, so parse each amount before adding expenses up to compare
         * with TotalExpenseAmount.
         */
        @SerializedName("ExpenseAmount")
        @Expose
        public String ExpenseAmount;
        @SerializedName("ExpenseRemarks")
        @Expose
        public String ExpenseRemarks;
    }
}
