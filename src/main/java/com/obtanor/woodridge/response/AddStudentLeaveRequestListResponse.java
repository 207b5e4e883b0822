/*
 * Holds the JSON reply to adding student leave requests: a message, a numeric status code and a
 * list of per-request result strings, each mapped by name through @SerializedName.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AddStudentLeaveRequestListResponse {

    @SerializedName("Message")
    @Expose
    public String Message;
    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;
    /**
     * Stays null when the reply has no such key, so callers must check it before iterating.
     */
    @SerializedName("StudentLeaveRequestAddList")
    @Expose
    public List<StudentLeaveRequestAddList> studentLeaveRequestAddList = null;

    public class StudentLeaveRequestAddList {

        @SerializedName("Result")
        @Expose
        public String Result;

    }
}
