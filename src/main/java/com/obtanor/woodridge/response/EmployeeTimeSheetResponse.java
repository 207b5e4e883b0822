/*
 * Gson reads a time sheet reply into this holder. The period totals sit on the outer object, and
 * each day of the MyTimeSheetList array becomes one MyTimeSheetList row.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * An employee's time sheet for a period: the day rows and the period's totals.
 */
public class EmployeeTimeSheetResponse {

    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    /**
     * The totals are text, not numbers, so a JSON number such as 22 arrives as "22".
     */
    @SerializedName("TotalDays")
    @Expose
    public String TotalDays;
    @SerializedName("TotalPresent")
    @Expose
    public String TotalPresent;
    @SerializedName("TotalAbsent")
    @Expose
    public String TotalAbsent;
    @SerializedName("TotalHolidays")
    @Expose
    public String TotalHolidays;
    @SerializedName("TotalWeekOff")
    @Expose
    public String TotalWeekOff;
    /**
     * Null when the reply omits MyTimeSheetList, so callers must treat that case apart from an
     * empty period.
     */
    @SerializedName("MyTimeSheetList")
    @Expose
    public ArrayList<MyTimeSheetList> myTimeSheetLists = null;

    /**
     * One day: PresentStatus is a letter such as P, A, H or W.
     */
    public class MyTimeSheetList {

        @SerializedName("AttendanceDate")
        @Expose
        public String AttendanceDate;
        @SerializedName("PresentStatus")
        @Expose
        public String PresentStatus;
        @SerializedName("FirstIn")
        @Expose
        public String FirstIn;
        @SerializedName("LastOut")
        @Expose
        public String LastOut;
        @SerializedName("Duration")
        @Expose
        public String Duration;
        @SerializedName("LateBy")
        @Expose
        public String LateBy;
        /**
         * The lowercase b matches the JSON key Earlyby exactly, and changing the annotation value
         * would leave this field unfilled.
         */
        @SerializedName("Earlyby")
        @Expose
        public String Earlyby;
        @SerializedName("OverTime")
        @Expose
        public String OverTime;
    }
}
