/*
 * Maps per-participant test results from JSON through Gson. A status code and message wrap a list
 * in which each row carries one participant's identity fields (student name, class, roll number)
 * and score counts. Primitive fields fall back to 0 when their key is absent, so a zero count
 * cannot be told apart from a missing one.
 */
package com.obtanor.woodridge.response.myeTest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TestParticipantResultResponse {

    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("TestParticipantResultList")
    @Expose
    public List<TestParticipantResultList> testParticipantResultList = null;

    public class TestParticipantResultList {

        @SerializedName("AcademicId")
        @Expose
        public long academicId;
        @SerializedName("ClassName")
        @Expose
        public String className;
        @SerializedName("Code")
        @Expose
        public String code;
        @SerializedName("NotAttemptedQuestions")
        @Expose
        public long notAttemptedQuestions;
        @SerializedName("ParticipantType")
        @Expose
        public String participantType;
        @SerializedName("RightQuestions")
        @Expose
        public long rightQuestions;
        @SerializedName("RollNo")
        @Expose
        public long rollNo;
        /**
         * A double, so fractional scores such as 7.5 are kept; the count fields are long and need
         * whole numbers.
         */
        @SerializedName("ScoredMarks")
        @Expose
        public double scoredMarks;
        /**
         * The JSON key must stay spelled SkippQuestion exactly, since Gson matches names
         * case-sensitively.
         */
        @SerializedName("SkippQuestion")
        @Expose
        public long skippQuestion;
        @SerializedName("SourceId")
        @Expose
        public long sourceId;
        @SerializedName("SourceTypeId")
        @Expose
        public long sourceTypeId;
        @SerializedName("StudentName")
        @Expose
        public String studentName;
        @SerializedName("TestParticipantId")
        @Expose
        public long testParticipantId;
        @SerializedName("TotalMarks")
        @Expose
        public double totalMarks;
        @SerializedName("TotalQuestions")
        @Expose
        public long totalQuestions;
        @SerializedName("WrongQuestions")
        @Expose
        public long wrongQuestions;

    }
}
