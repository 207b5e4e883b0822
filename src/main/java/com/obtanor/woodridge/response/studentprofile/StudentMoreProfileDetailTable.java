/*
 * DBFlow model for a table of profile entries, each a display title id, title, value and user id
 * plus an int idVal. Its primary key val is marked autoincrement, so SQLite assigns it on insert
 * and StudentMoreProfileDetailTable_Table writes the new key back through setVal.
 */
package com.obtanor.woodridge.response.studentprofile;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class StudentMoreProfileDetailTable extends BaseModel {
    @Expose private String displayTitleId ;
    @Expose private String userId ;
    @Expose private String displayTitle ;
    @Expose private String displayValue ;

    /**
     * Stays 0 until the row is first saved; the adapter treats 0 as not yet in the table.
     */
    @PrimaryKey(autoincrement = true)
    @Expose
    private  int val;
    /**
     * Plain column outside the key, so several rows may share one idVal.
     */
    @Expose private int idVal;

    public String getDisplayTitleId() {
        return displayTitleId;
    }

    public void setDisplayTitleId(String displayTitleId) {
        this.displayTitleId = displayTitleId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getDisplayTitle() {
        return displayTitle;
    }

    public void setDisplayTitle(String displayTitle) {
        this.displayTitle = displayTitle;
    }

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

    public int getVal() {
        return val;
    }

    public void setVal(int val) {
        this.val = val;
    }
}
