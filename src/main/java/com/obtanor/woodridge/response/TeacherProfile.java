/*
 * Holds one teacher profile as fifteen string fields, each tagged @Expose so Gson reads and writes
 * it under its exact field name when Gson is set to skip unexposed fields. Extending DBFlow's
 * BaseModel lets the object save, update and delete itself. TeacherProfile_Table does that work
 * only through the getters and setters here, so renaming an accessor means changing the adapter
 * too. Values are kept exactly as given: dates, codes and IDs are plain text, and nothing is
 * parsed or checked.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class TeacherProfile extends BaseModel {

    @Expose
    private String EmployeeDepartment;

    @Expose
    private String OrgTitle;

    /**
     * Stored as received text with no date format enforced, so any comparison or sort on it is
     * textual.
     */
    @Expose
    private String DateOfBirth;


    @Expose
    private String DepartmentId;

    @Expose
    private String PresentAddress;

    @Expose
    private String BloodGroup;

    @Expose
    private String EmployeeDesignation;

    @Expose
    private String Gender;

    public String getOrgTitle() {
        return OrgTitle;
    }

    public void setOrgTitle(String orgTitle) {
        OrgTitle = orgTitle;
    }

    public String getDepartmentId() {
        return DepartmentId;
    }

    public void setDepartmentId(String departmentId) {
        DepartmentId = departmentId;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    /**
     * Primary key of the stored row: the adapter matches updates, deletes and existence checks on
     * this value, so two profiles with the same UserId map to one row.
     */
    @Expose

    private String UserId;

    public String getEmployeeDepartment() {
        return EmployeeDepartment;
    }

    public void setEmployeeDepartment(String employeeDepartment) {
        EmployeeDepartment = employeeDepartment;
    }

    public String getDateOfBirth() {
        return DateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        DateOfBirth = dateOfBirth;
    }

    public String getPresentAddress() {
        return PresentAddress;
    }

    public void setPresentAddress(String presentAddress) {
        PresentAddress = presentAddress;
    }

    public String getBloodGroup() {
        return BloodGroup;
    }

    public void setBloodGroup(String bloodGroup) {
        BloodGroup = bloodGroup;
    }

    public String getEmployeeDesignation() {
        return EmployeeDesignation;
    }

    public void setEmployeeDesignation(String employeeDesignation) {
        EmployeeDesignation = employeeDesignation;
    }

    public String getGender() {
        return Gender;
    }

    public void setGender(String gender) {
        Gender = gender;
    }

    public String getPresentContactNo() {
        return PresentContactNo;
    }

    public void setPresentContactNo(String presentContactNo) {
        PresentContactNo = presentContactNo;
    }

    public String getPersonalEmail() {
        return PersonalEmail;
    }

    public void setPersonalEmail(String personalEmail) {
        PersonalEmail = personalEmail;
    }

    public String getEmployeeCode() {
        return EmployeeCode;
    }

    public void setEmployeeCode(String employeeCode) {
        EmployeeCode = employeeCode;
    }

    public String getEmployeeName() {
        return EmployeeName;
    }

    public void setEmployeeName(String employeeName) {
        EmployeeName = employeeName;
    }

    public String getEmployeePhoto() {
        return EmployeePhoto;
    }

    public void setEmployeePhoto(String employeePhoto) {
        EmployeePhoto = employeePhoto;
    }

    @Expose
    private String PresentContactNo;

    @Expose
    private String PersonalEmail;

    @Expose
    private String EmployeeCode;

    @Expose
    private String EmployeeName;

    @Expose
    private String EmployeePhoto;

    /**
     * Kept as an ordinary column; it takes no part in identifying the row.
     */
    @Expose
    private String EmployeeId;

    public String getEmployeeId() {
        return EmployeeId;
    }

    public void setEmployeeId(String employeeId) {
        EmployeeId = employeeId;
    }

    /**
     * Concatenates fields into a one-line debug string; a null field prints as the text null.
     */
    @Override
    public String toString() {
        return
                "ClassPojo [EmployeeDepartment = " + EmployeeDepartment + ", DateOfBirth = " + DateOfBirth + ", PresentAddress = " + PresentAddress + ", BloodGroup = " + BloodGroup + ", EmployeeDesignation = " + EmployeeDesignation + ", Gender = " + Gender + ", PresentContactNo = " + PresentContactNo + ", PersonalEmail = " + PersonalEmail + ", EmployeeCode = " + EmployeeCode + ", EmployeeName = " + EmployeeName + ", EmployeePhoto = " + EmployeePhoto + ", EmployeeId = " + EmployeeId + "]";
    }
}
