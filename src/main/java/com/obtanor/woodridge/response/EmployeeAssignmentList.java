/*
 * Holds one assignment entry as strings for both JSON parsing and local storage. Fields marked
 * @Expose carry server data for Gson, and extending DBFlow's BaseModel lets
 * EmployeeAssignmentList_Table save and load it, keyed by idVal.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class EmployeeAssignmentList extends BaseModel {


    /**
     * Package-private, so EmployeeAssignmentList_Table reads and assigns it without the accessors;
     * it stays 0 until a save assigns the auto-increment key.
     */
    int idVal;
    @Expose
    private String AttachmentCount;
    @Expose
    private String SubjectId;
    @Expose
    private String AssignmentId;
    @Expose
    private String AssignedDate;
    @Expose
    private String DueDate;
    @Expose
    private String Remark;
    @Expose
    private String SubjectTitle;
    @Expose
    private String Title;
    private String UserId;

    public String getAttachmentCount() {
        return AttachmentCount;
    }

    public void setAttachmentCount(String AttachmentCount) {
        this.AttachmentCount = AttachmentCount;
    }

    public int getIdVal() {
        return idVal;
    }

    public void setIdVal(int idVal) {
        this.idVal = idVal;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    public String getSubjectId() {
        return SubjectId;
    }

    public void setSubjectId(String SubjectId) {
        this.SubjectId = SubjectId;
    }

    public String getAssignmentId() {
        return AssignmentId;
    }

    public void setAssignmentId(String AssignmentId) {
        this.AssignmentId = AssignmentId;
    }

    public String getAssignedDate() {
        return AssignedDate;
    }

    public void setAssignedDate(String AssignedDate) {
        this.AssignedDate = AssignedDate;
    }

    public String getDueDate() {
        return DueDate;
    }

    public void setDueDate(String DueDate) {
        this.DueDate = DueDate;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }

    public String getSubjectTitle() {
        return SubjectTitle;
    }

    public void setSubjectTitle(String SubjectTitle) {
        this.SubjectTitle = SubjectTitle;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    @Override
    public String toString() {
        // Leaves out idVal, AttachmentCount and UserId, so two entries that print alike may still
        // differ in those fields.
        return "ClassPojo [SubjectId = " + SubjectId + ", AssignmentId = " + AssignmentId + ", AssignedDate = " + AssignedDate + ", DueDate = " + DueDate + ", Remark = " + Remark + ", SubjectTitle = " + SubjectTitle + ", Title = " + Title + "]";
    }
}
