/*
 * Holds one student's entry in an attendance register: identity and roll details, presence status,
 * absence reason and photo, read from JSON by Gson and carried as a DBFlow BaseModel. Fields
 * marked @Expose are the ones Gson reads and writes when it is built to exclude unannotated
 * fields. The rest, such as IdVal, AttendanceDate, AttendanceTypeId, RepeatCount, UserId, OrgId,
 * ClassId, DivisionId, SubjectBatchId and SubjectId, are set through their setters.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class AttendanceStudentRegisterList extends BaseModel {
    /**
     * With an expose-only Gson, the annotated fields from here on are filled from the JSON, and a
     * name missing from it leaves the field null.
     */
    @Expose
    private String IDNo;
    @Expose
    private String Name;
    @Expose
    private String RollNo;
    @Expose
    private String IsDeleted;
    @Expose
    private String AcademicId;
    @Expose
    private String IsPresent;

    private int IdVal;
    private String AttendanceDate;
    private String AttendanceTypeId;
    @Expose
    private String BatchId;

    /**
     * The accessor comes before its field declaration; Java allows this, since field order in a
     * class does not limit where members can refer to it.
     */
    public String getStudentId() {
        return StudentId;
    }

    public void setStudentId(String studentId) {
        StudentId = studentId;
    }

    @Expose
    private String StudentId;


    public String getStudentPhoto() {
        return StudentPhoto;
    }

    public void setStudentPhoto(String studentPhoto) {
        StudentPhoto = studentPhoto;
    }

    @Expose
    private String StudentPhoto;

    @Expose
    private String PresentId;

    public String getPresentId() {
        return PresentId;
    }

    public void setPresentId(String presentId) {
        PresentId = presentId;
    }

    public String getAbsentReasonId() {
        return AbsentReasonId;
    }

    public void setAbsentReasonId(String absentReasonId) {
        AbsentReasonId = absentReasonId;
    }

    @Expose
    private String AbsentReasonId;
    /**
     * RepeatCount is not exposed, so it is filled only through setRepeatCount.
     */
    private String RepeatCount;

    public String getRepeatCount() {
        return RepeatCount;
    }

    public void setRepeatCount(String repeatCount) {
        RepeatCount = repeatCount;
    }

    /**
     * UserId and OrgId are likewise unannotated and filled only through their setters.
     */
    private String UserId;

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getOrgId() {
        return OrgId;
    }

    public void setOrgId(String orgId) {
        OrgId = orgId;
    }

    private String OrgId;



    private String ClassId;
    private String DivisionId;
    private String SubjectBatchId;
    private String SubjectId;

    public String getAttendanceTypeId() {
        return AttendanceTypeId;
    }

    public void setAttendanceTypeId(String attendanceTypeId) {
        AttendanceTypeId = attendanceTypeId;
    }

    public String getSubjectId() {
        return SubjectId;
    }

    public void setSubjectId(String subjectId) {
        SubjectId = subjectId;
    }

    public String getSubjectBatchId() {
        return SubjectBatchId;
    }

    public void setSubjectBatchId(String subjectBatchId) {
        SubjectBatchId = subjectBatchId;
    }

    public String getDivisionId() {
        return DivisionId;
    }

    public void setDivisionId(String divisionId) {
        DivisionId = divisionId;
    }

    public String getClassId() {
        return ClassId;
    }

    public void setClassId(String classId) {
        ClassId = classId;
    }

    public String getBatchId() {
        return BatchId;
    }

    public void setBatchId(String batchId) {
        BatchId = batchId;
    }

    public String getAttendanceDate() {
        return AttendanceDate;
    }

    public void setAttendanceDate(String attendanceDate) {
        AttendanceDate = attendanceDate;
    }

    public int getIdVal() {
        return IdVal;
    }

    public void setIdVal(int idVal) {
        IdVal = idVal;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getRollNo() {
        return RollNo;
    }

    public void setRollNo(String rollNo) {
        RollNo = rollNo;
    }

    public String getIDNo() {
        return IDNo;
    }

    public void setIDNo(String IDNo) {
        this.IDNo = IDNo;
    }

    public String getIsDeleted() {
        return IsDeleted;
    }

    public void setIsDeleted(String IsDeleted) {
        this.IsDeleted = IsDeleted;
    }

    public String getAcademicId() {
        return AcademicId;
    }

    public void setAcademicId(String AcademicId) {
        this.AcademicId = AcademicId;
    }

    public String getIsPresent() {
        return IsPresent;
    }

    public void setIsPresent(String isPresent) {
        IsPresent = isPresent;
    }

    /**
     * The int type means a JSON object without GenderId leaves it 0 instead of null.
     */
    public int getGenderId() {
        return GenderId;
    }

    public void setGenderId(int genderId) {
        GenderId = genderId;
    }

    @Expose
    private int GenderId;

    @Override
    public String toString() {
        // Lists 18 of the fields; StudentId, StudentPhoto, PresentId and AbsentReasonId do not
        // appear in this text.
        return "AttendanceStudentRegisterList{" +
                "IDNo='" + IDNo + '\'' +
                ", Name='" + Name + '\'' +
                ", RollNo='" + RollNo + '\'' +
                ", IsDeleted='" + IsDeleted + '\'' +
                ", AcademicId='" + AcademicId + '\'' +
                ", IsPresent='" + IsPresent + '\'' +
                ", IdVal=" + IdVal +
                ", AttendanceDate='" + AttendanceDate + '\'' +
                ", AttendanceTypeId='" + AttendanceTypeId + '\'' +
                ", BatchId='" + BatchId + '\'' +
                ", OrgId='" + OrgId + '\'' +
                ", ClassId='" + ClassId + '\'' +
                ", DivisionId='" + DivisionId + '\'' +
                ", SubjectBatchId='" + SubjectBatchId + '\'' +
                ", SubjectId='" + SubjectId + '\'' +
                ", UserId='" + UserId + '\'' +
                ", RepeatCount='" + RepeatCount + '\'' +
                ", GenderId=" + GenderId +
                '}';
    }
}
