/*
 * Row model for a canteen break, read from JSON through its exposed fields and stored locally
 * through the DBFlow adapter in BreakList_Table_Table. IdVal is the local autoincrement key. The
 * other five fields are the exposed data columns.
 */
package com.obtanor.woodridge.response.canteen;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class BreakList_Table extends BaseModel {

    private int IdVal;


    /**
     * Plain columns in the table; they carry no uniqueness rule, so the same BreakId can be stored
     * in several rows.
     */
    @Expose
    private long BreakId;

    @Expose
    private String BreakTitle;

    @Expose
    private long CanteenId;

    @Expose
    private long OrgGroupId;

    @Expose
    private long UserId;


    public int getIdVal() {
        return IdVal;
    }

    public void setIdVal(int idVal) {
        IdVal = idVal;
    }


    public long getBreakId() {
        return BreakId;
    }

    public void setBreakId(long breakId) {
        BreakId = breakId;
    }

    public String getBreakTitle() {
        return BreakTitle;
    }

    public void setBreakTitle(String breakTitle) {
        BreakTitle = breakTitle;
    }

    public long getCanteenId() {
        return CanteenId;
    }

    public void setCanteenId(long canteenId) {
        CanteenId = canteenId;
    }

    public long getOrgGroupId() {
        return OrgGroupId;
    }

    public void setOrgGroupId(long orgGroupId) {
        OrgGroupId = orgGroupId;
    }

    public long getUserId() {
        return UserId;
    }

    public void setUserId(long userId) {
        UserId = userId;
    }

    /**
     * Includes IdVal, so a printed row shows whether it has been saved.
     */
    @Override
    public String toString() {
        return "BreakList_Table{" +
                "IdVal=" + IdVal +
                ", BreakId=" + BreakId +
                ", BreakTitle='" + BreakTitle + '\'' +
                ", CanteenId=" + CanteenId +
                ", OrgGroupId=" + OrgGroupId +
                ", UserId=" + UserId +
                '}';
    }
}
