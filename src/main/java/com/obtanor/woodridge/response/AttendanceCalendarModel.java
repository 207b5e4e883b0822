/*
 * Pairs a Calendar date with an IsPresent value kept as a String. It is a plain holder with no
 * DBFlow or Gson annotations, and both fields start null.
 */
package com.obtanor.woodridge.response;

import java.util.Calendar;

public class AttendanceCalendarModel {
    private Calendar date;

    public AttendanceCalendarModel() {

    }

    String IsPresent;

    public String getIsPresent() {
        return IsPresent;
    }

    public void setIsPresent(String isPresent) {
        IsPresent = isPresent;
    }

    public Calendar getDate() {
        return date;
    }

    public void setDate(Calendar date) {
        this.date = date;
    }


}
