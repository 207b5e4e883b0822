/*
 * Gson target for a second form of the staff attendance dashboard reply. It has a single list
 * under the same TakeStaffAttendaceDashboardDetailsOut key as StaffAttendaceDashboardResponse. Its
 * row type has every key of that class's summary row plus EmployeeName and EmployeeID. The same
 * JSON can therefore be parsed into either class, and Gson by default skips keys a class does not
 * declare.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StaffAttendaceDashboardResponseSecond {

    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    /**
     * Null when the key is missing. The inner class shares its simple name with the other
     * dashboard response, so imports must name the right outer class.
     */
    @SerializedName("TakeStaffAttendaceDashboardDetailsOut")
    @Expose
    public List<TakeStaffAttendaceDashboardDetailsOut> takeStaffAttendaceDashboardDetailsOuts = null;

    /**
     * Counts are strings, as in the other dashboard class; handle null and parse them before
     * summing.
     */
    public class TakeStaffAttendaceDashboardDetailsOut {

        @SerializedName("DepartmentCode")
        @Expose
        public String DepartmentCode;

        @SerializedName("DepartmentId")
        @Expose
        public String DepartmentId;

        @SerializedName("OrgTitle")
        @Expose
        public String OrgTitle;

        @SerializedName("AttnNotTaken")
        @Expose
        public String AttnNotTaken;

        @SerializedName("EmployeeName")
        @Expose
        public String EmployeeName;

        @SerializedName("OrgGroupId")
        @Expose
        public String OrgGroupId;

        @SerializedName("OrgGroupTitle")
        @Expose
        public String OrgGroupTitle;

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

        /**
         * EmployeeID and EmployeeName are the keys that set this row apart from the department
         * summary row.
         */
        @SerializedName("EmployeeID")
        @Expose
        public String EmployeeID;

        @SerializedName("Present")
        @Expose
        public String Present;

        @SerializedName("AB10")
        @Expose
        public String AB10;

        @SerializedName("AB3Days")
        @Expose
        public String AB3Days;

    }
}
