/*
 * Holds the lookup lists that one JSON response carries for employee forms: departments, leave
 * types, periods and reasons, each an id and label pair, plus a status code and message. Gson
 * fills each field from the key named in its @SerializedName. When Gson is set to filter on
 * @Expose, only fields marked with it are read.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetEmployeeDropdownList {

    /**
     * Stays null when the key is absent from the JSON, as do the other three lists, so callers
     * must null-check before iterating.
     */
    @SerializedName("DepartmentDropDownList")
    @Expose
    public List<DepartmentDropDownList> departmentDropDownList = null;
    @SerializedName("LeaveDropDownList")
    @Expose
    public List<LeaveDropDownList> leaveDropDownList = null;
    @SerializedName("PeriodDropDownList")
    @Expose
    public List<PeriodDropDownList> periodDropDownList = null;
    @SerializedName("ReasonDropDownList")
    @Expose
    public List<ReasonDropDownList> reasonDropDownList = null;
    /**
     * Primitive, so a missing key leaves it at 0 rather than null.
     */
    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;
    @SerializedName("Message")
    @Expose
    public String Message;

    public static class DepartmentDropDownList {

        @SerializedName("DepartmentId")
        @Expose
        public String departmentId;
        @SerializedName("DepartmentName")
        @Expose
        public String departmentName;

    }

    public static class LeaveDropDownList {

        @SerializedName("LeaveId")
        @Expose
        public String leaveId;
        @SerializedName("LeaveType")
        @Expose
        public String leaveType;

    }

    public static class PeriodDropDownList {

        @SerializedName("PeriodId")
        @Expose
        public String periodId;
        @SerializedName("PeriodTitle")
        @Expose
        public String periodTitle;

    }

    public static class ReasonDropDownList {

        @SerializedName("ReasonId")
        @Expose
        public String reasonId;
        @SerializedName("ReasonTitle")
        @Expose
        public String reasonTitle;

    }
}
