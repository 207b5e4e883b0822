/*
 * Holds one month of a student's attendance figures: counts, average presence, absent days, and
 * the month and year, all as strings with plain getters and setters. It extends DBFlow's
 * BaseModel, so instances inherit that library's save, update and delete methods. Expose marks
 * every field except Login_UserId for Gson.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class StudentAttendanceMonth_Table extends BaseModel {

    /**
     * Without Expose, a Gson instance built with excludeFieldsWithoutExposeAnnotation neither
     * reads nor writes this field, so it must be filled through setLogin_UserId.
     */
    private String Login_UserId;

    /**
     * Fields are private, so Gson sets them by reflection and other code goes through the
     * accessors.
     */
    @Expose
    private String AttendanceCount;

    @Expose
    private String ForMonthInWord;

    @Expose
    private String AveragePresence;

    @Expose
    private String TotalCount;

    @Expose
    private String PresentCount;

    @Expose
    private String ForYear;

    @Expose
    private String ForMonth;

    @Expose
    private String AbsentCount;

    @Expose
    private String AbsentDays;

    public String getAttendanceCount() {
        return AttendanceCount;
    }

    public void setAttendanceCount(String attendanceCount) {
        AttendanceCount = attendanceCount;
    }

    public String getForMonthInWord() {
        return ForMonthInWord;
    }

    public void setForMonthInWord(String forMonthInWord) {
        ForMonthInWord = forMonthInWord;
    }

    public String getAveragePresence() {
        return AveragePresence;
    }

    public void setAveragePresence(String averagePresence) {
        AveragePresence = averagePresence;
    }

    public String getTotalCount() {
        return TotalCount;
    }

    public void setTotalCount(String totalCount) {
        TotalCount = totalCount;
    }

    public String getPresentCount() {
        return PresentCount;
    }

    public void setPresentCount(String presentCount) {
        PresentCount = presentCount;
    }

    public String getForYear() {
        return ForYear;
    }

    public void setForYear(String forYear) {
        ForYear = forYear;
    }

    public String getForMonth() {
        return ForMonth;
    }

    public void setForMonth(String forMonth) {
        ForMonth = forMonth;
    }

    public String getAbsentCount() {
        return AbsentCount;
    }

    public void setAbsentCount(String absentCount) {
        AbsentCount = absentCount;
    }

    public String getAbsentDays() {
        return AbsentDays;
    }

    public void setAbsentDays(String absentDays) {
        AbsentDays = absentDays;
    }

    public String getLogin_UserId() {
        return Login_UserId;
    }

    public void setLogin_UserId(String login_UserId) {
        Login_UserId = login_UserId;
    }

    /**
     * Lists every field except Login_UserId under a ClassPojo label. With AttendanceCount "20" and
     * the rest unset, the output begins "ClassPojo [AttendanceCount = 20, ForMonthInWord = null",
     * since concatenating a null String yields "null".
     */
    @Override
    public String toString() {
        return "ClassPojo [AttendanceCount = " + AttendanceCount + ", ForMonthInWord = " + ForMonthInWord + ", AveragePresence = " + AveragePresence + ", TotalCount = " + TotalCount + ", PresentCount = " + PresentCount + ", ForYear = " + ForYear + ", ForMonth = " + ForMonth + ", AbsentCount = " + AbsentCount + ", AbsentDays = " + AbsentDays + "]";
    }
}
