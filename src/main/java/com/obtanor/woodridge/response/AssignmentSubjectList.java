/*
 * Holds one subject entry as a DBFlow model: Gson fills the @Expose fields, UserId and OrgId have
 * no @Expose and are set through their setters, and AssignmentSubjectList_Table stores every field
 * in a column of the same name, with idVal as the auto-increment key.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class AssignmentSubjectList extends BaseModel {

    @Expose
    private String SubjectId;
    @Expose
    private String OrderIndex;
    /**
     * Although Gson can fill it, AssignmentSubjectList_Table uses it as the row key: 0 or less
     * makes exists return false, and after an insert it is overwritten with the id SQLite
     * assigned.
     */
    @Expose
    private int idVal;
    private String UserId;
    private String OrgId;
    @Expose
    private String SubjectTitle;

    public String getOrgId() {
        return OrgId;
    }

    public void setOrgId(String orgId) {
        OrgId = orgId;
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

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getSubjectId() {
        return SubjectId;
    }

    public void setSubjectId(String SubjectId) {
        this.SubjectId = SubjectId;
    }

    public String getOrderIndex() {
        return OrderIndex;
    }

    public void setOrderIndex(String OrderIndex) {
        this.OrderIndex = OrderIndex;
    }

    public String getSubjectTitle() {
        return SubjectTitle;
    }

    public void setSubjectTitle(String SubjectTitle) {
        this.SubjectTitle = SubjectTitle;
    }

    /**
     * Leaves out idVal, UserId and OrgId, so rows that differ only in those print the same.
     */
    @Override
    public String toString() {
        return "ClassPojo [SubjectId = " + SubjectId + ", OrderIndex = " + OrderIndex + ", SubjectTitle = " + SubjectTitle + "]";
    }
}
