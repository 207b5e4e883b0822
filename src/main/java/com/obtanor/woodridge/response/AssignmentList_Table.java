/*
 * Holds one assignment row for local storage and for JSON mapping. The string fields are marked
 * @Expose for Gson, while IdVal and Read are plain package-private ints that
 * AssignmentList_Table_Table reads and writes directly as the auto-increment key and the Read
 * column.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * Class to hold data from AssignmentList Table
 */
public class AssignmentList_Table extends BaseModel {

    /**
     * Every value here, dates and the attachment count included, is kept as a String; nothing in
     * this class parses or checks them.
     */
    @Expose
    private String EndDate, SubjectName, AssignmentId, StartDate, CreatedUserName;
    @Expose
    private String UserId, Remark, Title, AttachmentCount, BatchId;

    int IdVal;
    /**
     * Stored in the INTEGER column Read; nothing here limits it to particular values.
     */
    int Read;

    public String getAttachmentCount() {
        return AttachmentCount;
    }

    public void setAttachmentCount(String attachmentCount) {
        AttachmentCount = attachmentCount;
    }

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

    public String getEndDate() {
        return EndDate;
    }

    public void setEndDate(String endDate) {
        EndDate = endDate;
    }

    public String getSubjectName() {
        return SubjectName;
    }

    public void setSubjectName(String subjectName) {
        SubjectName = subjectName;
    }

    public String getAssignmentId() {
        return AssignmentId;
    }

    public void setAssignmentId(String assignmentId) {
        AssignmentId = assignmentId;
    }

    public String getStartDate() {
        return StartDate;
    }

    public void setStartDate(String startDate) {
        StartDate = startDate;
    }

    public String getCreatedUserName() {
        return CreatedUserName;
    }

    public void setCreatedUserName(String createdUserName) {
        CreatedUserName = createdUserName;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getBatchId() {
        return BatchId;
    }

    public void setBatchId(String batchId) {
        BatchId = batchId;
    }

    @Override
    public String toString() {
        // Lists every field, the two ints first, with string values wrapped in single quotes so
        // null and empty text can be told apart.
        return "AssignmentList_Table{" +
                "IdVal=" + IdVal +
                ", Read=" + Read +
                ", EndDate='" + EndDate + '\'' +
                ", SubjectName='" + SubjectName + '\'' +
                ", AssignmentId='" + AssignmentId + '\'' +
                ", StartDate='" + StartDate + '\'' +
                ", CreatedUserName='" + CreatedUserName + '\'' +
                ", UserId='" + UserId + '\'' +
                ", Remark='" + Remark + '\'' +
                ", Title='" + Title + '\'' +
                ", AttachmentCount='" + AttachmentCount + '\'' +
                ", BatchId='" + BatchId + '\'' +
                '}';
    }
}
