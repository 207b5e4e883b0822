/*
 * Holds one class entry as a DBFlow model: Gson fills the three @Expose fields, while OrgId,
 * UserId and IdVal are set through setters. AttendanceClassList_Table stores every field in a
 * column of the same name, with IdVal as the auto-increment key.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class AttendanceClassList extends BaseModel {

    @Expose
    private String ClassId;
    @Expose
    private String OrderIndex;
    @Expose
    private String ClassTitle;
    private String OrgId;
    private String UserId;

    public String getOrgId() {
        return OrgId;
    }

    public void setOrgId(String orgId) {
        OrgId = orgId;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    private int IdVal;


    public int getIdVal() {
        return IdVal;
    }

    public void setIdVal(int idVal) {
        IdVal = idVal;
    }

    public String getClassId() {
        return ClassId;
    }

    public void setClassId(String classId) {
        ClassId = classId;
    }

    public String getOrderIndex() {
        return OrderIndex;
    }

    public void setOrderIndex(String orderIndex) {
        OrderIndex = orderIndex;
    }

    public String getClassTitle() {
        return ClassTitle;
    }

    public void setClassTitle(String classTitle) {
        ClassTitle = classTitle;
    }

    @Override
    public String toString() {
        return "ClassPojo [ClassId = " + ClassId + ", OrderIndex = " + OrderIndex + ", ClassTitle = " + ClassTitle + "]";
    }
}
