/*
 * Holds two public strings: a week day and its visibility value.
 */
package com.obtanor.woodridge.response;

public class TimeTableWeekOffModel {

    public String weekDay;
    public String weekVisibleOrNot;
}
