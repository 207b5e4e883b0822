/*
 * Holds one reply that fills the subject-wise attendance dropdowns: a status code, a message and
 * five lists of classes, divisions, subjects, attendance groups and period numbers. Division,
 * subject and attendance-group entries each carry a ClassId, so a caller can narrow them to one
 * class from ClassList. Period entries carry only an id and title. Every list starts null and
 * stays null when its key is absent from the JSON.
 */
package com.obtanor.woodridge.response.attandence;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubjectWiseAttendanceDropdownListResponse {
    @Expose
    @SerializedName("StatusCode")
    public long statusCode;
    @Expose
    @SerializedName("Message")
    public String message;
    /**
     * Each entry's ClassId is the same value that DivisionList, SubjectList and
     * AttendanceGroupList entries carry.
     */
    @Expose
    @SerializedName("ClassList")
    public List<SubjectWiseAttendanceDropdownListResponse.ClassList> classList = null;
    @Expose
    @SerializedName("DivisionList")
    public List<SubjectWiseAttendanceDropdownListResponse.DivisionList> divisionList  = null;
    @Expose
    @SerializedName("SubjectList")
    public List<SubjectWiseAttendanceDropdownListResponse.SubjectList> subjectList  = null;
    @Expose
    @SerializedName("AttendanceGroupList")
    public List<SubjectWiseAttendanceDropdownListResponse.AttendanceGroupList> attendanceGroupList  = null;
    @Expose
    @SerializedName("PeriodNoList")
    public List<SubjectWiseAttendanceDropdownListResponse.PeriodNoList> periodNoList  = null;

    public class ClassList{
        @Expose
        @SerializedName("ClassTitle")
        public String classTitle;
        @Expose
        @SerializedName("ClassId")
        public long classId;
    }
    /**
     * Repeats ClassId and ClassTitle beside the division, so one row can be matched to its class
     * without reading ClassList.
     */
    public class DivisionList{
        @Expose
        @SerializedName("ClassId")
        public long classId;
        @Expose
        @SerializedName("ClassTitle")
        public String classTitle;
        @Expose
        @SerializedName("DivisionId")
        public long divisionId;
        @Expose
        @SerializedName("DivisionTitle")
        public String divisionTitle;
    }
    public class SubjectList{
        @Expose
        @SerializedName("ClassId")
        public long classId;
        @Expose
        @SerializedName("ClassTitle")
        public String classTitle;
        @Expose
        @SerializedName("SubjectId")
        public long subjectId;
        @Expose
        @SerializedName("SubjectName")
        public String subjectName;
    }
    /**
     * Id identifies the group and ClassId ties it to one class.
     */
    public class AttendanceGroupList{
        @Expose
        @SerializedName("Title")
        public String title;
        @Expose
        @SerializedName("Id")
        public long id;
        @Expose
        @SerializedName("ClassId")
        public long classId;
        @Expose
        @SerializedName("ClassTitle")
        public String classTitle;
    }
    /**
     * Has no ClassId field, so the same period entries apply whatever class is chosen.
     */
    public class PeriodNoList{
        @Expose
        @SerializedName("Title")
        public String title;
        @Expose
        @SerializedName("Id")
        public long id;
    }
}
