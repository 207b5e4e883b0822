/*
 * Gson model for the reply that lists the exams open for mark entry. It holds a status code, a
 * message and the exam list, and each exam gives its id, its name and whether its marks are
 * decimal, all three as strings.
 */
package com.obtanor.woodridge.Fragments.StudentMarkFragment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ExamListResponseForMark {

    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("MarkEntryExamList")
    @Expose
    public List<MarkEntryExamList> markEntryExamLists = null;

    public class MarkEntryExamList {

        @SerializedName("ExamId")
        @Expose
        public String ExamId;
        @SerializedName("ExamName")
        @Expose
        public String ExamName;
        @SerializedName("IsMarksInDecimal")
        @Expose
        public String IsMarksInDecimal;
    }
}
