/*
 * Describes one student row of a subject-wise attendance register, with a presence flag, a
 * deletion flag, an absent reason and a tag. It also nests the reply envelope whose list holds
 * these rows. The rows are read from the SubjectwiseAttendanceRegisterListv2 key. A missing
 * IsPresent or IsDeleted key leaves the boolean false.
 */
package com.obtanor.woodridge.response.attandence;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class subjectwiseAttendanceRegisterList  {
    @Expose
    @SerializedName("AcademicId")
    public long academicId;
    @Expose
    @SerializedName("RollNo")
    public long rollNo;
    @Expose
    @SerializedName("Name")
    public String name;
    @Expose
    @SerializedName("StudentId")
    public String StudentId;
    @Expose
    @SerializedName("IDNo")
    public String iDNo;
    @Expose
    @SerializedName("AbsentReasonId")
    public String absentReasonId;
    @Expose
    @SerializedName("IsPresent")
    public boolean isPresent;
    @Expose
    @SerializedName("AttendanceTagId")
    public String attendanceTagId;
    @Expose
    @SerializedName("IsDeleted")
    public boolean isDeleted;


    /**
     * Wraps the row list with a status code, a message and a free-text Note.
     */
    public class SubjectWiseAttendenceRegisterResponse{
    @Expose
    @SerializedName("StatusCode")
    public long statusCode;
    @Expose
    @SerializedName("Message")
    public String message;
    @Expose
    @SerializedName("Note")
    public String note;
    @Expose
    @SerializedName("SubjectwiseAttendanceRegisterListv2")
    public List<subjectwiseAttendanceRegisterList> subjectwiseAttendanceRegisterList = null;
}
}
