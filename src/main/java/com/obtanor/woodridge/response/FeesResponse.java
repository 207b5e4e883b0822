/*
 * Holds one fee-report reply decoded by Gson: a status code, a message and up to three lists of
 * rows, each list with its own nested row type. Gson matches each JSON key to the field whose
 * @SerializedName carries the same text. @Expose marks every field, so a Gson instance built to
 * skip unmarked fields still reads all of them. The three row types share most keys but type the
 * student counts differently, so the same JSON count that fits a String in one list must be a
 * whole number in the other two. Nothing here checks or links the lists; callers read the public
 * fields directly.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class FeesResponse {

    /**
     * Row type for the FeeConsolidateList key. Unlike the other two row types it keeps the student
     * counts as String, so Gson accepts either 12 or "12" from the server. It also adds the
     * StudentCount, ClassId and SourceId keys.
     */
    public class FeeConsolidateList {

        /**
         * Amounts in this type are long. Gson reads 1250 but throws on 1250.5 or on non-numeric
         * text. A missing or null key leaves 0, so a zero here cannot tell an absent value from a
         * real zero amount.
         */
        @Expose
        @SerializedName("CancelAmount")
        public long cancelAmount;
        @Expose
        @SerializedName("ClassDivision")
        public String classDivision;
        @Expose
        @SerializedName("ClassName")
        public String className;
        @Expose
        @SerializedName("Code")
        public String code;
        @Expose
        @SerializedName("CollectionGroupId")
        public String collectionGroupId;
        @Expose
        @SerializedName("CollectionGroupName")
        public String collectionGroupName;
        @Expose
        @SerializedName("DivisionId")
        public String divisionId;
        @Expose
        @SerializedName("DivisionName")
        public String divisionName;
        @Expose
        @SerializedName("EndDate")
        public String endDate;
        @Expose
        @SerializedName("FeeHeadId")
        public String feeHeadId;
        @Expose
        @SerializedName("FeeHeadName")
        public String feeHeadName;
        /**
         * Kept as text, so callers compare the string itself; a JSON boolean true arrives here as
         * "true".
         */
        @Expose
        @SerializedName("IsObsolete")
        public String isObsolete;
        @Expose
        @SerializedName("LastPendingCount")
        public String lastPendingCount;
        @Expose
        @SerializedName("Name")
        public String name;
        @Expose
        @SerializedName("OrgGroupId")
        public String orgGroupId;
        @Expose
        @SerializedName("OrgGroupName")
        public String orgGroupName;
        @Expose
        @SerializedName("PaidAmount")
        public long paidAmount;
        @Expose
        @SerializedName("PaidStudentCount")
        public String paidStudentCount;
        @Expose
        @SerializedName("ParentContactNo")
        public String parentContactNo;
        @Expose
        @SerializedName("PendingAmount")
        public long pendingAmount;
        @Expose
        @SerializedName("PendingStudentCount")
        public String pendingStudentCount;
        @Expose
        @SerializedName("ReceiptAmount")
        public long receiptAmount;
        @Expose
        @SerializedName("ReceiptBookId")
        public String receiptBookId;
        @Expose
        @SerializedName("ReceiptBookName")
        public String receiptBookName;
        @Expose
        @SerializedName("ReceiptCollection")
        public String receiptCollection;
        @Expose
        @SerializedName("ReceiptCount")
        public String receiptCount;
        @Expose
        @SerializedName("ReceiptId")
        public String receiptId;
        @Expose
        @SerializedName("ReceiptNumber")
        public String receiptNumber;
        @Expose
        @SerializedName("TotalAmount")
        public long totalAmount;
        @Expose
        @SerializedName("TotalStudentCount")
        public String totalStudentCount;
        @Expose
        @SerializedName("StudentCount")
        public String StudentCount;
        @Expose
        @SerializedName("ClassId")
        public String ClassId;
        @Expose
        @SerializedName("SourceId")
        public String SourceId;

    }

    /**
     * Row type for FeeConsolidateList1, with the same keys as FeeConsolidateList minus
     * StudentCount, ClassId and SourceId. PaidStudentCount, PendingStudentCount and
     * TotalStudentCount are long here, so those counts must arrive as whole numbers or numeric
     * strings. For example, "12" parses to 12, while "12 students" makes Gson throw.
     */
    public class FeeConsolidateList1 {

        @Expose
        @SerializedName("CancelAmount")
        public long cancelAmount;
        @Expose
        @SerializedName("ClassDivision")
        public String classDivision;
        @Expose
        @SerializedName("ClassName")
        public String className;
        @Expose
        @SerializedName("Code")
        public String code;
        @Expose
        @SerializedName("CollectionGroupId")
        public String collectionGroupId;
        @Expose
        @SerializedName("CollectionGroupName")
        public String collectionGroupName;
        @Expose
        @SerializedName("DivisionId")
        public String divisionId;
        @Expose
        @SerializedName("DivisionName")
        public String divisionName;
        @Expose
        @SerializedName("EndDate")
        public String endDate;
        @Expose
        @SerializedName("FeeHeadId")
        public String feeHeadId;
        @Expose
        @SerializedName("FeeHeadName")
        public String feeHeadName;
        @Expose
        @SerializedName("IsObsolete")
        public String isObsolete;
        @Expose
        @SerializedName("LastPendingCount")
        public String lastPendingCount;
        @Expose
        @SerializedName("Name")
        public String name;
        @Expose
        @SerializedName("OrgGroupId")
        public String orgGroupId;
        @Expose
        @SerializedName("OrgGroupName")
        public String orgGroupName;
        @Expose
        @SerializedName("PaidAmount")
        public long paidAmount;
        /**
         * This count is long here but String in FeeConsolidateList, so code that copies between
         * the two row types has to convert it.
         */
        @Expose
        @SerializedName("PaidStudentCount")
        public long paidStudentCount;
        @Expose
        @SerializedName("ParentContactNo")
        public String parentContactNo;
        @Expose
        @SerializedName("PendingAmount")
        public long pendingAmount;
        @Expose
        @SerializedName("PendingStudentCount")
        public long pendingStudentCount;
        @Expose
        @SerializedName("ReceiptAmount")
        public long receiptAmount;
        @Expose
        @SerializedName("ReceiptBookId")
        public String receiptBookId;
        @Expose
        @SerializedName("ReceiptBookName")
        public String receiptBookName;
        @Expose
        @SerializedName("ReceiptCollection")
        public String receiptCollection;
        @Expose
        @SerializedName("ReceiptCount")
        public String receiptCount;
        @Expose
        @SerializedName("ReceiptId")
        public String receiptId;
        @Expose
        @SerializedName("ReceiptNumber")
        public String receiptNumber;
        @Expose
        @SerializedName("TotalAmount")
        public long totalAmount;
        @Expose
        @SerializedName("TotalStudentCount")
        public long totalStudentCount;

    }

    /**
     * Row type for FeeConsolidateList2, field for field the same as FeeConsolidateList1, long
     * counts included. The two remain separate types, so a list of one cannot be assigned to the
     * field holding the other.
     */
    public class FeeConsolidateList2 {

        @Expose
        @SerializedName("CancelAmount")
        public long cancelAmount;
        @Expose
        @SerializedName("ClassDivision")
        public String classDivision;
        @Expose
        @SerializedName("ClassName")
        public String className;
        @Expose
        @SerializedName("Code")
        public String code;
        @Expose
        @SerializedName("CollectionGroupId")
        public String collectionGroupId;
        @Expose
        @SerializedName("CollectionGroupName")
        public String collectionGroupName;
        @Expose
        @SerializedName("DivisionId")
        public String divisionId;
        @Expose
        @SerializedName("DivisionName")
        public String divisionName;
        @Expose
        @SerializedName("EndDate")
        public String endDate;
        @Expose
        @SerializedName("FeeHeadId")
        public String feeHeadId;
        @Expose
        @SerializedName("FeeHeadName")
        public String feeHeadName;
        @Expose
        @SerializedName("IsObsolete")
        public String isObsolete;
        @Expose
        @SerializedName("LastPendingCount")
        public String lastPendingCount;
        @Expose
        @SerializedName("Name")
        public String name;
        @Expose
        @SerializedName("OrgGroupId")
        public String orgGroupId;
        @Expose
        @SerializedName("OrgGroupName")
        public String orgGroupName;
        @Expose
        @SerializedName("PaidAmount")
        public long paidAmount;
        @Expose
        @SerializedName("PaidStudentCount")
        public long paidStudentCount;
        @Expose
        @SerializedName("ParentContactNo")
        public String parentContactNo;
        @Expose
        @SerializedName("PendingAmount")
        public long pendingAmount;
        @Expose
        @SerializedName("PendingStudentCount")
        public long pendingStudentCount;
        @Expose
        @SerializedName("ReceiptAmount")
        public long receiptAmount;
        @Expose
        @SerializedName("ReceiptBookId")
        public String receiptBookId;
        @Expose
        @SerializedName("ReceiptBookName")
        public String receiptBookName;
        @Expose
        @SerializedName("ReceiptCollection")
        public String receiptCollection;
        @Expose
        @SerializedName("ReceiptCount")
        public String receiptCount;
        @Expose
        @SerializedName("ReceiptId")
        public String receiptId;
        @Expose
        @SerializedName("ReceiptNumber")
        public String receiptNumber;
        @Expose
        @SerializedName("TotalAmount")
        public long totalAmount;
        @Expose
        @SerializedName("TotalStudentCount")
        public long totalStudentCount;

    }

    /**
     * Stays null, not empty, when the reply lacks this key, so check for null before iterating.
     * Each element is one FeeConsolidateList row.
     */
    @Expose
    @SerializedName("FeeConsolidateList")
    public ArrayList<FeeConsolidateList> feeConsolidateLists = null;
    /**
     * Same null rule as above; its elements use the long-count FeeConsolidateList1 layout.
     */
    @Expose
    @SerializedName("FeeConsolidateList1")
    public ArrayList<FeeConsolidateList1> feeConsolidateLists1 = null;
    /**
     * Same null rule again, with elements in the FeeConsolidateList2 layout.
     */
    @Expose
    @SerializedName("FeeConsolidateList2")
    public ArrayList<FeeConsolidateList2> feeConsolidateLists2 = null;
    @Expose
    @SerializedName("Message")
    public String message;
    /**
     * Decoded as long, so a missing key reads as 0; which codes mean success is not decided here.
     */
    @Expose
    @SerializedName("StatusCode")
    public long statusCode;

}
