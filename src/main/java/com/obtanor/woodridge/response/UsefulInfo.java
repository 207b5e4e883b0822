/*
 * Row model for a DBFlow table that is also filled from JSON through its @Expose fields;
 * UsefulInfo_Table reads and writes it only through these getters and setters.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class UsefulInfo extends BaseModel {
    private int IdVal;

    public String getOrgId() {
        return OrgId;
    }

    public void setOrgId(String orgId) {
        OrgId = orgId;
    }

    @Expose
    private String OrgId;

    public int getIdVal() {
        return IdVal;
    }

    public void setIdVal(int idVal) {
        IdVal = idVal;
    }

    @Expose
    private String Detail;

    @Expose
    private String Title;


    public String getDetail() {
        return Detail;
    }

    public void setDetail(String Detail) {
        this.Detail = Detail;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    @Override
    public String toString() {
        return "ClassPojo [Detail = " + Detail + ", Title = " + Title + "]";
    }
}
