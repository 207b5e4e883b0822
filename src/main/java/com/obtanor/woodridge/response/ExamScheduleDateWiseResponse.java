/*
 * Gson reads the date-wise schedule reply into a status code and one ExamScheduleDateWiseList row
 * per paper, and every field of a row is kept as text.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The exam papers by date: class, subject, topic, date and time of each.
 */
public class ExamScheduleDateWiseResponse {

    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    /**
     * Null if the reply lacks this key, so guard against null before showing rows.
     */
    @SerializedName("ExamScheduleDateWiseList")
    @Expose
    public ArrayList<ExamScheduleDateWiseList> examScheduleDateWiseLists = null;

    public class ExamScheduleDateWiseList {

        @SerializedName("ExamId")
        @Expose
        public String ExamId;
        @SerializedName("ExamName")
        @Expose
        public String ExamName;
        @SerializedName("ClassId")
        @Expose
        public String ClassId;
        @SerializedName("ClassName")
        @Expose
        public String ClassName;
        @SerializedName("SubjectName")
        @Expose
        public String SubjectName;
        @SerializedName("ExamTopic")
        @Expose
        public String ExamTopic;
        /**
         * ExamDate and ExamTime are plain strings and no date parsing happens here, so whatever
         * format the reply uses passes through unchanged.
         */
        @SerializedName("ExamDate")
        @Expose
        public String ExamDate;
        @SerializedName("ExamTime")
        @Expose
        public String ExamTime;
    }
}
