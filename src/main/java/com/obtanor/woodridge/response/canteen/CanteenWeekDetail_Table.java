/*
 * Holds one weekly canteen entry as a DBFlow model: break, days, item and title text plus an int
 * refDateVal, all exposed to Gson, and a local IdVal key that is not.
 */
package com.obtanor.woodridge.response.canteen;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class CanteenWeekDetail_Table extends BaseModel {

    private int IdVal;

    @Expose
    private int refDateVal;

    @Expose
    private String Break;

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

    public String getBreak() {
        return Break;
    }

    /**
     * The parameter is named breakName because break is a Java keyword and cannot serve as a
     * parameter name.
     */
    public void setBreak(String breakName) {
        Break = breakName;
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

    public int getRefDateVal() {
        return refDateVal;
    }

    public void setRefDateVal(int refDateVal) {
        this.refDateVal = refDateVal;
    }

    @Override
    public String toString() {
        return "CanteenWeekDetail_Table{" +
                "IdVal=" + IdVal +
                ", refDateVal=" + refDateVal +
                ", Break='" + Break + '\'' +
                ", Days='" + Days + '\'' +
                ", Item='" + Item + '\'' +
                ", Title='" + Title + '\'' +
                '}';
    }
}
