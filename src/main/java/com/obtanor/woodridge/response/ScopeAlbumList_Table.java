/*
 * DBFlow model holding an organisation scope entry with its checked flag, title and user id.
 * ScopeAlbumList_Table_Table, its adapter, reads and writes only OrgId, so the other three fields
 * exist in memory only.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class ScopeAlbumList_Table extends BaseModel {

    @Expose
    private String OrgId;

    @Expose
    private String IsChecked;
    @Expose
    private String OrgTitle;
    @Expose
    private String UserId;


    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getOrgId() {
        return OrgId;
    }

    public void setOrgId(String OrgId) {
        this.OrgId = OrgId;
    }

    public String getIsChecked() {
        return IsChecked;
    }

    public void setIsChecked(String IsChecked) {
        this.IsChecked = IsChecked;
    }

    public String getOrgTitle() {
        return OrgTitle;
    }

    public void setOrgTitle(String orgTitle) {
        OrgTitle = orgTitle;
    }

    @Override
    public String toString() {
        // UserId is not included in this text.
        return "ClassPojo [OrgId = " + OrgId + ", IsChecked = " + IsChecked + ", OrgTitle = " + OrgTitle + "]";
    }
}
