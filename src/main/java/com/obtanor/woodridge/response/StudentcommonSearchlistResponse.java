/*
 * Gson target for a student search response: Message, StatusCode and a list of matches, each with
 * name, roll number, class and code.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class StudentcommonSearchlistResponse {

    @Expose
    @SerializedName("StudentCommonSearchList")
    public ArrayList<StudentCommonSearchList> studentCommonSearchLists = null;

    @Expose
    @SerializedName("Message")
    public String message;

    @Expose
    @SerializedName("StatusCode")
    public long statusCode;


    /**
     * Unlike the list entry classes of the other responses here, this one is static, so it can be
     * created without an enclosing response object.
     */
    public static class StudentCommonSearchList {

        @Expose
        @SerializedName("StudentName")
        public String studentName;

        @Expose
        @SerializedName("RollNo")
        public String rollNo;

        @Expose
        @SerializedName("Class")
        public String classdivision;

        @Expose
        @SerializedName("Code")
        public String code;

    }
}
