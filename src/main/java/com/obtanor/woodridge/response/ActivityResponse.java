/*
 * Holds one activity entry whose dates, ids, title, type, remark and group flag come from JSON,
 * plus a read marker and a user id; ActivityResponse_Table stores it as a row in a local table.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class ActivityResponse extends BaseModel {

    int IdVal;

    @Expose
    private String ToDate;
    @Expose
    private String ActivityId;
    @Expose
    private String FromDate;
    @Expose
    private String Title;

    @Expose
    private String ActivityType;
    @Expose
    private String Remark;

    @Expose
    private String IsGroup;

    private String UserId;

    /**
     * Kept as an int rather than a boolean; the adapter stores it in an INTEGER column, and a
     * reply without this key leaves it 0.
     */
    @Expose
    int Read;
    public int getRead() {
        return Read;
    }

    public void setRead(int read) {
        Read = read;
    }

    public int getIdVal() {
        return IdVal;
    }

    public void setIdVal(int idVal) {
        IdVal = idVal;
    }

    public String getActivityType() {
        return ActivityType;
    }

    public void setActivityType(String activityType) {
        ActivityType = activityType;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getIsGroup() {
        return IsGroup;
    }

    public void setIsGroup(String isGroup) {
        IsGroup = isGroup;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getToDate ()
    {
        return ToDate;
    }

    public void setToDate (String ToDate)
    {
        this.ToDate = ToDate;
    }

    public String getActivityId ()
    {
        return ActivityId;
    }

    public void setActivityId (String ActivityId)
    {
        this.ActivityId = ActivityId;
    }

    public String getFromDate ()
    {
        return FromDate;
    }

    public void setFromDate (String FromDate)
    {
        this.FromDate = FromDate;
    }

    public String getTitle ()
    {
        return Title;
    }

    public void setTitle (String Title)
    {
        this.Title = Title;
    }



    /**
     * Prints only four fields, so IdVal, Read, type, remark, group flag and user id do not show in
     * this text.
     */
    @Override
    public String toString()
    {
        return "ClassPojo [ToDate = "+ToDate+", ActivityId = "+ActivityId+", FromDate = "+FromDate+", Title = "+Title+"]";
    }

}
