/*
 * DBFlow keeps each exam paper as a row through BaseModel, while Gson fills the exposed fields
 * from a reply. examId ties a paper to its exam, and idVal is generated when the row is inserted.
 */
package com.obtanor.woodridge.response.exam_schedule;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * One paper of an exam (examId) in the exam schedule; idVal is assigned locally.
 */
public class MyExamScheduleDetailTable extends BaseModel {

    @PrimaryKey(autoincrement = true)
    private int idVal;

    @Expose
    private String subject;

    @Expose
    private String examDate;

    @Expose
    private String examTime;

    /**
     * An int, so a reply value that is not a whole number fails parsing. Rows sharing an examId
     * belong to one exam.
     */
    @Expose
    private int examId;

    @Expose
    private String examTopic;

    public int getIdVal() {
        return idVal;
    }

    public void setIdVal(int idVal) {
        this.idVal = idVal;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getExamDate() {
        return examDate;
    }

    public void setExamDate(String examDate) {
        this.examDate = examDate;
    }

    public String getExamTime() {
        return examTime;
    }

    public void setExamTime(String examTime) {
        this.examTime = examTime;
    }

    public int getExamId() {
        return examId;
    }

    public void setExamId(int examId) {
        this.examId = examId;
    }

    public String getExamTopic() {
        return examTopic;
    }

    public void setExamTopic(String examTopic) {
        this.examTopic = examTopic;
    }
}
