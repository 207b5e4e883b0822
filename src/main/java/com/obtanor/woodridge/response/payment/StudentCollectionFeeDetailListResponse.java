/*
 * Parses a student's fee details within a collection group. An IsFeewithDetail flag, status code
 * and message wrap rows that give each fee's name, setup id, date range, pending amount, late
 * charge and status.
 */
package com.obtanor.woodridge.response.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StudentCollectionFeeDetailListResponse {

    @SerializedName("IsFeewithDetail")
    @Expose
    public boolean isFeewithDetail;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("StudentCollectionGroupFeeDetailsOutList")
    @Expose
    public List<StudentCollectionGroupFeeDetailsOutList> studentCollectionGroupFeeDetailsOutList = null;

    public class StudentCollectionGroupFeeDetailsOutList {

        @SerializedName("EndDate")
        @Expose
        public String endDate;
        @SerializedName("FeeName")
        @Expose
        public String feeName;
        @SerializedName("FeeSetupId")
        @Expose
        public long feeSetupId;
        /**
         * Amounts are doubles, so values like 150.75 keep their fraction; the dates stay raw
         * strings.
         */
        @SerializedName("LateCharge")
        @Expose
        public double lateCharge;
        @SerializedName("PendingAmount")
        @Expose
        public double pendingAmount;
        @SerializedName("StartDate")
        @Expose
        public String startDate;
        @SerializedName("Status")
        @Expose
        public String status;

    }
}
