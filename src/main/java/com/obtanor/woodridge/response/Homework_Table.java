/*
 * Holds one homework or classwork record as string fields plus an int id and an int read value,
 * with a getter and setter for each and a toString that prints most fields. It extends DBFlow's
 * BaseModel. Fields marked @Expose are the ones Gson reads and writes when it is set to require
 * that annotation; Read, UserId and idVal carry none, so such a Gson instance leaves them unset.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class Homework_Table extends BaseModel {
    @Expose
    private String BatchId;

    public String getHomeworkStatus() {
        return HomeworkStatus;
    }

    public void setHomeworkStatus(String homeworkStatus) {
        HomeworkStatus = homeworkStatus;
    }

    @Expose
    private String HomeworkStatus;

    public String getAttachmentCount() {
        return AttachmentCount;
    }

    public void setAttachmentCount(String attachmentCount) {
        AttachmentCount = attachmentCount;
    }

    @Expose
    private String AttachmentCount;

    /**
     * Read is a primitive, so it starts at 0 and can never be null.
     */
    public int getRead() {
        return Read;
    }

    public void setRead(int read) {
        Read = read;
    }

    int Read;

    public String getWorkStartDate() {
        return WorkStartDate;
    }

    public void setWorkStartDate(String workStartDate) {
        WorkStartDate = workStartDate;
    }

    @Expose
    private String WorkStartDate;


    public String getUserId() {
        return UserId;
    }


    public void setUserId(String userId) {
        UserId = userId;
    }

    private String UserId;


    public int getIdVal() {
        return idVal;
    }

    public void setIdVal(int idVal) {
        this.idVal = idVal;
    }

    /**
     * Defaults to 0 until set; like Read, it is package-private, so code in the same package can
     * reach it directly.
     */
    int idVal;


    @Expose

    private String TeacherName;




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

    @Expose

    private String SubjectName;





    public String getClassWork() {
        return ClassWork;
    }

    public void setClassWork(String classWork) {
        ClassWork = classWork;
    }

    @Expose

    private String ClassWork;


    public String getHomeWork() {
        return HomeWork;
    }

    public void setHomeWork(String homeWork) {
        HomeWork = homeWork;
    }

    @Expose
    private String  HomeWork;

    public String getClassworkId() {
        return ClassworkId;
    }

    public void setClassworkId(String classworkId) {
        ClassworkId = classworkId;
    }

    @Expose
    private String  ClassworkId;

    public String getWorkEndDate() {
        return WorkEndDate;
    }

    public void setWorkEndDate(String workEndDate) {
        WorkEndDate = workEndDate;
    }

    @Expose
    private String  WorkEndDate;

    public String getBatchId() {
        return BatchId;
    }

    public void setBatchId(String batchId) {
        BatchId = batchId;
    }

    @Override
    public String toString() {
        // String fields are printed inside quotes, so a null field shows as 'null' and can be told
        // apart from an empty one, which shows as ''.
        return "Homework_Table{" +
                "idVal=" + idVal +
                ", Read=" + Read +
                ", UserId='" + UserId + '\'' +
                ", TeacherName='" + TeacherName + '\'' +
                ", SubjectName='" + SubjectName + '\'' +
                ", ClassWork='" + ClassWork + '\'' +
                ", HomeWork='" + HomeWork + '\'' +
                ", ClassworkId='" + ClassworkId + '\'' +
                ", WorkEndDate='" + WorkEndDate + '\'' +
                ", WorkStartDate='" + WorkStartDate + '\'' +
                ", AttachmentCount='" + AttachmentCount + '\'' +
                ", BatchId='" + BatchId + '\'' +
                '}';
    }
}
