/*
 * Gson reads the class-wise schedule into a status code and a list of rows, each pairing an exam's
 * id and name with a class's id and name.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The exams scheduled for each class.
 */
public class ExamScheduleClassWiseResponse {

    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    /**
     * Null when the reply has no ExamScheduleClassWiseList key, so check before iterating.
     */
    @SerializedName("ExamScheduleClassWiseList")
    @Expose
    public ArrayList<ExamScheduleClassWiseList> examScheduleClassWiseLists = null;

    public class ExamScheduleClassWiseList {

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
    }
}
