/*
 * Gson data holder for a hostel attendance register response: a status code and message, plus one
 * HostelAttendanceRegisterOutList entry per student row, with every student field kept as a raw
 * string.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HostelAttendanceListResponse {


    /**
     * Stays null when the response has no HostelAttendanceRegisterOutList key, so callers see null
     * rather than an empty list.
     */
    @SerializedName("HostelAttendanceRegisterOutList")
    @Expose
    public List<HostelAttendanceRegisterOutList> hostelAttendanceRegisterOutList = null;
    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;
    @SerializedName("Message")
    @Expose
    public String Message;

    /**
     * A non-static inner class, so creating one directly in code needs an enclosing
     * HostelAttendanceListResponse instance.
     */
    public class HostelAttendanceRegisterOutList {

        @SerializedName("SUId")
        @Expose
        public String SUId;
        @SerializedName("StudentId")
        @Expose
        public String StudentId;
        @SerializedName("Code")
        @Expose
        public String Code;
        @SerializedName("Name")
        @Expose
        public String Name;
        @SerializedName("StudentPhoto")
        @Expose
        public String StudentPhoto;
        @SerializedName("StatusText")
        @Expose
        public String StatusText;
        @SerializedName("IsPresent")
        @Expose
        public String IsPresent;
        @SerializedName("StatusId")
        @Expose
        public String StatusId;
        @SerializedName("AbsentReasonId")
        @Expose
        public String AbsentReasonId;
        @SerializedName("IsDeleted")
        @Expose
        public String IsDeleted;

    }

}
