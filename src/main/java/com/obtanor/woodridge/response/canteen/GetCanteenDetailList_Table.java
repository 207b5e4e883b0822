/*
 * Holds one row of the GetCanteenDetailList_Table table, which GetCanteenDetailList_Table_Table
 * reads and writes through the getters and setters below. Extending BaseModel gives it DBFlow's
 * save, update, delete and exists calls, which route to that adapter. The fields carry no
 * SerializedName, so Gson matches JSON keys to the capitalised field names exactly as spelled.
 */
package com.obtanor.woodridge.response.canteen;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class GetCanteenDetailList_Table extends BaseModel {

    private int IdVal;

    /**
     * Primitive longs, so an absent JSON key or NULL column leaves 0 rather than null.
     */
    @Expose
    private long BreakId;
    @Expose
    private long CanteenId;
    @Expose
    private long OrgGroupId;
    @Expose
    private long UserId;

    @Expose
    private String Break;
    @Expose
    private String Menudate;
    @Expose
    private String Days;
    @Expose
    private String Item;
    @Expose
    private String Title;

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

    public String getBreak() {
        return Break;
    }

    public void setBreak(String breakv) {
        Break = breakv;
    }

    public String getMenudate() {
        return Menudate;
    }

    public void setMenudate(String menudate) {
        Menudate = menudate;
    }

    public String getDays() {
        return Days;
    }

    public void setDays(String days) {
        Days = days;
    }

    public String getItem() {
        return Item;
    }

    public void setItem(String item) {
        Item = item;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    /**
     * Prints every field including IdVal, with string fields in quotes, so a null string shows as
     * 'null'.
     */
    @Override
    public String toString() {
        return "GetCanteenDetailList_Table{" +
                "IdVal=" + IdVal +
                ", BreakId=" + BreakId +
                ", CanteenId=" + CanteenId +
                ", OrgGroupId=" + OrgGroupId +
                ", UserId=" + UserId +
                ", Break='" + Break + '\'' +
                ", Menudate='" + Menudate + '\'' +
                ", Days='" + Days + '\'' +
                ", Item='" + Item + '\'' +
                ", Title='" + Title + '\'' +
                '}';
    }


}
