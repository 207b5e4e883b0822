/*
 * Gson fills this from the summary reply: StatusCode goes into a long, and each element of the
 * EmployeeSummaryList array becomes one row object whose counts stay as text.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Employee counts for the summarized dashboard, one row per organisation, department and
 * employee type.
 */
public class EmployeeSummaryListResponse {

    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    /**
     * Stays null when the reply has no EmployeeSummaryList key, so check for null before
     * iterating. An empty JSON array gives an empty list instead.
     */
    @SerializedName("EmployeeSummaryList")
    @Expose
    public ArrayList<EmployeeSummaryList> employeeSummaryListArrayList = null;

    public class EmployeeSummaryList {

        @SerializedName("OrgGroupId")
        @Expose
        public String OrgGroupId;
        @SerializedName("OrgGroupName")
        @Expose
        public String OrgGroupName;
        @SerializedName("OrgName")
        @Expose
        public String OrgName;
        @SerializedName("OrganizationDepartment")
        @Expose
        public String OrganizationDepartment;
        @SerializedName("EmployeeType")
        @Expose
        public String EmployeeType;
        /**
         * Counts are Strings, so a JSON number such as 12 is read as "12" and must be parsed
         * before any arithmetic.
         */
        @SerializedName("Total")
        @Expose
        public String Total;
        @SerializedName("Active")
        @Expose
        public String Active;
        @SerializedName("Male")
        @Expose
        public String Male;
        @SerializedName("Female")
        @Expose
        public String Female;
        @SerializedName("Teaching")
        @Expose
        public String Teaching;
        @SerializedName("NonTeaching")
        @Expose
        public String NonTeaching;
    }
}
