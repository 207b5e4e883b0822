/*
 * DBFlow model holding one titled profile value per idVal, along with its user id. idVal is a
 * plain primary key with no autoincrement, so the caller must set it, and saving two objects with
 * the same idVal targets the same row.
 */
package com.obtanor.woodridge.response.studentprofile;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class StudentMoreProfileListTable extends BaseModel {
    /**
     * Not generated; an unset idVal stays 0 and every such object shares that key.
     */
    @PrimaryKey
    @Expose private int idVal;
    @Expose private String displayTitle ;
    @Expose private String userId ;

    @Expose private String displayValue ;

    public String getDisplayValue() {
        return displayValue;
    }

    public void setDisplayValue(String displayValue) {
        this.displayValue = displayValue;
    }

    public int getIdVal() {
        return idVal;
    }

    public void setIdVal(int idVal) {
        this.idVal = idVal;
    }

    public String getDisplayTitle() {
        return displayTitle;
    }

    public void setDisplayTitle(String displayTitle) {
        this.displayTitle = displayTitle;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        // Lists idVal, displayTitle and userId for logging.
        return "StudentMoreProfileListTable{" +
                "idVal=" + idVal +
                ", displayTitle='" + displayTitle + '\'' +
                ", userId='" + userId + '\'' +
                '}';
    }
}
