/*
 * Gson target for the pending-fee dashboard: a message, an int status code and a list of per-class
 * fee rows.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PendingFeeDashboardResponse {

    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("StatusCode")
    @Expose
    public int statusCode;
    @SerializedName("PendingFeeDashboardDetailOut")
    @Expose
    public List<PendingFeeDashboardDetailOut> pendingFeeDashboardDetailOutList = null;

    /**
     * Static, unlike the nested row types in the other responses, so rows can be built without an
     * outer response object.
     */
    public static class PendingFeeDashboardDetailOut {

        @SerializedName("ClassId")
        @Expose
        public String classId;
        @SerializedName("ClassName")
        @Expose
        public String className;
        /**
         * Kept as text, so sorting on it compares strings; for example "10" sorts before "9".
         */
        @SerializedName("OrderIndex")
        @Expose
        public String orderIndex;
        @SerializedName("DepartmentId")
        @Expose
        public String departmentId;
        @SerializedName("DepartmentName")
        @Expose
        public String departmentName;
        @SerializedName("OrgId")
        @Expose
        public String orgId;
        @SerializedName("OrgName")
        @Expose
        public String orgName;
        @SerializedName("ReceiptBookId")
        @Expose
        public String receiptBookId;
        @SerializedName("ReceiptBookTitle")
        @Expose
        public String receiptBookTitle;
        /**
         * Held as the raw string from the response; no numeric parsing happens here.
         */
        @SerializedName("PendingAmount")
        @Expose
        public String pendingAmount;
        @SerializedName("FeeName")
        @Expose
        public String feeName;
        @SerializedName("FeeHeadName")
        @Expose
        public String feeHeadName;
        @SerializedName("CollectionGroupName")
        @Expose
        public String collectionGroupName;

    }

}
