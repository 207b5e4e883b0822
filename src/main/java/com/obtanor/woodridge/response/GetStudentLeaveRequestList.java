/*
 * Maps a student leave request list response: each entry holds a reason and from/to dates as
 * strings, plus a status code and message.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetStudentLeaveRequestList {

    @SerializedName("StudentLeaveRequestList")
    @Expose
    public List<StudentLeaveRequestList> studentLeaveRequestList = null;
    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;
    @SerializedName("Message")
    @Expose
    public String Message;

    /**
     * Declared as an inner, non-static class, so each instance is bound to an enclosing
     * GetStudentLeaveRequestList.
     */
    public class StudentLeaveRequestList {

        @SerializedName("LeaveReason")
        @Expose
        public String LeaveReason;
        @SerializedName("LeaveFromDate")
        @Expose
        public String LeaveFromDate;
        @SerializedName("LeaveToDate")
        @Expose
        public String LeaveToDate;

    }
}
