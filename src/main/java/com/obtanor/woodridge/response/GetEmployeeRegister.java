/*
 * Carries an employee attendance register: a list of per-employee rows with presence and absence
 * details, plus a status code, note and message that Gson maps from the keys given.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetEmployeeRegister {
    @SerializedName("EmployeeRegister")
    @Expose
    public List<EmployeeRegister> Employeeregisterlist = null;
    /**
     * Read from the lowercase key statusCode, unlike the StatusCode key in sibling responses; a
     * missing key leaves 0.
     */
    @SerializedName("statusCode")
    @Expose
    public long statusCode;
    @SerializedName("Note")
    @Expose
    public String Note;
    @SerializedName("Message")
    @Expose
    public String Message;


    public static class EmployeeRegister {

        @SerializedName("EmployeeId")
        @Expose
        public String EmployeeId;
        @SerializedName("EmployeeName")
        @Expose
        public String employeeName;
        @SerializedName("EmployeeCode")
        @Expose
        public String employeeCode;
        @SerializedName("DepartmentName")
        @Expose
        public String departmentName;
        /**
         * Held as a string, not a boolean, so presence checks compare text.
         */
        @SerializedName("IsPresent")
        @Expose
        public String isPresent;
        @SerializedName("AbsentReasonId")
        @Expose
        public String AbsentReasonId;
        @SerializedName("LeaveTypeId")
        @Expose
        public String LeaveTypeId;
        @SerializedName("LeavePeriodId")
        @Expose
        public String LeavePeriodId;

    }
}
