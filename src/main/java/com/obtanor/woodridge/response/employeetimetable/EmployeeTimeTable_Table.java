/*
 * DBFlow model for one stored timetable row: a lecture number, the text for each of the seven
 * days, the owning user id and an integer IdVal. EmployeeTimeTable_Table_Table moves these fields
 * to and from the SQLite table through the getters and setters. On insert it binds LectureNo
 * through UserId, then fills IdVal from the auto-increment key. Its exists check treats an IdVal
 * of 0 or less as a row that has not been saved yet.
 */
package com.obtanor.woodridge.response.employeetimetable;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class EmployeeTimeTable_Table extends BaseModel {

    private int IdVal;

    @Expose
    private int LectureNo;
    @Expose
    private String Monday;
    @Expose
    private String Tuesday;
    @Expose
    private String Wednesday;
    @Expose
    private String Thursday;
    @Expose
    private String Friday;
    @Expose
    private String Saturday;
    @Expose
    private String Sunday;
    /**
     * Stored as TEXT and bound with bindStringOrNull, so a null value is saved as SQL NULL.
     */
    @Expose
    private String UserId;

    public String getSunday() {
        return Sunday;
    }

    public void setSunday(String sunday) {
        Sunday = sunday;
    }

    /**
     * Stays 0 until the adapter's updateAutoIncrement sets it from the key generated by the
     * insert.
     */
    public int getIdVal() {
        return IdVal;
    }

    public void setIdVal(int idVal) {
        IdVal = idVal;
    }

    public int getLectureNo() {
        return LectureNo;
    }

    public void setLectureNo(int lectureNo) {
        LectureNo = lectureNo;
    }

    public String getMonday() {
        return Monday;
    }

    public void setMonday(String monday) {
        Monday = monday;
    }

    public String getTuesday() {
        return Tuesday;
    }

    public void setTuesday(String tuesday) {
        Tuesday = tuesday;
    }

    public String getWednesday() {
        return Wednesday;
    }

    public void setWednesday(String wednesday) {
        Wednesday = wednesday;
    }

    public String getThursday() {
        return Thursday;
    }

    public void setThursday(String thursday) {
        Thursday = thursday;
    }

    public String getFriday() {
        return Friday;
    }

    public void setFriday(String friday) {
        Friday = friday;
    }

    public String getSaturday() {
        return Saturday;
    }

    public void setSaturday(String saturday) {
        Saturday = saturday;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    @Override
    public String toString() {
        return "EmployeeTimeTable_Table{" +
                "IdVal=" + IdVal +
                ", LectureNo=" + LectureNo +
                ", Monday='" + Monday + '\'' +
                ", Tuesday='" + Tuesday + '\'' +
                ", Wednesday='" + Wednesday + '\'' +
                ", Thursday='" + Thursday + '\'' +
                ", Friday='" + Friday + '\'' +
                ", Saturday='" + Saturday + '\'' +
                ", UserId='" + UserId + '\'' +
                '}';
    }
}
