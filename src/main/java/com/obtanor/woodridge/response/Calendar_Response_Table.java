/*
 * Holds one calendar event, with a date range, week-off, holiday and enrollment flags, a highlight
 * colour, a title and a remark, as plain getters and setters. It extends DBFlow's BaseModel, which
 * gives it DBFlow's save and delete calls. Gson set to require Expose reads and writes only the
 * ten exposed fields; Month and UserId are left to the app, which sets them with their setters.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class Calendar_Response_Table extends BaseModel {

    /**
     * Flags such as IsHoliday and dates such as FromDate are all strings, stored as received and
     * never parsed here.
     */
    @Expose
    private String ToDate;
    @Expose
    private String WeekOffs;
    @Expose
    private String HighlightColor;
    @Expose
    private String FromDate;
    @Expose
    private String IsEnrollment;
    @Expose
    private String IsHoliday;
    @Expose
    private String IsCommonForAll;
    @Expose
    private String Remark;
    @Expose
    private String Title;
    @Expose
    private String EventScheduleId;
    /**
     * No Expose, so an Expose-only Gson neither fills nor writes it; it is set through setMonth.
     */
    private String Month;
    /**
     * Also not exposed; it is set through setUserId, for example to record which user the event
     * belongs to.
     */
    private String UserId;

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getToDate() {
        return ToDate;
    }

    public void setToDate(String ToDate) {
        this.ToDate = ToDate;
    }

    public String getWeekOffs() {
        return WeekOffs;
    }

    public void setWeekOffs(String WeekOffs) {
        this.WeekOffs = WeekOffs;
    }

    public String getHighlightColor() {
        return HighlightColor;
    }

    public void setHighlightColor(String HighlightColor) {
        this.HighlightColor = HighlightColor;
    }

    public String getFromDate() {
        return FromDate;
    }

    public void setFromDate(String FromDate) {
        this.FromDate = FromDate;
    }

    public String getIsEnrollment() {
        return IsEnrollment;
    }

    public void setIsEnrollment(String IsEnrollment) {
        this.IsEnrollment = IsEnrollment;
    }

    public String getIsHoliday() {
        return IsHoliday;
    }

    public void setIsHoliday(String IsHoliday) {
        this.IsHoliday = IsHoliday;
    }

    public String getIsCommonForAll() {
        return IsCommonForAll;
    }

    public void setIsCommonForAll(String IsCommonForAll) {
        this.IsCommonForAll = IsCommonForAll;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getEventScheduleId() {
        return EventScheduleId;
    }

    public void setEventScheduleId(String EventScheduleId) {
        this.EventScheduleId = EventScheduleId;
    }

    public String getMonth() {
        return Month;
    }

    public void setMonth(String month) {
        Month = month;
    }

    @Override
    public String toString() {
        // Prints only the ten exposed fields and leaves out Month and UserId; the ClassPojo prefix
        // is fixed text.
        return "ClassPojo [ToDate = " + ToDate + ", WeekOffs = " + WeekOffs + ", HighlightColor = " + HighlightColor + ", FromDate = " + FromDate + ", IsEnrollment = " + IsEnrollment + ", IsHoliday = " + IsHoliday + ", IsCommonForAll = " + IsCommonForAll + ", Remark = " + Remark + ", Title = " + Title + ", EventScheduleId = " + EventScheduleId + "]";
    }
}
