/*
 * Gson target for a response with Message, StatusCode and a StudentSummaryList array. Each entry
 * describes one org group's students: organization, department, class, house, religion and caste
 * category, with male, female, total and active figures.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class StudentSummaryListResponse {

    /**
     * Stays null when the JSON lacks StudentSummaryList, so callers check it before iterating.
     */
    @Expose
    @SerializedName("StudentSummaryList")
    public ArrayList<StudentSummaryList> studentSummaryListArrayList = null;
    @Expose
    @SerializedName("Message")
    public String message;
    @Expose
    @SerializedName("StatusCode")
    public long statusCode;

    public class StudentSummaryList {

        @Expose
        @SerializedName("OrgGroupId")
        public String OrgGroupId;
        @Expose
        @SerializedName("Active")
        public String Active;
        @Expose
        @SerializedName("CastCategory")
        public String CastCategory;
        /**
         * Class is a legal field name here because only the lowercase class is a Java keyword; it
         * reads the JSON key Class.
         */
        @Expose
        @SerializedName("Class")
        public String Class;
        @Expose
        @SerializedName("Department")
        public String Department;
        @Expose
        @SerializedName("DepartmentId")
        public String DepartmentId;
        /**
         * Male, Female and Total are held as strings, so summing them needs parsing first.
         */
        @Expose
        @SerializedName("Female")
        public String Female;
        @Expose
        @SerializedName("Religion")
        public String Religion;
        @Expose
        @SerializedName("Organization")
        public String Organization;
        @Expose
        @SerializedName("House")
        public String House;
        @Expose
        @SerializedName("Male")
        public String Male;
        @Expose
        @SerializedName("OrgId")
        public String OrgId;
        @Expose
        @SerializedName("OrgGroupTitle")
        public String OrgGroupTitle;
        @Expose
        @SerializedName("Total")
        public String Total;


    }
}
