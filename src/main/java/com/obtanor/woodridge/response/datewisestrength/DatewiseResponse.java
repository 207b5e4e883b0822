/*
 * Decodes a date-wise attendance report from JSON. It holds a status code and message, then one
 * entry per class division, and each entry holds a list of daily present, absent and total counts.
 * Both lists are nested inner classes bound to the keys named on their fields.
 */
package com.obtanor.woodridge.response.datewisestrength;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DatewiseResponse {

    @SerializedName("StatusCode")
    @Expose
    public int statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("AttendanceClassDivisionList")
    @Expose
    public List<AttendanceClassDivisionList> attendanceClassDivisionList = null;

    public class AttendanceClassDivisionList {

        @SerializedName("ClassDivision")
        @Expose
        public String classDivision;
        @SerializedName("DatewiseAttendanceStrengthList")
        @Expose
        public List<DatewiseAttendanceStrengthList> datewiseAttendanceStrengthList = null;

        public class DatewiseAttendanceStrengthList {

            @SerializedName("AttendanceDate")
            @Expose
            public String attendanceDate;
            @SerializedName("Present")
            @Expose
            public int present;
            @SerializedName("Absent")
            @Expose
            public int absent;
            /**
             * Read as sent; nothing here checks it against Present plus Absent.
             */
            @SerializedName("Total")
            @Expose
            public int total;

        }

    }
}
