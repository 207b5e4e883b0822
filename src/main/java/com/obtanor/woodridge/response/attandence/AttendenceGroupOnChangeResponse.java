/*
 * Holds the parsed reply to an attendance-group change: a numeric status code, a message and a
 * list of subject id and name pairs. Each JSON key is bound through @SerializedName.
 */
package com.obtanor.woodridge.response.attandence;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AttendenceGroupOnChangeResponse {
    @Expose
    @SerializedName("StatusCode")
    public long statusCode;
    @Expose
    @SerializedName("Message")
    public String message;
    @Expose
    @SerializedName("AttendanceGroupOnChangeList")
    public List<AttendenceGroupOnChangeResponse.AttendanceGroupOnChangeList> attendanceGroupOnChangeList = null;

    public class AttendanceGroupOnChangeList{
        @Expose
        @SerializedName("SubjectId")
        public long subjectId;
        @Expose
        @SerializedName("SubjectName")
        public String subjectName;
    }


}
