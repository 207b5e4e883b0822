/*
 * Holds the results of a class work and homework search: each entry pairs one date's class work
 * and homework text with its class, division, subject, teacher and organization names, plus the
 * reply's message and status code.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CWHWSearchDataResponse {

    @Expose
    @SerializedName("ClassWorkHomeWorkSearchList")
    public ArrayList<ClassWorkHomeWorkSearchList> classWorkHomeWorkSearchLists = null;
    @Expose
    @SerializedName("Message")
    public String message;
    @Expose
    @SerializedName("StatusCode")
    public int statusCode;

    /**
     * Static, so Gson can build entries without an enclosing reply object; dates stay as the
     * server's strings.
     */
    public static class ClassWorkHomeWorkSearchList {
        @Expose
        @SerializedName("ClassName")
        public String ClassName;
        @Expose
        @SerializedName("ClassWorkDate")
        public String ClassWorkDate;
        @Expose
        @SerializedName("Classwork")
        public String Classwork;
        @Expose
        @SerializedName("CreatedDateTime")
        public String CreatedDateTime;
        @Expose
        @SerializedName("DivisionName")
        public String DivisionName;
        @Expose
        @SerializedName("Homework")
        public String Homework;
        @Expose
        @SerializedName("OrgName")
        public String OrgName;
        @Expose
        @SerializedName("SubjectName")
        public String SubjectName;
        @Expose
        @SerializedName("TeacherName")
        public String TeacherName;
    }
}
