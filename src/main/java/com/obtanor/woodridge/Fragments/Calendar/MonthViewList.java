package com.obtanor.woodridge.Fragments.Calendar;

import com.obtanor.woodridge.response.MyEventList;

import java.util.List;

/**
 * One entry of the monthly and yearly event views: its date (dd/MM/yyyy for a day, MM-yyyy for a
 * month), the drawable of its month's artwork and its events.
 */
public class MonthViewList {
    private String monthDate;
    private int background;
    private List<MyEventList> list;

    public String getMonthDate() {
        return monthDate;
    }

    public void setMonthDate(String monthDate) {
        this.monthDate = monthDate;
    }

    public int getBackground() {
        return background;
    }

    public void setBackground(int background) {
        this.background = background;
    }

    public List<MyEventList> getList() {
        return list;
    }

    public void setList(List<MyEventList> list) {
        this.list = list;
    }
}
