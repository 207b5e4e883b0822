/*
 * Holds one division entry as a DBFlow model. Gson can fill DivisionTitle, OrderIndex and
 * DivisionId. ClassId, UserId, OrgId and IdVal carry no @Expose and are set only through their
 * setters. OrderIndex is kept as a String, so any ordering by it compares text rather than
 * numbers.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class AttendanceDivisionList extends BaseModel {

    @Expose
    private String DivisionTitle;
    @Expose
    private String OrderIndex;
    @Expose
    private String DivisionId;
    private String ClassId;
    private String UserId;
    private String OrgId;

    public String getClassId() {
        return ClassId;
    }

    public void setClassId(String classId) {
        ClassId = classId;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getOrgId() {
        return OrgId;
    }

    public void setOrgId(String orgId) {
        OrgId = orgId;
    }

    /**
     * Declared below the other fields but still part of the model; as an int it starts at 0 on a
     * new instance.
     */
    private int IdVal;

    public int getIdVal() {
        return IdVal;
    }

    public void setIdVal(int idVal) {
        IdVal = idVal;
    }

    public String getDivisionTitle() {
        return DivisionTitle;
    }

    public void setDivisionTitle(String DivisionTitle) {
        this.DivisionTitle = DivisionTitle;
    }

    public String getOrderIndex() {
        return OrderIndex;
    }

    public void setOrderIndex(String OrderIndex) {
        this.OrderIndex = OrderIndex;
    }

    public String getDivisionId() {
        return DivisionId;
    }

    public void setDivisionId(String DivisionId) {
        this.DivisionId = DivisionId;
    }

    @Override
    public String toString() {
        // Prints only the three exposed fields, so ClassId, UserId, OrgId and IdVal do not show.
        return "ClassPojo [DivisionTitle = " + DivisionTitle + ", OrderIndex = " + OrderIndex + ", DivisionId = " + DivisionId + "]";
    }
}
