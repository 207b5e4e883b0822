/*
 * Holds one staff member's details as plain fields with getters and setters, extending DBFlow's
 * BaseModel. Every field except IdVal carries Gson's @Expose, so a Gson instance built to require
 * that annotation neither reads nor writes IdVal, while the other fields map by their exact,
 * capitalised field names. toString prints all seventeen fields.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class MyStaff extends BaseModel {

    /**
     * Identifier fields such as BatchId are kept as text and never parsed, so whatever string the
     * source supplies is stored unchanged.
     */
    @Expose
    private String BatchId;
    @Expose
    private String DepartmentId;
    @Expose
    private String OrgId;
    @Expose
    private String EmployeeGroupId;
    @Expose
    private String UserSourceId;
    @Expose
    private String UserSourceTypeId;
    private int IdVal;
    @Expose
    private String Subjects;
    @Expose
    private String Name;
    @Expose
    private String DateOfJoining;
    @Expose
    private String GroupName;
    @Expose
    private String EmailId;
    @Expose
    private String DepartmentName;
    @Expose
    private String EmployeePhoto;
    @Expose
    private String EmployeeId;
    @Expose
    private String UserId;
    /**
     * A primitive int, so a missing or null JSON value leaves it at 0 rather than null.
     */
    @Expose
    private int GenderId;

    /**
     * Leaves every String field null and both int fields at 0; the public no-argument form lets
     * reflection-based code such as Gson create the object before filling its fields.
     */
    public MyStaff() {

    }

    public String getBatchId() {
        return BatchId;
    }

    public void setBatchId(String batchId) {
        BatchId = batchId;
    }

    public String getDepartmentId() {
        return DepartmentId;
    }

    public void setDepartmentId(String departmentId) {
        DepartmentId = departmentId;
    }

    public String getOrgId() {
        return OrgId;
    }

    public void setOrgId(String orgId) {
        OrgId = orgId;
    }

    public String getEmployeeGroupId() {
        return EmployeeGroupId;
    }

    public void setEmployeeGroupId(String employeeGroupId) {
        EmployeeGroupId = employeeGroupId;
    }

    public String getUserSourceId() {
        return UserSourceId;
    }

    public void setUserSourceId(String userSourceId) {
        UserSourceId = userSourceId;
    }

    public String getUserSourceTypeId() {
        return UserSourceTypeId;
    }

    public void setUserSourceTypeId(String userSourceTypeId) {
        UserSourceTypeId = userSourceTypeId;
    }

    /**
     * A plain int with no range check; it reads 0 until set.
     */
    public int getIdVal() {
        return IdVal;
    }

    public void setIdVal(int idVal) {
        IdVal = idVal;
    }

    public String getSubjects() {
        return Subjects;
    }

    public void setSubjects(String subjects) {
        Subjects = subjects;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getDateOfJoining() {
        return DateOfJoining;
    }

    public void setDateOfJoining(String dateOfJoining) {
        DateOfJoining = dateOfJoining;
    }

    public String getGroupName() {
        return GroupName;
    }

    public void setGroupName(String groupName) {
        GroupName = groupName;
    }

    public String getEmailId() {
        return EmailId;
    }

    public void setEmailId(String emailId) {
        EmailId = emailId;
    }

    public String getDepartmentName() {
        return DepartmentName;
    }

    public void setDepartmentName(String departmentName) {
        DepartmentName = departmentName;
    }

    public String getEmployeePhoto() {
        return EmployeePhoto;
    }

    public void setEmployeePhoto(String employeePhoto) {
        EmployeePhoto = employeePhoto;
    }

    public String getEmployeeId() {
        return EmployeeId;
    }

    public void setEmployeeId(String employeeId) {
        EmployeeId = employeeId;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    /**
     * Returns the stored integer as is; nothing here maps it to a meaning.
     */
    public int getGenderId() {
        return GenderId;
    }

    public void setGenderId(int genderId) {
        GenderId = genderId;
    }

    @Override
    public String toString() {
        // Prints fields in a different order from their declaration; String fields are
        // single-quoted and show null when unset, while the two ints are unquoted, so a fresh
        // object starts with Subjects='null' and ends with IdVal=0, GenderId=0}.
        return "MyStaff{" +
                "Subjects='" + Subjects + '\'' +
                ", Name='" + Name + '\'' +
                ", DateOfJoining='" + DateOfJoining + '\'' +
                ", GroupName='" + GroupName + '\'' +
                ", EmailId='" + EmailId + '\'' +
                ", DepartmentName='" + DepartmentName + '\'' +
                ", EmployeePhoto='" + EmployeePhoto + '\'' +
                ", EmployeeId='" + EmployeeId + '\'' +
                ", BatchId='" + BatchId + '\'' +
                ", DepartmentId='" + DepartmentId + '\'' +
                ", OrgId='" + OrgId + '\'' +
                ", EmployeeGroupId='" + EmployeeGroupId + '\'' +
                ", UserSourceId='" + UserSourceId + '\'' +
                ", UserSourceTypeId='" + UserSourceTypeId + '\'' +
                ", UserId='" + UserId + '\'' +
                ", IdVal=" + IdVal +
                ", GenderId=" + GenderId +
                '}';
    }
}
