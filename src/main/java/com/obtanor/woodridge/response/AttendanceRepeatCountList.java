/*
 * Plain data holder for one attendance repeat count row, kept in SQLite through
 * AttendanceRepeatCountList_Table via DBFlow's BaseModel, with one Gson-exposed field, No.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class AttendanceRepeatCountList extends BaseModel {
    @Expose
    private String No;

    /**
     * The table's auto-increment key; it stays 0 until a save or a cursor load sets it.
     */
    private int IdVal;
    private String AttendanceDate;
    private String BatchId;
    private String ClassId;
    private String DivisionId;
    private String SubjectBatchId;
    private String SubjectId;



    public int getIdVal() {
        return IdVal;
    }

    public void setIdVal(int idVal) {
        IdVal = idVal;
    }

    public String getAttendanceDate() {
        return AttendanceDate;
    }

    public void setAttendanceDate(String attendanceDate) {
        AttendanceDate = attendanceDate;
    }

    public String getBatchId() {
        return BatchId;
    }

    public void setBatchId(String batchId) {
        BatchId = batchId;
    }

    public String getClassId() {
        return ClassId;
    }

    public void setClassId(String classId) {
        ClassId = classId;
    }

    public String getDivisionId() {
        return DivisionId;
    }

    public void setDivisionId(String divisionId) {
        DivisionId = divisionId;
    }

    public String getSubjectBatchId() {
        return SubjectBatchId;
    }

    public void setSubjectBatchId(String subjectBatchId) {
        SubjectBatchId = subjectBatchId;
    }

    public String getSubjectId() {
        return SubjectId;
    }

    public void setSubjectId(String subjectId) {
        SubjectId = subjectId;
    }

    public String getNo ()
    {
        return No;
    }

    public void setNo (String No)
    {
        this.No = No;
    }

    @Override
    public String toString()
    {
        // Only No is printed; the id and date fields are left out of this text.
        return "ClassPojo [No = "+No+"]";
    }
}
