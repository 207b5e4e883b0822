/*
 * Holds a lesson-plan search reply as Gson reads it: a message, a status code and a list of
 * entries. Each entry carries start and end dates, an employee name, a class, a subject, a topic
 * and a completion flag, all kept as strings.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class LessonPlanSearchListResponse {

    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("GetLessonPlanList")
    @Expose
    public ArrayList<GetLessonPlanList> getLessonPlanLists = null;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;

    public static class GetLessonPlanList {

        @SerializedName("StartDate")
        @Expose
        public String StartDate;
        @SerializedName("EndDate")
        @Expose
        public String EndDate;
        @SerializedName("EmployeeName")
        @Expose
        public String EmployeeName;
        @SerializedName("Class")
        @Expose
        public String Class;
        @SerializedName("Subject")
        @Expose
        public String Subject;
        @SerializedName("Topic")
        @Expose
        public String Topic;
        @SerializedName("IsComplete")
        @Expose
        public String IsComplete;

    }

}
