/*
 * Holds one batch record that is both a LoganSquare JSON type and a DBFlow row. Every field is
 * marked for Gson except the local key IdVal. Text values such as the dates and the IsObsolete and
 * IsHistory flags are kept as raw strings without parsing or checks; only active is a real
 * boolean. The accessors are plain pass-throughs that Batch_List_Response_Table uses to bind and
 * load each column.
 */
package com.obtanor.woodridge.response;

import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.structure.BaseModel;

@JsonObject
public class Batch_List_Response extends BaseModel {

    @Expose
    private String ToDate;
    @Expose
    private String OrderIndex;
    @Expose
    private String IsObsolete;
    @Expose
    private String OrgGroupBatchId;
    @Expose
    private String FromDate;
    @Expose
    private String Id;
    @Expose
    private String Code;
    @Expose
    private String Title;
    @Expose
    private String IsHistory;
    /**
     * This is a local key only: it stays 0 until the row is inserted, when the table adapter
     * writes the SQLite row id back through setIdVal, and a value of 0 makes exists report false.
     */
    @PrimaryKey(autoincrement = true)
    private int IdVal;
    @Expose
    private String userId;

    @Column
    @Expose
    private boolean active = false;

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public int getIdVal() {
        return IdVal;
    }

    public void setIdVal(int idVal) {
        IdVal = idVal;
    }

    public String getToDate ()
    {
        return ToDate;
    }

    public void setToDate (String ToDate)
    {
        this.ToDate = ToDate;
    }

    public String getOrderIndex ()
    {
        return OrderIndex;
    }

    public void setOrderIndex (String OrderIndex)
    {
        this.OrderIndex = OrderIndex;
    }

    public String getIsObsolete ()
    {
        return IsObsolete;
    }

    public void setIsObsolete (String IsObsolete)
    {
        this.IsObsolete = IsObsolete;
    }

    public String getOrgGroupBatchId ()
    {
        return OrgGroupBatchId;
    }

    public void setOrgGroupBatchId (String OrgGroupBatchId)
    {
        this.OrgGroupBatchId = OrgGroupBatchId;
    }

    public String getFromDate ()
    {
        return FromDate;
    }

    public void setFromDate (String FromDate)
    {
        this.FromDate = FromDate;
    }

    public String getId ()
    {
        return Id;
    }

    public void setId (String Id)
    {
        this.Id = Id;
    }

    public String getCode ()
    {
        return Code;
    }

    public void setCode (String Code)
    {
        this.Code = Code;
    }

    public String getTitle ()
    {
        return Title;
    }

    public void setTitle (String Title)
    {
        this.Title = Title;
    }

    public String getIsHistory ()
    {
        return IsHistory;
    }

    public void setIsHistory (String IsHistory)
    {
        this.IsHistory = IsHistory;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
