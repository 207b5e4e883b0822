/*
 * Gson fills feeConsolidateList from the FeeConsolidateList array, one row per student with
 * class-division, code, name, parent contact and three amounts kept as text.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Students' paid, pending and total fee amounts for the fee status summary.
 */
public class FeeTotalPaidDetailResponse {

    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;
    /**
     * Null when the reply omits the array, so guard against null before grouping or summing rows.
     */
    @SerializedName("FeeConsolidateList")
    @Expose
    public ArrayList<FeeConsolidateList> feeConsolidateList = null;

    /**
     * The amounts are numbers in text form.
     */
    public class FeeConsolidateList {

        @SerializedName("SourceId")
        @Expose
        public String SourceId;
        @SerializedName("ClassDivision")
        @Expose
        public String ClassDivision;
        @SerializedName("Code")
        @Expose
        public String Code;
        @SerializedName("Name")
        @Expose
        public String Name;
        @SerializedName("ParentContactNo")
        @Expose
        public String ParentContactNo;
        @SerializedName("PaidAmount")
        @Expose
        public String PaidAmount;
        /**
         * Each amount is read separately, for instance 2000, 3000 and 5000 become "2000", "3000"
         * and "5000". No field is derived from the others.
         */
        @SerializedName("PendingAmount")
        @Expose
        public String PendingAmount;
        @SerializedName("TotalAmount")
        @Expose
        public String TotalAmount;
    }
}
