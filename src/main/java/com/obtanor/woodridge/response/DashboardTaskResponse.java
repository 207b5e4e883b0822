/*
 * Gson data model for a server reply that carries a message, a numeric status code and a list of
 * per-row task figures. Each @SerializedName ties a Java field to an exact JSON key, so a Java
 * field can be renamed freely while its annotation string must match the server key character for
 * character. Every figure in the rows arrives as a String and must be parsed before any
 * arithmetic.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DashboardTaskResponse {

    @SerializedName("Message")
    @Expose
    public String message;
    /**
     * Declared as a long, so the JSON value must be numeric or a numeric string;
     * DeleteLessonPlanResponse keeps its StatusCode as a String instead.
     */
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    /**
     * Stays null when the reply lacks the StudentTaskList key or holds JSON null there, so check
     * for null before iterating; an empty JSON array yields an empty list instead.
     */
    @SerializedName("StudentTaskList")
    @Expose
    public ArrayList<StudentTaskList> studentTaskLists = null;

    /**
     * Each row holds employee, class, subject and organisation identifiers, followed by
     * attendance, class-work and homework figures. It is a non-static inner class, so each
     * instance is tied to an enclosing DashboardTaskResponse.
     */
    public class StudentTaskList {

        @SerializedName("EmployeeName")
        @Expose
        public String employeeName;
        @SerializedName("EmployeeCode")
        @Expose
        public String employeeCode;
        @SerializedName("EmployeeContact")
        @Expose
        public String employeeContact;
        @SerializedName("DivisionId")
        @Expose
        public String divisionId;
        @SerializedName("ClassDivision")
        @Expose
        public String ClassDivision;
        @SerializedName("SubjectName")
        @Expose
        public String subjectName;
        @SerializedName("OrgId")
        @Expose
        public String orgId;
        @SerializedName("Organization")
        @Expose
        public String organization;
        @SerializedName("OrgGroupId")
        @Expose
        public String orgGroupId;
        @SerializedName("OrgGroup")
        @Expose
        public String orgGroup;
        /**
         * Values are strings such as "12", so computing a ratio needs Integer.parseInt on this and
         * TotalAttendance. A missing key leaves null, and parseInt then throws
         * NumberFormatException.
         */
        @SerializedName("ComplatedAttendance")
        @Expose
        public String ComplatedAttendance;
        @SerializedName("TotalAttendance")
        @Expose
        public String TotalAttendance;
        @SerializedName("PendingAttendance")
        @Expose
        public String PendingAttendance;
        @SerializedName("ClassWorkAssigned")
        @Expose
        public String ClassWorkAssigned;
        @SerializedName("ClassWorkNotApplicable")
        @Expose
        public String ClassWorkNotApplicable;
        @SerializedName("ClassWorkNotAssigned")
        @Expose
        public String ClassWorkNotAssigned;
        @SerializedName("HomeWorkAssigned")
        @Expose
        public String HomeWorkAssigned;
        @SerializedName("HomeWorkNotApplicable")
        @Expose
        public String HomeWorkNotApplicable;
        @SerializedName("HomeWorkNotAssigned")
        @Expose
        public String HomeWorkNotAssigned;
        /**
         * From here on the keys carry the Org or OrgGroup prefix; each is read as its own JSON
         * value, not computed from the row-level figures above.
         */
        @SerializedName("OrgGroupAttendance")
        @Expose
        public String orgGroupAttendance;
        @SerializedName("OrgPresentAttnCount")
        @Expose
        public String orgPresentAttnCount;
        @SerializedName("OrgTotalAttnCount")
        @Expose
        public String orgTotalAttnCount;
        @SerializedName("OrgGroupClassWork")
        @Expose
        public String orgGroupClassWork;
        @SerializedName("OrgClassWorkAssigned")
        @Expose
        public String orgClassWorkAssigned;
        @SerializedName("OrgClassWorkNotApplicable")
        @Expose
        public String orgClassWorkNotApplicable;
        @SerializedName("OrgClassWorkNotAssigned")
        @Expose
        public String orgClassWorkNotAssigned;
        @SerializedName("OrgGroupClassWorkAssigned")
        @Expose
        public String orgGroupClassWorkAssigned;
        @SerializedName("OrgGroupClassWorkNotApplicable")
        @Expose
        public String orgGroupClassWorkNotApplicable;
        @SerializedName("OrgGroupClassWorkNotAssigned")
        @Expose
        public String orgGroupClassWorkNotAssigned;
        @SerializedName("OrgGroupHomeWork")
        @Expose
        public String orgGroupHomeWork;
        @SerializedName("OrgHomeWorkAssigned")
        @Expose
        public String orgHomeWorkAssigned;
        @SerializedName("OrgHomeWorkNotApplicable")
        @Expose
        public String orgHomeWorkNotApplicable;
        @SerializedName("OrgHomeWorkNotAssigned")
        @Expose
        public String orgHomeWorkNotAssigned;
        @SerializedName("OrgGroupHomeWorkAssigned")
        @Expose
        public String orgGroupHomeWorkAssigned;
        @SerializedName("OrgGroupHomeWorkNotApplicable")
        @Expose
        public String orgGroupHomeWorkNotApplicable;
        @SerializedName("OrgGroupHomeWorkNotAssigned")
        @Expose
        public String orgGroupHomeWorkNotAssigned;
    }
}
