/*
 * Decodes an employee's weekly timetable from JSON. It holds a status code, a message and the
 * week-off text, plus one row per lecture number whose seven day fields give that lecture's entry
 * for each weekday.
 */
package com.obtanor.woodridge.response.employeetimetable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EmployeeTimeTableResponse {

    @SerializedName("WeekOffs")
    @Expose
    public String WeekOffs;

    @SerializedName("StatusCode")
    @Expose
    public int statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("MyTimeTableList")
    @Expose
    public List<MyTimeTableList> myTimeTableList = null;

    public class MyTimeTableList {

        @SerializedName("LectureNumber")
        @Expose
        public int lectureNumber;
        @SerializedName("Monday")
        @Expose
        public String monday;
        @SerializedName("Tuesday")
        @Expose
        public String tuesday;
        @SerializedName("Wednesday")
        @Expose
        public String wednesday;
        @SerializedName("Thursday")
        @Expose
        public String thursday;
        @SerializedName("Friday")
        @Expose
        public String friday;
        @SerializedName("Saturday")
        @Expose
        public String saturday;
        @SerializedName("Sunday")
        @Expose
        public String sunday;

    }
}
