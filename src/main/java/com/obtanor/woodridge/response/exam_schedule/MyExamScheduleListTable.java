/*
 * Holds one exam of a user's schedule. Gson fills examId and examName, while userId, which has no
 * @Expose, is set locally through setUserId.
 */
package com.obtanor.woodridge.response.exam_schedule;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * An exam of the user's exam schedule, keyed by examId.
 */
public class MyExamScheduleListTable extends BaseModel {

    /**
     * Matches the examId held by paper rows in MyExamScheduleDetailTable.
     */
    @Expose
    private int examId;

    @Expose
    private String examName;

    private String userId;

    public int getExamId() {
        return examId;
    }

    public void setExamId(int examId) {
        this.examId = examId;
    }

    public String getExamName() {
        return examName;
    }

    public void setExamName(String examName) {
        this.examName = examName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
