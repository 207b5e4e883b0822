/*
 * Holds a Gson-parsed reply that gives each student's homework check status, alongside the status
 * code and message. Each entry has a name, a roll number, academic and status ids, a code, a
 * remark and the class division.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeworkStatusResponse {

    public class HomeworkStatusList {

        @SerializedName("StudentId")
        @Expose
        public String StudentId;
        @SerializedName("Name")
        @Expose
        public String Name;
        @SerializedName("RollNo")
        @Expose
        public String RollNo;
        @SerializedName("AcademicId")
        @Expose
        public String AcademicId;
        @SerializedName("Code")
        @Expose
        public String Code;
        @SerializedName("HomeWorkCheckStatusId")
        @Expose
        public String HomeWorkCheckStatusId;
        @SerializedName("Remark")
        @Expose
        public String Remark;
        @SerializedName("ClassDivision")
        @Expose
        public String ClassDivision;

    }

    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("HomeworkStatusList")
    @Expose
    public List<HomeworkStatusList> homeworkStatusLists = null;

}
