/*
 * Receives a list of visitor log entries, a status code and a message from a JSON reply through
 * Gson, with @SerializedName tying each Java field to its JSON key. Each VisitorLogGetList holds
 * one entry entirely as Strings, counts, times and dates included, so any parsing into numbers or
 * times happens where the values are used.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VisitorGetListResponse {

    /**
     * Stays null, not empty, when the JSON has no VisitorLogGetList key, so callers must check for
     * null before iterating.
     */
    @SerializedName("VisitorLogGetList")
    @Expose
    public List<VisitorLogGetList> visitorLogGetLists = null;
    /**
     * An int, so a missing StatusCode reads as 0.
     */
    @SerializedName("StatusCode")
    @Expose
    public int statusCode;
    @SerializedName("Message")
    @Expose
    public String message;

    /**
     * Static, so Gson can create it on its own without an enclosing VisitorGetListResponse
     * instance.
     */
    public static class VisitorLogGetList {

        @SerializedName("VisitorId")
        @Expose
        public String VisitorId;
        @SerializedName("VisitorName")
        @Expose
        public String VisitorName;
        @SerializedName("StudentId")
        @Expose
        public String StudentId;
        @SerializedName("StudentName")
        @Expose
        public String StudentName;
        @SerializedName("WhomToMeetId")
        @Expose
        public String WhomToMeetId;
        @SerializedName("WhomToMeetName")
        @Expose
        public String WhomToMeetName;
        @SerializedName("PurposeOfVisit")
        @Expose
        public String PurposeOfVisit;
        @SerializedName("Remark")
        @Expose
        public String Remark;
        @SerializedName("VisitorPhoto")
        @Expose
        public String VisitorPhoto;
        @SerializedName("VisitorContactNumber")
        @Expose
        public String VisitorContactNumber;
        @SerializedName("Organization")
        @Expose
        public String Organization;
        /**
         * A String rather than a number, so a numeric JSON value is kept as its text.
         */
        @SerializedName("NoOfVisitor")
        @Expose
        public String NoOfVisitor;
        @SerializedName("VisitorType")
        @Expose
        public String VisitorType;
        @SerializedName("InTime")
        @Expose
        public String InTime;
        @SerializedName("OutTime")
        @Expose
        public String OutTime;
        @SerializedName("InOutStatus")
        @Expose
        public String InOutStatus;
        @SerializedName("ClassDivision")
        @Expose
        public String ClassDivision;
        @SerializedName("EmployeeCode")
        @Expose
        public String EmployeeCode;
        @SerializedName("VisitDate")
        @Expose
        public String VisitDate;
        @SerializedName("StudentCode")
        @Expose
        public String StudentCode;
        @SerializedName("EmployeeName")
        @Expose
        public String EmployeeName;
        @SerializedName("OrgId")
        @Expose
        public String OrgId;

    }
}
