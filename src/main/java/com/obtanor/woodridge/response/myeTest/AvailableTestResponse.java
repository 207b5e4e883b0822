/*
 * Maps the JSON listing of tests open to a participant onto fields through Gson. A status code and
 * message wrap a list of per-test rows, each filled from the exact JSON names given in
 * @SerializedName.
 */
package com.obtanor.woodridge.response.myeTest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AvailableTestResponse {

    @SerializedName("AvailableTestsList")
    @Expose
    public List<AvailableTestsList> availableTestsList = null;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;

    /**
     * Non-static inner class, so building one by hand in Java needs an enclosing
     * AvailableTestResponse instance.
     */
    public class AvailableTestsList {

        @SerializedName("IsHtml")
        @Expose
        public boolean isHtml;
        @SerializedName("SubjectName")
        @Expose
        public String subjectName;
        @SerializedName("Test")
        @Expose
        public String test;
        @SerializedName("TestId")
        @Expose
        public long testId;
        @SerializedName("TestParticipantId")
        @Expose
        public long testParticipantId;
        @SerializedName("TestStatus")
        @Expose
        public String testStatus;
        @SerializedName("TestStatusId")
        @Expose
        public long testStatusId;
        @SerializedName("TotalMarks")
        @Expose
        public double totalMarks;

    }
}
