/*
 * Holds one assigned task both as a DBFlow row and as a Gson-mapped object. The @Expose fields
 * carry the task's data. IdVal, userId and orgGroupId have no @Expose, so Gson built with
 * excludeFieldsWithoutExposeAnnotation leaves them out of JSON, and the caller sets them through
 * their setters. Dates and remark stay as the strings received, with no parsing or checking.
 */
package com.obtanor.woodridge.response.myTask;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * A task assigned to the user, kept for the user (userId) and organisation group; the flags
 * completed, closed and deleted hold the reply's booleans as text. IdVal is assigned locally.
 */
public class AssignTaskToMeTable extends BaseModel {

    /**
     * Stays 0 on a new object until DBFlow inserts the row and writes the generated key back, so 0
     * means the object has no row yet.
     */
    @PrimaryKey(autoincrement = true)
    private long IdVal;

    /**
     * Nothing in the reply fills this; it has to be set before saving for the row to carry its
     * owner.
     */
    private long userId;

    @Expose
    private long orgId;

    private long orgGroupId;

    @Expose
    private String assignedToName;

    @Expose
    private String assignedToCode;

    @Expose
    private long assignedToSourceId;

    @Expose
    private long assignedToSourceTypeId;

    /**
     * The server's task id, not the row key: nothing here makes it unique, so saving the same task
     * twice as two new objects gives two rows with equal assignTaskId.
     */
    @Expose
    private long assignTaskId;

    @Expose
    private String startDate;

    @Expose
    private String dueDate;

    @Expose
    private String remark;

    /**
     * Kept as a String, as are closed and deleted, so checks against them are string comparisons.
     * Each stays null when the reply lacks its key.
     */
    @Expose
    private String completed;

    @Expose
    private String closed;

    @Expose
    private String deleted;

    public long getIdVal() {
        return IdVal;
    }

    public void setIdVal(long idVal) {
        IdVal = idVal;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public long getOrgId() {
        return orgId;
    }

    public void setOrgId(long orgId) {
        this.orgId = orgId;
    }

    public long getOrgGroupId() {
        return orgGroupId;
    }

    public void setOrgGroupId(long orgGroupId) {
        this.orgGroupId = orgGroupId;
    }

    public String getAssignedToName() {
        return assignedToName;
    }

    public void setAssignedToName(String assignedToName) {
        this.assignedToName = assignedToName;
    }

    public String getAssignedToCode() {
        return assignedToCode;
    }

    public void setAssignedToCode(String assignedToCode) {
        this.assignedToCode = assignedToCode;
    }

    public long getAssignedToSourceId() {
        return assignedToSourceId;
    }

    public void setAssignedToSourceId(long assignedToSourceId) {
        this.assignedToSourceId = assignedToSourceId;
    }

    public long getAssignedToSourceTypeId() {
        return assignedToSourceTypeId;
    }

    public void setAssignedToSourceTypeId(long assignedToSourceTypeId) {
        this.assignedToSourceTypeId = assignedToSourceTypeId;
    }

    public long getAssignTaskId() {
        return assignTaskId;
    }

    public void setAssignTaskId(long assignTaskId) {
        this.assignTaskId = assignTaskId;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getDueDate() {
        return dueDate;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCompleted() {
        return completed;
    }

    public void setCompleted(String completed) {
        this.completed = completed;
    }

    public String getClosed() {
        return closed;
    }

    public void setClosed(String closed) {
        this.closed = closed;
    }

    public String getDeleted() {
        return deleted;
    }

    public void setDeleted(String deleted) {
        this.deleted = deleted;
    }
}
