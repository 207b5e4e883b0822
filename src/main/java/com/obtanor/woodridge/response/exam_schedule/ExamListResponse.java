/*
 * Gson maps a JSON reply onto these classes through the @SerializedName keys, and @Expose marks
 * each field for inclusion when the Gson instance honours that annotation. The reply holds a
 * status code, a message and a list of exams. Each exam holds its id, its name and a list of
 * per-subject schedule entries.
 */
package com.obtanor.woodridge.response.exam_schedule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ExamListResponse {

    @SerializedName("StatusCode")
    @Expose
    public int statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("StudentExamScheduleList")
    @Expose
    public List<StudentExamScheduleList> studentExamScheduleList = null;


    public class StudentExamScheduleList {

        @SerializedName("ExamId")
        @Expose
        public int examId;
        @SerializedName("ExamName")
        @Expose
        public String examName;
        @SerializedName("ExamScheduleDetailList")
        @Expose
        public List<ExamScheduleDetailList> examScheduleDetailList = null;

    }

    /**
     * One dated subject slot within an exam. Date and time are kept as the raw strings from the
     * reply and are never parsed here.
     */
    public class ExamScheduleDetailList {

        @SerializedName("Subject")
        @Expose
        public String subject;
        @SerializedName("ExamDate")
        @Expose
        public String examDate;
        @SerializedName("ExamTime")
        @Expose
        public String examTime;
        @SerializedName("ExamTopic")
        @Expose
        public String examTopic;

    }
}
