/*
 * Gson target for the staff attendance dashboard reply. Besides the status code and message, it
 * carries two independent lists: summary rows with attendance counts, and per-employee detail
 * rows. Both row types repeat the OrgId, OrgGroupId and DepartmentId keys, and these are the only
 * link between them. Nothing here joins the two lists, so a caller pairs rows by comparing those
 * strings. Every count arrives as a String and must be parsed before arithmetic.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StaffAttendaceDashboardResponse {
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    /**
     * Summary rows; stays null, not empty, if the key is absent from the JSON.
     */
    @SerializedName("TakeStaffAttendaceDashboardDetailsOut")
    @Expose
    public List<TakeStaffAttendaceDashboardDetailsOut> takeStaffAttendaceDashboardDetailsOuts = null;

    /**
     * Employee rows; like the summary list, this stays null when its key is missing.
     */
    @SerializedName("TakeStaffAttendaceDashboardDepartmentDetailsOut")
    @Expose
    public List<TakeStaffAttendaceDashboardDepartmentDetailsOut> takeStaffAttendaceDashboardDepartmentDetailsOuts = null;

    /**
     * Non-static inner class, so building one by hand needs an enclosing instance, as in
     * response.new TakeStaffAttendaceDashboardDetailsOut().
     */
    public class TakeStaffAttendaceDashboardDetailsOut {

        @SerializedName("OrgGroupId")
        @Expose
        public String OrgGroupId;

        @SerializedName("OrgGroupTitle")
        @Expose
        public String OrgGroupTitle;

        @SerializedName("AttnNotTaken")
        @Expose
        public String AttnNotTaken;

        /**
         * Counts such as Total and Present are text. Integer.parseInt("12") gives 12, but an empty
         * or null value throws NumberFormatException, so guard before parsing.
         */
        @SerializedName("Total")
        @Expose
        public String Total;

        @SerializedName("OrgId")
        @Expose
        public String OrgId;

        @SerializedName("Absent")
        @Expose
        public String Absent;

        @SerializedName("Leave")
        @Expose
        public String Leave;

        @SerializedName("Leave3Day")
        @Expose
        public String Leave3Day;

        @SerializedName("HundredPerAttn")
        @Expose
        public String HundredPerAttn;

        @SerializedName("Present")
        @Expose
        public String Present;

        @SerializedName("AB10")
        @Expose
        public String AB10;

        @SerializedName("AB3Days")
        @Expose
        public String AB3Days;

        @SerializedName("OrgTitle")
        @Expose
        public String OrgTitle;

        @SerializedName("DepartmentId")
        @Expose
        public String DepartmentId;

        @SerializedName("DepartmentCode")
        @Expose
        public String DepartmentCode;

    }

    /**
     * One employee row; its OrgId, OrgGroupId and DepartmentId match the keys of the same name in
     * the summary rows.
     */
    public class TakeStaffAttendaceDashboardDepartmentDetailsOut {

        @SerializedName("EmployeeCode")
        @Expose
        public String EmployeeCode;

        @SerializedName("OrgGroupId")
        @Expose
        public String OrgGroupId;

        @SerializedName("OrgGroupTitle")
        @Expose
        public String OrgGroupTitle;

        @SerializedName("DepartmentCode")
        @Expose
        public String DepartmentCode;

        @SerializedName("EmployeeID")
        @Expose
        public String EmployeeID;

        @SerializedName("EmployeeDesignation")
        @Expose
        public String EmployeeDesignation;

        @SerializedName("OrgId")
        @Expose
        public String OrgId;

        @SerializedName("DepartmentId")
        @Expose
        public String DepartmentId;

        @SerializedName("ContactNo")
        @Expose
        public String ContactNo;

        @SerializedName("DateOfJoining")
        @Expose
        public String DateOfJoining;

        @SerializedName("OrgTitle")
        @Expose
        public String OrgTitle;

        @SerializedName("EmployeeName")
        @Expose
        public String EmployeeName;

    }
}
