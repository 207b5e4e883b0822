/*
 * Holds one birthday entry: a numeric idVal plus seven strings such as name, date of birth,
 * category and photo. Every field is marked @Expose, so a Gson instance limited to exposed fields
 * reads and writes all eight. It extends DBFlow's BaseModel, and beyond getters, setters and a
 * text form it has no logic.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class BirthdayResponse extends BaseModel {
    /**
     * An int, so it stays 0 when the JSON has no idVal, while the String fields below stay null in
     * the same case.
     */
    @Expose
    private int idVal;
    @Expose
    private String BatchId;
    @Expose
    private String OrgId;
    @Expose
    private String Name;
    /**
     * Kept as the text received; nothing here parses or checks its format.
     */
    @Expose
    private String DateOfBirth;
    @Expose
    private String CategoryName;
    @Expose
    private String Photo;
    @Expose
    private String ClassName;

    public int getIdVal() {
        return idVal;
    }

    public void setIdVal(int idVal) {
        this.idVal = idVal;
    }

    public String getBatchId() {
        return BatchId;
    }

    /**
     *
     * @param BatchId
     * The BatchId
     */
    public void setBatchId(String BatchId) {
        this.BatchId = BatchId;
    }

    /**
     *
     * @return
     * The OrgId
     */
    public String getOrgId() {
        return OrgId;
    }

    /**
     *
     * @param OrgId
     * The OrgId
     */
    public void setOrgId(String OrgId) {
        this.OrgId = OrgId;
    }

    /**
     *
     * @return
     * The Name
     */
    public String getName() {
        return Name;
    }

    /**
     *
     * @param Name
     * The Name
     */
    public void setName(String Name) {
        this.Name = Name;
    }

    /**
     *
     * @return
     * The DateOfBirth
     */
    public String getDateOfBirth() {
        return DateOfBirth;
    }

    /**
     *
     * @param DateOfBirth
     * The DateOfBirth
     */
    public void setDateOfBirth(String DateOfBirth) {
        this.DateOfBirth = DateOfBirth;
    }

    /**
     *
     * @return
     * The CategoryName
     */
    public String getCategoryName() {
        return CategoryName;
    }

    /**
     *
     * @param CategoryName
     * The CategoryName
     */
    public void setCategoryName(String CategoryName) {
        this.CategoryName = CategoryName;
    }

    /**
     *
     * @return
     * The Photo
     */
    public String getPhoto() {
        return Photo;
    }

    /**
     *
     * @param Photo
     * The Photo
     */
    public void setPhoto(String Photo) {
        this.Photo = Photo;
    }

    /**
     *
     * @return
     * The ClassName
     */
    public String getClassName() {
        return ClassName;
    }

    /**
     *
     * @param ClassName
     * The ClassName
     */
    public void setClassName(String ClassName) {
        this.ClassName = ClassName;
    }

    /**
     * Labels itself "ClassPojo" and shows only Name, DateOfBirth, CategoryName, Photo and
     * ClassName. idVal, BatchId and OrgId are left out, so two entries that differ only in those
     * print the same.
     */
    @Override
    public String toString() {
        return "ClassPojo [Name = "+Name+", DateOfBirth = "+DateOfBirth+", CategoryName = "+CategoryName+", Photo = "+Photo+", ClassName = "+ClassName+"]";
    }


}
