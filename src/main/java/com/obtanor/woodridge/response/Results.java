/*
 * Holds one result entry that Gson fills from JSON through its @Expose fields and that, as a
 * DBFlow BaseModel, can be stored locally under an auto-incremented idVal key. The class only
 * stores values and does not check them.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class Results extends BaseModel {

    @Expose
    private String ExamTypeId;

    @Expose
    private String BatchId;
    private String UserId;

    @Expose
    private String ExamName;
    @Expose
    private String ResultId;
    @Expose
    private String ExamId;

    /**
     * Package-private so that an adapter in the same package can assign the key directly. A value
     * of 0 marks a model that has not been saved yet.
     */
    @PrimaryKey(autoincrement = true)
    int idVal;

    public String getExamTypeId() {
        return ExamTypeId;
    }

    public void setExamTypeId(String ExamTypeId) {
        this.ExamTypeId = ExamTypeId;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    public String getExamName() {
        return ExamName;
    }

    public void setExamName(String ExamName) {
        this.ExamName = ExamName;
    }

    public String getResultId() {
        return ResultId;
    }

    public void setResultId(String ResultId) {
        this.ResultId = ResultId;
    }

    public String getExamId() {
        return ExamId;
    }

    public void setExamId(String ExamId) {
        this.ExamId = ExamId;
    }


    public int getIdVal() {
        return idVal;
    }

    public void setIdVal(int idVal) {
        this.idVal = idVal;
    }

    public String getBatchId() {
        return BatchId;
    }

    public void setBatchId(String batchId) {
        BatchId = batchId;
    }

    @Override
    public String toString() {
        // Lists every field, including the local key idVal.
        return "Results{" +
                "idVal=" + idVal +
                ", UserId='" + UserId + '\'' +
                ", ExamName='" + ExamName + '\'' +
                ", ResultId='" + ResultId + '\'' +
                ", ExamId='" + ExamId + '\'' +
                ", ExamTypeId='" + ExamTypeId + '\'' +
                ", BatchId='" + BatchId + '\'' +
                '}';
    }
}
