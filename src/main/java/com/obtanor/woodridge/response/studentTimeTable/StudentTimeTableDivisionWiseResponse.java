/*
 * Maps a JSON reply into a message, a status code, a week-off string and a list of rows, one per
 * lecture number, each with a string for every weekday from Sunday to Saturday. Gson binds each
 * field through the key in its @SerializedName, and @Expose only matters when Gson is built to
 * skip fields without it.
 */
package com.obtanor.woodridge.response.studentTimeTable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StudentTimeTableDivisionWiseResponse {

    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("Weekoffs")
    @Expose
    public String Weekoffs;
    @SerializedName("StatusCode")
    @Expose
    public int statusCode;
    /**
     * Stays null when the reply carries no "MyTimeTableStudentWiseList" key, so readers must check
     * before iterating.
     */
    @SerializedName("MyTimeTableStudentWiseList")
    @Expose
    public List<MyTimeTableStudentWiseList> MyTimeTableStudentWiseList = null;

    public class MyTimeTableStudentWiseList {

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
