/*
 * Gson target for a response with Message, StatusCode and a StudentResultList array, where each
 * entry holds pass and fail figures for one org group.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public  class StudentResultResponse{

    @SerializedName("Message")
    @Expose
    public  String message;

    /**
     * Stays null when the JSON has no StudentResultList key, so callers check it before iterating.
     */
    @SerializedName("StudentResultList")
    @Expose
    public ArrayList<StudentResultList> studentResultLists = null;

    @SerializedName("StatusCode")
    @Expose
    public  long statusCode;

    public class StudentResultList {

        @SerializedName("PassStudentPercentage")
        @Expose
        public  String PassStudentPercentage;

        @SerializedName("OrgGroupId")
        @Expose
        public String OrgGroupId;

        @SerializedName("FailStudentCount")
        @Expose
        public long FailStudentCount;

        @SerializedName("PassStudentCount")
        @Expose
        public long PassStudentCount;

        @SerializedName("OrgGroupName")
        @Expose
        public  String OrgGroupName;

    }
}
