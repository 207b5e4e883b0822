/*
 * Holds one classwork entry as a DBFlow BaseModel with plain getters and setters over its fields.
 * Fourteen fields carry @Expose for Gson mapping, and three carry no annotation and are set only
 * through their setters when Gson is built to require @Expose.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class EmpClassworkList extends BaseModel {

    @Expose
    private String SubjectId;
    @Expose
    private String SubjectName;
    @Expose
    private String OrderIndex;
    @Expose
    private String DivisionId;
    @Expose
    private String OrgTitle;
    @Expose
    private String OrgId;
    @Expose
    private String ClassworkStatusId;
    @Expose
    private String HomeWorkStatusId;
    @Expose
    private String HomeWorkEndDate;
    @Expose
    private String ClassId;
    /**
     * ClassworkId, DivisionId and SubjectId are strings, the same type as the like-named columns
     * in the attachment table.
     */
    @Expose
    private String ClassworkId;
    @Expose
    private String ClassWork;
    @Expose
    private String HomeWork;
    @Expose
    private String ClassDivisionName;
    private int IdVal;
    private String WorkStartDate;
    private String UserId;

    /**
     * Status ids are kept as the strings received, and no setter checks or converts their values.
     */
    public String getClassworkStatusId() {
        return ClassworkStatusId;
    }

    public void setClassworkStatusId(String classworkStatusId) {
        ClassworkStatusId = classworkStatusId;
    }

    public String getHomeWorkStatusId() {
        return HomeWorkStatusId;
    }

    public void setHomeWorkStatusId(String homeWorkStatusId) {
        HomeWorkStatusId = homeWorkStatusId;
    }
    public int getIdVal() {
        return IdVal;
    }

    public void setIdVal(int idVal) {
        IdVal = idVal;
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

    public String getClassId() {
        return ClassId;
    }

    public void setClassId(String classId) {
        ClassId = classId;
    }

    public String getSubjectId() {
        return SubjectId;
    }

    public void setSubjectId(String subjectId) {
        this.SubjectId = subjectId;
    }

    public String getSubjectName() {
        return SubjectName;
    }

    public void setSubjectName(String subjectName) {
        this.SubjectName = subjectName;
    }

    public String getOrderIndex() {
        return OrderIndex;
    }

    public void setOrderIndex(String orderIndex) {
        this.OrderIndex = orderIndex;
    }

    public String getDivisionId() {
        return DivisionId;
    }

    public void setDivisionId(String divisionId) {
        this.DivisionId = divisionId;
    }

    public String getHomeWorkEndDate() {
        return HomeWorkEndDate;
    }

    public void setHomeWorkEndDate(String homeWorkEndDate) {
        this.HomeWorkEndDate = homeWorkEndDate;
    }

    public String getOrgId() {
        return OrgId;
    }

    public void setOrgId(String orgId) {
        this.OrgId = orgId;
    }

    public String getClassWork() {
        return ClassWork;
    }

    public void setClassWork(String classWork) {
        this.ClassWork = classWork;
    }

    public String getHomeWork() {
        return HomeWork;
    }

    public void setHomeWork(String homeWork) {
        this.HomeWork = homeWork;
    }

    public String getClassDivisionName() {
        return ClassDivisionName;
    }

    public void setClassDivisionName(String classDivisionName) {
        this.ClassDivisionName = classDivisionName;
    }

    public String getClassworkId() {
        return ClassworkId;
    }

    public void setClassworkId(String classworkId) {
        this.ClassworkId = classworkId;
    }
    public String getOrgTitle() {
        return OrgTitle;
    }

    public void setOrgTitle(String orgTitle) {
        this.OrgTitle = orgTitle;
    }


    @Override
    public String toString() {
        // The text lists twelve fields and leaves out ClassworkStatusId, HomeWorkStatusId, IdVal,
        // WorkStartDate and UserId. String concatenation prints a null field as "null".
        return "ClassPojo [ClassId = " + ClassId + ", SubjectId = " + SubjectId + ", SubjectName = " + SubjectName + ", OrderIndex = " + OrderIndex + ", DivisionId = " + DivisionId + ", HomeWorkEndDate = " + HomeWorkEndDate + ", OrgId = " + OrgId + ", ClassWork = " + ClassWork + ", HomeWork = " + HomeWork + ", ClassDivisionName = " + ClassDivisionName + ", ClassworkId = " + ClassworkId + ", OrgTitle = " + OrgTitle + "]";
    }
}
