/*
 * Stores a homework entry through DBFlow's BaseModel: batch and classwork ids, classwork and
 * homework texts, teacher and subject names, start and end dates, an attachment count and a
 * status. It also holds a user id, a row id and a read flag that are not taken from Gson.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class Homework_Final_Table extends BaseModel {

    @Expose
    private String BatchId;

  private String UserId;
    @Expose
    private String WorkEndDate;
  int idVal;
    @Expose
    private String ClassworkId;
    @Expose
    private String HomeWork;
    @Expose
    private String ClassWork;
    @Expose
    private String TeacherName;
    /**
     * Kept as an int rather than a boolean, so it holds 0 until setRead stores another value.
     */
    int Read;
    @Expose
    private String SubjectName;
    @Expose
    private String WorkStartDate;
    /**
     * Kept as the string received, so callers must parse it before using it as a number.
     */
    @Expose
    private String AttachmentCount;
    @Expose
    private String HomeworkStatus;

    public String getHomeworkStatus() {
        return HomeworkStatus;
    }

    public void setHomeworkStatus(String homeworkStatus) {
        HomeworkStatus = homeworkStatus;
    }

    public String getAttachmentCount() {
        return AttachmentCount;
    }

    public void setAttachmentCount(String attachmentCount) {
        AttachmentCount = attachmentCount;
    }
    public int getRead() {
        return Read;
    }

    public void setRead(int read) {
        Read = read;
    }

    public String getWorkStartDate() {
        return WorkStartDate;
    }

    public void setWorkStartDate(String workStartDate) {
        WorkStartDate = workStartDate;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public int getIdVal() {
        return idVal;
    }

    public void setIdVal(int idVal) {
        this.idVal = idVal;
    }
    public String getTeacherName() {
        return TeacherName;
    }

    public void setTeacherName(String teacherName) {
        TeacherName = teacherName;
    }

    public String getSubjectName() {
        return SubjectName;
    }

    public void setSubjectName(String subjectName) {
        SubjectName = subjectName;
    }

    public String getClassWork() {
        return ClassWork;
    }

    public void setClassWork(String classWork) {
        ClassWork = classWork;
    }

    public String getHomeWork() {
        return HomeWork;
    }

    public void setHomeWork(String homeWork) {
        HomeWork = homeWork;
    }

    public String getClassworkId() {
        return ClassworkId;
    }

    public void setClassworkId(String classworkId) {
        ClassworkId = classworkId;
    }

    public String getWorkEndDate() {
        return WorkEndDate;
    }

    public void setWorkEndDate(String workEndDate) {
        WorkEndDate = workEndDate;
    }

    public String getBatchId() {
        return BatchId;
    }

    public void setBatchId(String batchId) {
        BatchId = batchId;
    }
}
