/*
 * Holds one user's profile both as an object Gson maps from JSON and as a row of a DBFlow table.
 * The fields carry the profile values. UserProfileResponse_Table_Table reads and writes the table
 * column by column through the getters and setters, and BaseModel lets an instance save, update or
 * delete itself through that adapter. JSON keys must match the field names exactly, because no
 * @SerializedName is given. UserId is the table's primary key, so it must be set before an
 * instance is stored or looked up, and the table holds one row per UserId.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class UserProfileResponse_Table extends BaseModel {

    @Expose
    private String OrgTitle;
    @Expose
    private String ClassId;
    @Expose
    private String DivisionId;
    @Expose
    private String DepartmentId;
    private String UserId;
    @Expose
    private String Image;
    @Expose
    private String PresentAddress;
    @Expose
    private String ParentEmail;
    @Expose
    private String RollNo;
    @Expose
    private String Code;
    @Expose
    private String ClassDiv;
    @Expose
    private String ParentContactNo;
    @Expose
    private String DateOfBirth;
    @Expose
    private String StudentPhoto;
    @Expose
    private String BloodGroup;
    @Expose
    private String Gender;
    @Expose
    private String FirstName;
    @Expose
    private String BatchName;
    /**
     * Also unexposed, so such a Gson does not fill it from JSON. It is stored as INTEGER 1 or 0,
     * and it reads back as false when the column is missing or NULL.
     */
    private boolean IsCurrentUser;
    @Expose
    private String City;
    @Expose
    private String State;
    @Expose
    private String Country;
    @Expose
    private String PinCode;

    /**
     * These two accessor names drop the Is prefix, and the table adapter calls them when binding
     * and loading, so renaming them breaks both.
     */
    public boolean isCurrentUser() {
        return IsCurrentUser;
    }

    public void setCurrentUser(boolean currentUser) {
        IsCurrentUser = currentUser;
    }

    public String getOrgTitle() {
        return OrgTitle;
    }

    public void setOrgTitle(String orgTitle) {
        this.OrgTitle = orgTitle;
    }

    public String getClassId() {
        return ClassId;
    }

    public void setClassId(String classId) {
        this.ClassId = classId;
    }

    public String getDivisionId() {
        return DivisionId;
    }

    public void setDivisionId(String divisionId) {
        this.DivisionId = divisionId;
    }

    public String getDepartmentId() {
        return DepartmentId;
    }

    public void setDepartmentId(String departmentId) {
        this.DepartmentId = departmentId;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        this.UserId = userId;
    }

    public String getImage() {
        return Image;
    }

    public void setImage(String image) {
        this.Image = image;
    }

    public String getPresentAddress() {
        return PresentAddress;
    }

    public void setPresentAddress(String presentAddress) {
        this.PresentAddress = presentAddress;
    }

    public String getParentEmail() {
        return ParentEmail;
    }

    public void setParentEmail(String parentEmail) {
        this.ParentEmail = parentEmail;
    }

    public String getRollNo() {
        return RollNo;
    }

    public void setRollNo(String rollNo) {
        this.RollNo = rollNo;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        this.Code = code;
    }

    public String getClassDiv() {
        return ClassDiv;
    }

    public void setClassDiv(String classDiv) {
        this.ClassDiv = classDiv;
    }

    public String getParentContactNo() {
        return ParentContactNo;
    }

    public void setParentContactNo(String parentContactNo) {
        this.ParentContactNo = parentContactNo;
    }

    public String getDateOfBirth() {
        return DateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.DateOfBirth = dateOfBirth;
    }

    public String getStudentPhoto() {
        return StudentPhoto;
    }

    public void setStudentPhoto(String studentPhoto) {
        this.StudentPhoto = studentPhoto;
    }

    public String getBloodGroup() {
        return BloodGroup;
    }

    public void setBloodGroup(String bloodGroup) {
        this.BloodGroup = bloodGroup;
    }

    public String getGender() {
        return Gender;
    }

    public void setGender(String gender) {
        this.Gender = gender;
    }

    public String getFirstName() {
        return FirstName;
    }

    public void setFirstName(String firstName) {
        this.FirstName = firstName;
    }

    public String getBatchName() {
        return BatchName;
    }

    public void setBatchName(String batchName) {
        this.BatchName = batchName;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String city) {
        this.City = city;
    }

    public String getState() {
        return State;
    }

    public void setState(String state) {
        this.State = state;
    }

    public String getCountry() {
        return Country;
    }

    public void setCountry(String country) {
        this.Country = country;
    }

    public String getPinCode() {
        return PinCode;
    }

    public void setPinCode(String pinCode) {
        this.PinCode = pinCode;
    }

    /**
     * Prints all 23 fields, unexposed ones included, in the same order as the table's columns. A
     * null field prints as the text null inside the quotes, for example PresentAddress='null'.
     */
    @Override
    public String toString() {
        return "UserProfileResponse_Table{" +
                "PresentAddress='" + PresentAddress + '\'' +
                ", OrgTitle='" + OrgTitle + '\'' +
                ", ParentEmail='" + ParentEmail + '\'' +
                ", DepartmentId='" + DepartmentId + '\'' +
                ", ClassId='" + ClassId + '\'' +
                ", DivisionId='" + DivisionId + '\'' +
                ", RollNo='" + RollNo + '\'' +
                ", Code='" + Code + '\'' +
                ", ClassDiv='" + ClassDiv + '\'' +
                ", ParentContactNo='" + ParentContactNo + '\'' +
                ", DateOfBirth='" + DateOfBirth + '\'' +
                ", StudentPhoto='" + StudentPhoto + '\'' +
                ", BloodGroup='" + BloodGroup + '\'' +
                ", Image='" + Image + '\'' +
                ", Gender='" + Gender + '\'' +
                ", FirstName='" + FirstName + '\'' +
                ", BatchName='" + BatchName + '\'' +
                ", IsCurrentUser=" + IsCurrentUser +
                ", UserId='" + UserId + '\'' +
                ", City='" + City + '\'' +
                ", State='" + State + '\'' +
                ", Country='" + Country + '\'' +
                ", Pincode='" + PinCode + '\'' +
                '}';
    }
}
