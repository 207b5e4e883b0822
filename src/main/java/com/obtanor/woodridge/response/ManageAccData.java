package com.obtanor.woodridge.response;

/**
 * One account signed in on this device, as the account list shows it: the user's name, school,
 * employee code and department or id number and class-division, and the photo as a Base64 string.
 */
public class ManageAccData {

    /**
     * There are no Gson annotations. Every field is set only through its setter and is null until
     * then.
     */
    private String UserId;
    private String Name;
    private String SchoolName;
    private String EmpCode;
    private String Dept;
    private String Division;
    private String IdNo;
    /**
     * Base64 text, so decode it to bytes before building an image. It is null when no photo was
     * set.
     */
    private String Photo;

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getSchoolName() {
        return SchoolName;
    }

    public void setSchoolName(String schoolName) {
        SchoolName = schoolName;
    }

    public String getEmpCode() {
        return EmpCode;
    }

    public void setEmpCode(String empCode) {
        EmpCode = empCode;
    }

    public String getDept() {
        return Dept;
    }

    public void setDept(String dept) {
        Dept = dept;
    }

    public String getDivision() {
        return Division;
    }

    public void setDivision(String division) {
        Division = division;
    }

    public String getIdNo() {
        return IdNo;
    }

    public void setIdNo(String idNo) {
        IdNo = idNo;
    }

    public String getPhoto() {
        return Photo;
    }

    public void setPhoto(String photo) {
        Photo = photo;
    }
}
