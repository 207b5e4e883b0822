/*
 * Gson model for a reply that lists the payroll years open to an employee, each a display string
 * with a numeric id, plus the reply's status code and message.
 */
package com.obtanor.woodridge.response.myPaySlip;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetEmployeeRollYearListResponse {


    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("EmployeePayrollYearOutList")
    @Expose
    public List<EmployeePayrollYearOutList> employeePayrollYearOutList = null;

    public class EmployeePayrollYearOutList {

        @SerializedName("PayrollYear")
        @Expose
        public String payrollYear;
        @SerializedName("PayrollYearId")
        @Expose
        public long payrollYearId;

    }

}
