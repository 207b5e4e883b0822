/*
 * Carries one event entry: title, remark, from and to dates, holiday and enrollment flags, and
 * enrollment and schedule ids, plus the user, source, organisation and batch ids it belongs to.
 * Every field is marked @Expose for Gson and is reached through its getter and setter. Extending
 * BaseModel lets it take part in DBFlow persistence. All values except the int IdVal are strings,
 * so no date or flag is parsed or checked here.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * There is no explicit constructor, so the implicit no-argument one is used and every field starts
 * as null, or 0 for IdVal.
 */
public class MyEventList extends BaseModel {

    @Expose
    private String EventEnrollmentRemark;

    /**
     * Dates stay raw strings with no format applied or checked, so any parsing or comparison is
     * left to whoever reads them.
     */
    @Expose
    private String ToDate;

    @Expose
    private String EventEnrollmentId;

    @Expose
    private String FromDate;

    /**
     * IsEnrollment and IsHoliday are strings rather than booleans, so their values pass through
     * unchanged and callers must compare them as text.
     */
    @Expose
    private String IsEnrollment;

    @Expose
    private String Remark;

    @Expose
    private String IsHoliday;

    @Expose
    private String Title;

    /**
     * The only numeric field; it stays 0 until set.
     */
    @Expose
    private int IdVal;

    @Expose
    private String BatchId;

    @Expose
    private String OrgId;

    @Expose
    private String UserSourceId;

    @Expose
    private String UserSourceTypeId;

    @Expose
    private String UserId;

    @Expose
    private String EventScheduleId;

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public int getIdVal() {
        return IdVal;
    }

    public void setIdVal(int idVal) {
        IdVal = idVal;
    }

    public String getBatchId() {
        return BatchId;
    }

    public void setBatchId(String batchId) {
        BatchId = batchId;
    }

    public String getOrgId() {
        return OrgId;
    }

    public void setOrgId(String orgId) {
        OrgId = orgId;
    }

    public String getUserSourceId() {
        return UserSourceId;
    }

    public void setUserSourceId(String userSourceId) {
        UserSourceId = userSourceId;
    }

    public String getUserSourceTypeId() {
        return UserSourceTypeId;
    }

    public void setUserSourceTypeId(String userSourceTypeId) {
        UserSourceTypeId = userSourceTypeId;
    }

    public String getEventEnrollmentRemark ()
    {
        return EventEnrollmentRemark;
    }

    public void setEventEnrollmentRemark (String EventEnrollmentRemark)
    {
        this.EventEnrollmentRemark = EventEnrollmentRemark;
    }

    public String getToDate ()
    {
        return ToDate;
    }

    public void setToDate (String ToDate)
    {
        this.ToDate = ToDate;
    }

    public String getEventEnrollmentId ()
    {
        return EventEnrollmentId;
    }

    public void setEventEnrollmentId (String EventEnrollmentId)
    {
        this.EventEnrollmentId = EventEnrollmentId;
    }

    public String getFromDate ()
    {
        return FromDate;
    }

    public void setFromDate (String FromDate)
    {
        this.FromDate = FromDate;
    }

    public String getIsEnrollment ()
    {
        return IsEnrollment;
    }

    public void setIsEnrollment (String IsEnrollment)
    {
        this.IsEnrollment = IsEnrollment;
    }

    public String getRemark ()
    {
        return Remark;
    }

    public void setRemark (String Remark)
    {
        this.Remark = Remark;
    }

    public String getIsHoliday ()
    {
        return IsHoliday;
    }

    public void setIsHoliday (String IsHoliday)
    {
        this.IsHoliday = IsHoliday;
    }

    public String getTitle ()
    {
        return Title;
    }

    public void setTitle (String Title)
    {
        this.Title = Title;
    }

    public String getEventScheduleId ()
    {
        return EventScheduleId;
    }

    public void setEventScheduleId (String EventScheduleId)
    {
        this.EventScheduleId = EventScheduleId;
    }

    /**
     * Prints only the nine event fields under the label ClassPojo; IdVal, BatchId, OrgId,
     * UserSourceId, UserSourceTypeId and UserId do not appear, and null values print as null.
     */
    @Override
    public String toString()
    {
        return "ClassPojo [EventEnrollmentRemark = "+EventEnrollmentRemark+", ToDate = "+ToDate+", EventEnrollmentId = "+EventEnrollmentId+", FromDate = "+FromDate+", IsEnrollment = "+IsEnrollment+", Remark = "+Remark+", IsHoliday = "+IsHoliday+", Title = "+Title+", EventScheduleId = "+EventScheduleId+"]";
    }
}
