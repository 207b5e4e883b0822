/*
 * Holds the lesson plan list reply: each entry has its dates, status, topic, objective and
 * assessment question, all as strings, plus Message and StatusCode.
 */
package com.obtanor.woodridge.response.lessonPlan;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GetLessonPlanListResponse {

    /**
     * Starts as an empty list, so a reply without this key can be iterated without a null check;
     * an explicit JSON null still replaces it.
     */
    @SerializedName("LessonPlanList")
    @Expose
    public List<LessonPlanList> lessonPlanList = new ArrayList<>();
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;

    public class LessonPlanList {

        /**
         * Dates stay raw strings, and no parsing or format check happens here.
         */
        @SerializedName("StartDate")
        @Expose
        public String startDate;
        @SerializedName("EndDate")
        @Expose
        public String endDate;
        @SerializedName("Status")
        @Expose
        public String status;
        @SerializedName("TopicName")
        @Expose
        public String topicName;
        @SerializedName("Objective")
        @Expose
        public String objective;
        @SerializedName("AssessmentQuestion")
        @Expose
        public String assessmentQuestion;

    }

}
