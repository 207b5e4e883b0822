/*
 * A DBFlow model for one stored alert popup row: an integer key plus user id, alert text and a
 * flag string. Its table adapter reads and writes IdVal directly, and it reaches the other fields
 * through the getters and setters.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class AlertPopupTable extends BaseModel{
    int IdVal;

    public int getIdVal() {
        return IdVal;
    }

    public void setIdVal(int idVal) {
        IdVal = idVal;
    }

    @Expose
    private String UserId;

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    @Expose
    private String AlertText;

    public String getAlertText() {
        return AlertText;
    }

    public void setAlertText(String text) {
        AlertText = text;
    }

    @Expose
    private String flagRmider;

    public String getFlagRmider() {
        return flagRmider;
    }

    public void setFlagRmider(String flagRmider) {
        this.flagRmider = flagRmider;
    }
}
