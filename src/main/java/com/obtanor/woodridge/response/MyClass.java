/*
 * Holds one set of name, source, organisation, batch, roll number, photo and gender values, with
 * an int IdVal as its row key. Every field carries @Expose, so Gson includes it when configured to
 * honour that annotation. Through BaseModel and MyClass_Table it is stored as a row of the MyClass
 * table, and all values are read and written through the getters and setters.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class MyClass extends BaseModel{

    @Expose
    private String Name;

    @Expose
    private String UserSourceId;

    @Expose
    private String OrgId;

    @Expose
    private String BatchId;

    /**
     * The table's autoincrement key: while it is 0, exists() treats the object as unsaved, and
     * updateAutoIncrement stores the id the table hands back after an insert.
     */
    @Expose
    private int IdVal;

    @Expose
    private String RollNo;

    @Expose
    private String Photo;

    @Expose
    private int GenderId;

    public String getUserSourceId() {
        return UserSourceId;
    }

    public void setUserSourceId(String userSourceId) {
        UserSourceId = userSourceId;
    }

    public String getOrgId() {
        return OrgId;
    }

    public void setOrgId(String orgId) {
        OrgId = orgId;
    }

    public String getBatchId() {
        return BatchId;
    }

    public void setBatchId(String batchId) {
        BatchId = batchId;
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

    public String getPhoto() {
        return Photo;
    }

    public void setPhoto(String photo) {
        Photo = photo;
    }

    public int getGenderId() {
        return GenderId;
    }

    public void setGenderId(int genderId) {
        GenderId = genderId;
    }

    /**
     * Lists all eight fields on one line, with strings in single quotes; a null string prints as
     * 'null', e.g. Name='null'.
     */
    @Override
    public String toString() {
        return "MyClass{" +
                "Name='" + Name + '\'' +
                ", UserSourceId='" + UserSourceId + '\'' +
                ", OrgId='" + OrgId + '\'' +
                ", BatchId='" + BatchId + '\'' +
                ", IdVal=" + IdVal +
                ", RollNo='" + RollNo + '\'' +
                ", Photo='" + Photo + '\'' +
                ", GenderId=" + GenderId +
                '}';
    }
}
