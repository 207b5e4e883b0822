/*
 * Holds one absence reason (organisation id, an Id string and a title) that Gson fills from JSON
 * through its @Expose fields and that AbsentReasonList_Table stores as a row in a local table.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class AbsentReasonList extends BaseModel {

    int IdVal;

    @Expose
    private String OrgId;
    @Expose
    private String Id;
    @Expose
    private String Title;

    public int getIdVal() {
        return IdVal;
    }

    public void setIdVal(int idVal) {
        IdVal = idVal;
    }

    public String getOrgId() {
        return OrgId;
    }

    public void setOrgId(String orgId) {
        OrgId = orgId;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }
}
