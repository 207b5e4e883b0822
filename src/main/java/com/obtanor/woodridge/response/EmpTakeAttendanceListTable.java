/*
 * A DBFlow model holding one attendance entry: string fields for the user, start date, class,
 * division, organisation and an attendance flag, plus an integer IdVal key. Every field except
 * IdVal carries @Expose, so a Gson instance that requires that annotation fills the strings and
 * leaves IdVal alone.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class EmpTakeAttendanceListTable extends BaseModel {
    @Expose
    private String UserId;

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getWorkStartDate() {
        return WorkStartDate;
    }

    public void setWorkStartDate(String workStartDate) {
        WorkStartDate = workStartDate;
    }

    @Expose
    private String WorkStartDate;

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

    public String getOrgId() {
        return OrgId;
    }

    public void setOrgId(String orgId) {
        OrgId = orgId;
    }

    public String getClassDivision() {
        return ClassDivision;
    }

    public void setClassDivision(String classDivision) {
        ClassDivision = classDivision;
    }

    public String getOrganizationName() {
        return OrganizationName;
    }

    public void setOrganizationName(String organizationName) {
        OrganizationName = organizationName;
    }

    public String getIsTakeAttendance() {
        return IsTakeAttendance;
    }

    public void setIsTakeAttendance(String isTakeAttendance) {
        IsTakeAttendance = isTakeAttendance;
    }

    @Expose
    private String ClassId;
    @Expose
    private String DivisionId;
    @Expose
    private String OrgId;
    @Expose
    private String ClassDivision;
    @Expose
    private String OrganizationName;

    /**
     * IdVal is marked as an autoincrement primary key, so the database assigns it on insert. Until
     * then it holds the int default 0.
     */
    @PrimaryKey(autoincrement = true)
    private int IdVal;

    public int getIdVal() {
        return IdVal;
    }

    public void setIdVal(int idVal) {
        IdVal = idVal;
    }

    /**
     * IsTakeAttendance is kept as a String rather than a boolean, so callers compare its text
     * value.
     */
    @Expose
    private String IsTakeAttendance;

}
