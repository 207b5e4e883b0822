/*
 * Row model for a canteen menu date, extending DBFlow's BaseModel. It ties a date string to a
 * break, a canteen, an org group and a user. Menudate is held as the raw string without parsing,
 * so its format is whatever the JSON or caller supplies.
 */
package com.obtanor.woodridge.response.canteen;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class CanteenDateDetail_Table extends BaseModel {

    private int IdVal;


    @Expose
    private long BreakId;

    @Expose
    private long CanteenId;

    @Expose
    private long OrgGroupId;

    @Expose
    private long UserId;

    /**
     * Compared or sorted as text only, since no date conversion happens here.
     */
    @Expose
    private String Menudate;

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

    public String getMenudate() {
        return Menudate;
    }

    public void setMenudate(String menudate) {
        Menudate = menudate;
    }

    /**
     * Prints every field, IdVal included, in declaration order.
     */
    @Override
    public String toString() {
        return "GetCanteenDetailList_Table{" +
                "IdVal=" + IdVal +
                ", BreakId=" + BreakId +
                ", CanteenId=" + CanteenId +
                ", OrgGroupId=" + OrgGroupId +
                ", UserId=" + UserId +
                ", Menudate='" + Menudate + '\'' +
                '}';
    }
}
