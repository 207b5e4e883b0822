/*
 * Gson model for a reply that lists pay slips, each with a download address, a month title and a
 * numeric salary year, plus the reply's status code and message.
 */
package com.obtanor.woodridge.response.myPaySlip;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetPayrollSlipResponse {

    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("PayrollPaySlipOutList")
    @Expose
    public List<PayrollPaySlipOutList> payrollPaySlipOutList = null;

    public class PayrollPaySlipOutList {

        @SerializedName("DownloadURL")
        @Expose
        public String downloadURL;
        @SerializedName("MonthTitle")
        @Expose
        public String monthTitle;
        @SerializedName("SalaryYear")
        @Expose
        public long salaryYear;

    }

}
