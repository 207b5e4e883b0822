/*
 * Holds the parsed reply of a mark-entry student request: a status code, a message and a list of
 * student rows. Gson fills each field from the JSON key named in its @SerializedName.
 */
package com.obtanor.woodridge.Fragments.StudentMarkFragment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StudentListResponseForMark {

    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("MarkEntryStudentDataList")
    @Expose
    public List<MarkEntryStudentDataList> markEntryStudentDataLists = null;

    /**
     * One student row. Every value, including marks and ids, is kept as a String exactly as sent.
     */
    public class MarkEntryStudentDataList {

        @SerializedName("StudentName")
        @Expose
        public String StudentName;
        @SerializedName("RollNo")
        @Expose
        public String RollNo;
        @SerializedName("IsPresent")
        @Expose
        public String IsPresent;
        @SerializedName("MaximumMark")
        @Expose
        public String MaximumMark;
        @SerializedName("Obtain")
        @Expose
        public String Obtain;
        @SerializedName("ResultId")
        @Expose
        public String ResultId;
        @SerializedName("Code")
        @Expose
        public String Code;
        @SerializedName("AcademicId")
        @Expose
        public String AcademicId;
        @SerializedName("ExamDetailId")
        @Expose
        public String ExamDetailId;

    }
}
