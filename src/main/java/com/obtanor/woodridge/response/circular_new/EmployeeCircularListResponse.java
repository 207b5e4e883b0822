/*
 * Holds one Gson-parsed server reply for the circular list: a message, a numeric status code and a
 * list of circular entries. Only the fields marked @Expose are bound, each to the JSON key given
 * in its SerializedName.
 */
package com.obtanor.woodridge.response.circular_new;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EmployeeCircularListResponse {

    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("EmployeeCircularList")
    @Expose
    public List<EmployeeCircularList> employeeCircularList = null;

    public class EmployeeCircularList {
        @SerializedName("Title")
        @Expose
        public String title;

        @SerializedName("CreatedUserName")
        @Expose
        public String createdUserName;

        @SerializedName("CircularTypeId")
        @Expose
        public long circularTypeId;

        @SerializedName("CircularTypeTitle")
        @Expose
        public String circularTypeTitle;

        /**
         * Declared as Object, so Gson fills it with whatever JSON shape arrives, such as a string,
         * number, list or map.
         */
        @SerializedName("Assignee")
        @Expose
        public Object assignee;

        @SerializedName("AssigneeId")
        @Expose
        public long assigneeId;

        @SerializedName("CircularId")
        @Expose
        public long circularId;

        @SerializedName("Remark")
        @Expose
        public String remark;

        /**
         * Kept as the raw JSON string; no date parsing happens here.
         */
        @SerializedName("StartDate")
        @Expose
        public String startDate;

        @SerializedName("HighlightColor")
        @Expose
        public String highlightColor;

    }
}
