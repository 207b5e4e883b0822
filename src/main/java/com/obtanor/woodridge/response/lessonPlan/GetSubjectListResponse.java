/*
 * Holds the lesson plan subject reply as SubjectId and SubjectName pairs, with Message and
 * StatusCode.
 */
package com.obtanor.woodridge.response.lessonPlan;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GetSubjectListResponse {

    /**
     * Starts empty, so a reply without this key still gives a usable list rather than null.
     */
    @SerializedName("LessonPlanSubjectList")
    @Expose
    public List<LessonPlanSubjectList> lessonPlanSubjectList = new ArrayList<>();
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;

    public class LessonPlanSubjectList {

        @SerializedName("SubjectId")
        @Expose
        public long subjectId;
        @SerializedName("SubjectName")
        @Expose
        public String subjectName;

    }

}
