/*
 * Describes a Gson-parsed reply that lists queued classwork and homework entries, with a numeric
 * status and a message. Each entry holds its id, texts, class, division, subject, status, teacher,
 * organisation name and dates, all as strings.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class HomeworkQueueResponse {

    public class ClassWorkHomeWorkQueueSearchList {

        @SerializedName("ClassWorkId")
        @Expose
        public String ClassWorkId;
        @SerializedName("Classwork")
        @Expose
        public String Classwork;
        @SerializedName("Homework")
        @Expose
        public String Homework;
        /**
         * Dates arrive and stay as plain strings; no parsing or format check happens here.
         */
        @SerializedName("ClassWorkDate")
        @Expose
        public String ClassWorkDate;
        @SerializedName("ClassName")
        @Expose
        public String ClassName;
        @SerializedName("DivisionName")
        @Expose
        public String DivisionName;
        @SerializedName("SubjectName")
        @Expose
        public String SubjectName;
        @SerializedName("Status")
        @Expose
        public String Status;
        @SerializedName("TeacherName")
        @Expose
        public String TeacherName;
        @SerializedName("OrgName")
        @Expose
        public String OrgName;
        @SerializedName("CreatedDateTime")
        @Expose
        public String CreatedDateTime;

    }

    @SerializedName("StatusCode")
    @Expose
    public long statusCode;

    @SerializedName("Message")
    @Expose
    public String message;



    @SerializedName("ClassWorkHomeWorkQueueSearchList")
    @Expose
    public ArrayList<ClassWorkHomeWorkQueueSearchList> classWorkHomeWorkQueueSearchLists = null;

}
