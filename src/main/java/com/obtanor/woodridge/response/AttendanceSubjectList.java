/*
 * Holds one subject row, both as data parsed from a server response and as a row stored locally
 * through DBFlow, since it extends BaseModel and is mapped by AttendanceSubjectList_Table. Only
 * SubjectId, OrderIndex and SubjectTitle carry @Expose, so a Gson instance set to require that
 * annotation reads and writes just those three; OrgId, ClassId, UserSourceId and UserSourceTypeId
 * must be filled by the app. IdVal is the local auto-increment key and stays 0 until a save
 * assigns it.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class AttendanceSubjectList extends BaseModel {

    /**
     * Local key only; the table adapter sets it after insert and reads it to find the row again.
     */
    private int IdVal;

    private String OrgId;

    private String ClassId;

    private String UserSourceId;

    private String UserSourceTypeId;

    @Expose
    private String SubjectId;

    /**
     * Kept as a String and stored as TEXT, so sorting by it compares text: "10" comes before "2".
     */
    @Expose
    private String OrderIndex;

    @Expose
    private String SubjectTitle;

    public int getIdVal() {
        return IdVal;
    }

    public void setIdVal(int idVal) {
        IdVal = idVal;
    }

    public String getOrgId() {
        return OrgId;
    }

    public void setOrgId(String orgId) {
        OrgId = orgId;
    }

    public String getClassId() {
        return ClassId;
    }

    public void setClassId(String classId) {
        ClassId = classId;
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

    public String getSubjectId() {
        return SubjectId;
    }

    public void setSubjectId(String subjectId) {
        SubjectId = subjectId;
    }

    public String getOrderIndex() {
        return OrderIndex;
    }

    public void setOrderIndex(String orderIndex) {
        OrderIndex = orderIndex;
    }

    public String getSubjectTitle() {
        return SubjectTitle;
    }

    public void setSubjectTitle(String subjectTitle) {
        SubjectTitle = subjectTitle;
    }

    @Override
    public String toString() {
        // Prints only the three exposed fields; the local ids and IdVal are left out.
        return "ClassPojo [SubjectId = " + SubjectId + ", OrderIndex = " + OrderIndex + ", SubjectTitle = " + SubjectTitle + "]";
    }
}
