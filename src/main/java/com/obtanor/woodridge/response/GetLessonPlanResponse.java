/*
 * Maps a lesson plan list response. Each entry ties a plan to class, division, subject, employee
 * and topic ids, then holds its date range, period count and free-text teaching sections. Gson
 * fills fields by the quoted keys, and the list stays null when its key is absent.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetLessonPlanResponse {

    @SerializedName("GetLessonPlanList")
    @Expose
    public List<GetLessonPlanList> GetLessonPlanList = null;
    /**
     * A String here, unlike the long StatusCode in other responses, so a status check in this
     * response must compare text rather than a number.
     */
    @SerializedName("StatusCode")
    @Expose
    public String StatusCode;
    @SerializedName("Message")
    @Expose
    public String Message;

    public static class GetLessonPlanList {

        @SerializedName("LessonPlanId")
        @Expose
        public String LessonPlanId;
        @SerializedName("ClassId")
        @Expose
        public String ClassId;
        @SerializedName("DivisionId")
        @Expose
        public String DivisionId;
        @SerializedName("SubjectId")
        @Expose
        public String SubjectId;
        @SerializedName("EmployeeId")
        @Expose
        public String EmployeeId;
        /**
         * Dates arrive as raw strings and nothing here parses them, so their format is whatever
         * the JSON carries.
         */
        @SerializedName("StartDate")
        @Expose
        public String StartDate;
        @SerializedName("EndDate")
        @Expose
        public String EndDate;
        /**
         * Kept as a string, so arithmetic on the period count needs explicit parsing and handling
         * of empty or non-numeric values.
         */
        @SerializedName("NoOfPeriodRequired")
        @Expose
        public String NoOfPeriodRequired;
        @SerializedName("TopicId")
        @Expose
        public String TopicId;
        @SerializedName("SubTopic")
        @Expose
        public String SubTopic;
        @SerializedName("Objective")
        @Expose
        public String Objective;
        @SerializedName("LearningExperience")
        @Expose
        public String LearningExperience;
        @SerializedName("EssentialMaterial")
        @Expose
        public String EssentialMaterial;
        @SerializedName("GuidedPractice")
        @Expose
        public String GuidedPractice;
        @SerializedName("IndependentPractice")
        @Expose
        public String IndependentPractice;
        @SerializedName("ToolsAndTechniques")
        @Expose
        public String ToolsAndTechniques;
        @SerializedName("TeacherExample")
        @Expose
        public String TeacherExample;
        @SerializedName("AssessmentQuestion")
        @Expose
        public String AssessmentQuestion;
        @SerializedName("Summary")
        @Expose
        public String Summary;
        @SerializedName("IndicativeHomework")
        @Expose
        public String IndicativeHomework;
        /**
         * A string flag rather than a boolean; callers decide which text means completed.
         */
        @SerializedName("IsCompleted")
        @Expose
        public String IsCompleted;

    }
}
