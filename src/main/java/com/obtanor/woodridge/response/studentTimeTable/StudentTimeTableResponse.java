/*
 * Gson target for a timetable reply: a message, a status code, a "WeekOffs" string and a list of
 * lecture rows, each holding one string per weekday keyed by lecture number. The JSON keys come
 * from @SerializedName, not from the Java field names.
 */
package com.obtanor.woodridge.response.studentTimeTable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StudentTimeTableResponse {

    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("WeekOffs")
    @Expose
    public String WeekOffs;
    @SerializedName("StatusCode")
    @Expose
    public int statusCode;
    /**
     * Left null when the reply has no "MyTimeTableList" key, so callers need a null check before
     * looping.
     */
    @SerializedName("MyTimeTableList")
    @Expose
    public List<MyTimeTableList> myTimeTableList = null;

    public class MyTimeTableList {

        @SerializedName("LectureNumber")
        @Expose
        public int lectureNumber;
        @SerializedName("Sunday")
        @Expose
        public String sunday;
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

    }


}
