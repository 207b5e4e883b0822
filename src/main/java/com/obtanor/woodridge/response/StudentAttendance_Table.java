/*
 * Holds one day's attendance for a user and extends DBFlow's BaseModel so
 * StudentAttendance_Table_Table can store it. Only WeekOffs, DayNo, Presence and Holidays carry
 * Gson's @Expose. Login_UserId, month and year have none, and they are filled through setters, as
 * loadFromCursor does.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class StudentAttendance_Table extends BaseModel {

    @Expose
    private String WeekOffs;

    @Expose
    private String DayNo;

    @Expose
    private String Presence;

    @Expose
    private String Holidays;

    private String Login_UserId;

    private String month;

    private String year;

    public String getHolidays() {
        return Holidays;
    }

    public void setHolidays(String holidays) {
        Holidays = holidays;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getLogin_UserId() {
        return Login_UserId;
    }

    public void setLogin_UserId(String login_UserId) {
        Login_UserId = login_UserId;
    }

    public String getWeekOffs ()
    {
        return WeekOffs;
    }

    public void setWeekOffs (String WeekOffs)
    {
        this.WeekOffs = WeekOffs;
    }

    public String getDayNo ()
    {
        return DayNo;
    }

    public void setDayNo (String DayNo)
    {
        this.DayNo = DayNo;
    }

    public String getPresence ()
    {
        return Presence;
    }

    public void setPresence (String Presence)
    {
        this.Presence = Presence;
    }

    /**
     * Prints only WeekOffs, DayNo and Presence, so two records that differ in Holidays, month,
     * year or user print the same.
     */
    @Override
    public String toString()
    {
        return "ClassPojo [WeekOffs = "+WeekOffs+", DayNo = "+DayNo+", Presence = "+Presence+"]";
    }
}
