/*
 * Holds one subject batch entry with batch, division and subject identifiers, a title and an int
 * IdVal, exposed only through plain getters and setters. Only SubjectBatchId and SubjectBatchTitle
 * carry @Expose, so a Gson instance set to require that annotation serializes and fills just those
 * two fields, and toString prints the same two. It extends DBFlow's BaseModel.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class AttendanceSubjectBatchList extends BaseModel {

    @Expose
    private String SubjectBatchId;

    private String BatchId;

    private String DivisionId;

    private String SubjectId;

    @Expose
    private String SubjectBatchTitle;

    /**
     * A primitive int, so a new instance starts at 0 until a setter or loader assigns a value.
     */
    private int IdVal;

    public String getBatchId() {
        return BatchId;
    }

    public void setBatchId(String batchId) {
        this.BatchId = batchId;
    }

    public String getDivisionId() {
        return DivisionId;
    }

    public void setDivisionId(String divisionId) {
        this.DivisionId = divisionId;
    }

    public String getSubjectId() {
        return SubjectId;
    }

    public void setSubjectId(String subjectId) {
        this.SubjectId = subjectId;
    }

    public int getIdVal() {
        return IdVal;
    }

    public void setIdVal(int idVal) {
        this.IdVal = idVal;
    }

    public String getSubjectBatchId() {
        return SubjectBatchId;
    }

    public void setSubjectBatchId(String SubjectBatchId) {
        this.SubjectBatchId = SubjectBatchId;
    }

    public String getSubjectBatchTitle() {
        return SubjectBatchTitle;
    }

    public void setSubjectBatchTitle(String SubjectBatchTitle) {
        this.SubjectBatchTitle = SubjectBatchTitle;
    }

    @Override
    public String toString() {
        return "ClassPojo [SubjectBatchId = " + SubjectBatchId + ", SubjectBatchTitle = " + SubjectBatchTitle + "]";
    }
}
