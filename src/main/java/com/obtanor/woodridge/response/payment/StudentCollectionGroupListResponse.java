/*
 * Parses a student's fee collection groups: a status code and message wrap rows naming each group
 * with its receipt book, date range and pending amount.
 */
package com.obtanor.woodridge.response.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StudentCollectionGroupListResponse {

    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("StudentCollectionGroupList")
    @Expose
    public List<StudentCollectionGroupList> studentCollectionGroupList = null;

    public class StudentCollectionGroupList {

        /**
         * Pairs a collection group id with a receipt book id and name; both ids are 0 when absent.
         */
        @SerializedName("CollectionGroupId")
        @Expose
        public long collectionGroupId;
        @SerializedName("CollectionGroupName")
        @Expose
        public String collectionGroupName;
        @SerializedName("EndDate")
        @Expose
        public String endDate;
        /**
         * A double, so fractional amounts survive; StartDate and EndDate are kept as raw strings.
         */
        @SerializedName("PendingAmount")
        @Expose
        public double pendingAmount;
        @SerializedName("ReceiptBook")
        @Expose
        public String receiptBook;
        @SerializedName("ReceiptBookId")
        @Expose
        public long receiptBookId;
        @SerializedName("StartDate")
        @Expose
        public String startDate;

    }
}
