/*
 * Holds one scope row for a circular, with source, source type, class or department, code, roll
 * number, organisation name and assignee fields, each behind a plain getter and setter over a
 * private column field. Extending BaseModel lets an instance be saved, updated or deleted through
 * its table adapter, while the @Expose marks let Gson bind the same fields from JSON. IdVal
 * carries no @Expose, so a Gson instance limited to exposed fields neither reads nor writes it;
 * the key comes only from the database.
 */
package com.obtanor.woodridge.response.circular_new;

import com.google.gson.annotations.Expose;
import com.obtanor.woodridge.DB.VIDYALAYA_DB;
import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * Stored in the database defined by VIDYALAYA_DB; the generated adapter builds the table from the
 * Column fields below.
 */
@Table(database = VIDYALAYA_DB.class)
public class GetCircularScopeList_Table extends BaseModel {
    /**
     * Stays 0 until the row is inserted and SQLite assigns the next key.
     */
    @PrimaryKey(autoincrement = true)
    private int IdVal;
    /**
     * One declaration with both annotations, so each of these nine String fields is a column and
     * is exposed to Gson; TempCircularId and SourceTypeId are kept as text even though the other
     * identifier, CircularId, is numeric.
     */
    @Expose
    @Column
    private String TempCircularId,SourceId,Source,SourceTypeId,SourceType,ClassDepartment,Code,OrgName,AssignedTo;
    /**
     * Primitive longs, so a missing JSON value or an unset field leaves them at 0 rather than
     * null.
     */
    @Expose
    @Column
    private long RollNo,CircularId;

    public int getIdVal() {
        return IdVal;
    }

    public void setIdVal(int idVal) {
        IdVal = idVal;
    }

    public String getTempCircularId() {
        return TempCircularId;
    }

    public void setTempCircularId(String tempCircularId) {
        TempCircularId = tempCircularId;
    }

    public String getSourceId() {
        return SourceId;
    }

    public void setSourceId(String sourceId) {
        SourceId = sourceId;
    }

    public String getSource() {
        return Source;
    }

    public void setSource(String source) {
        Source = source;
    }

    public String getSourceTypeId() {
        return SourceTypeId;
    }

    public void setSourceTypeId(String sourceTypeId) {
        SourceTypeId = sourceTypeId;
    }

    public String getSourceType() {
        return SourceType;
    }

    public void setSourceType(String sourceType) {
        SourceType = sourceType;
    }

    public String getClassDepartment() {
        return ClassDepartment;
    }

    public void setClassDepartment(String classDepartment) {
        ClassDepartment = classDepartment;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public long getRollNo() {
        return RollNo;
    }

    public void setRollNo(long rollNo) {
        RollNo = rollNo;
    }

    public String getOrgName() {
        return OrgName;
    }

    public void setOrgName(String orgName) {
        OrgName = orgName;
    }

    public String getAssignedTo() {
        return AssignedTo;
    }

    public void setAssignedTo(String assignedTo) {
        AssignedTo = assignedTo;
    }

    public long getCircularId() {
        return CircularId;
    }

    public void setCircularId(long circularId) {
        CircularId = circularId;
    }


    /**
     * Puts string fields in single quotes and numbers bare; a null string prints as 'null'.
     */
    @Override
    public String toString() {
        return "GetCircularScopeList_Table{" +
                "IdVal=" + IdVal +
                ", TempCircularId='" + TempCircularId + '\'' +
                ", SourceId='" + SourceId + '\'' +
                ", Source='" + Source + '\'' +
                ", SourceTypeId='" + SourceTypeId + '\'' +
                ", SourceType='" + SourceType + '\'' +
                ", ClassDepartment='" + ClassDepartment + '\'' +
                ", Code='" + Code + '\'' +
                ", RollNo=" + RollNo +
                ", OrgName='" + OrgName + '\'' +
                ", CircularId=" + CircularId +
                '}';
    }
}
