/*
 * Holds one circular row for the local DBFlow table `Circular_New_Table`, carrying server fields
 * such as title, remark, start date, assignee, type and highlight colour, plus the owning UserId
 * and a read marker. Circular_New_Table_Table reads and writes every field through the getters and
 * setters below, mapping each column to the field of the same name. IdVal is the only field the
 * server never fills; the database assigns it on insert and it then identifies the row for later
 * update, delete and exists checks. The @Expose marks matter only when Gson is built to skip
 * unmarked fields, in which case IdVal is left out of JSON.
 */
package com.obtanor.woodridge.response.circular_new;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class Circular_New_Table extends BaseModel {

    /**
     * Auto-increment primary key; 0 means not yet inserted, which the adapter's exists check
     * treats as no row, and an insert writes the generated key back here through setIdVal.
     */
    private int IdVal;

    @Expose
    private long circularId;
    @Expose
    private String title;
    @Expose
    private String remark;
    @Expose
    private String startDate;
    @Expose
    private String createdUserName;
    @Expose
    private long assigneeId;
    @Expose
    private String assignee;
    @Expose
    private String circularTypeTitle;
    /**
     * Stored verbatim as TEXT; no parsing into a colour value happens here.
     */
    @Expose
    private String heighlightColor;
    @Expose
    private long circularTypeId;
    /**
     * Stored as TEXT even though assigneeId and circularTypeId are numeric, so queries on this
     * column compare strings.
     */
    @Expose
    private String UserId;
    /**
     * Kept as an int and stored as an INTEGER column rather than a boolean, so any value
     * round-trips unchanged.
     */
    @Expose
    private int isRead;

    public int getIdVal() {
        return IdVal;
    }

    public void setIdVal(int idVal) {
        IdVal = idVal;
    }

    public long getCircularId() {
        return circularId;
    }

    public void setCircularId(long circularId) {
        this.circularId = circularId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getCreatedUserName() {
        return createdUserName;
    }

    public void setCreatedUserName(String createdUserName) {
        this.createdUserName = createdUserName;
    }

    public long getAssigneeId() {
        return assigneeId;
    }

    public void setAssigneeId(long assigneeId) {
        this.assigneeId = assigneeId;
    }

    public String getAssignee() {
        return assignee;
    }

    public void setAssignee(String assignee) {
        this.assignee = assignee;
    }

    public String getCircularTypeTitle() {
        return circularTypeTitle;
    }

    public void setCircularTypeTitle(String circularTypeTitle) {
        this.circularTypeTitle = circularTypeTitle;
    }

    public String getHeighlightColor() {
        return heighlightColor;
    }

    public void setHeighlightColor(String heighlightColor) {
        this.heighlightColor = heighlightColor;
    }

    public long getCircularTypeId() {
        return circularTypeId;
    }

    public void setCircularTypeId(long circularTypeId) {
        this.circularTypeId = circularTypeId;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    /**
     * Unlike the other numeric fields, isRead is printed inside quotes, e.g. isRead='1'.
     */
    @Override
    public String toString() {
        return "Circular_New_Table{" +
                "IdVal=" + IdVal +
                ", circularId=" + circularId +
                ", title='" + title + '\'' +
                ", remark='" + remark + '\'' +
                ", startDate='" + startDate + '\'' +
                ", createdUserName='" + createdUserName + '\'' +
                ", assigneeId=" + assigneeId +
                ", assignee='" + assignee + '\'' +
                ", circularTypeTitle='" + circularTypeTitle + '\'' +
                ", heighlightColor='" + heighlightColor + '\'' +
                ", circularTypeId=" + circularTypeId +
                ", UserId='" + UserId + '\'' +
                ", isRead='" + isRead + '\'' +
                '}';
    }
}
