/*
 * Row model pairing an organisation group id with its API host URL. It extends DBFlow's BaseModel
 * so that Get_Host_URL_Response_Table_Table can save and load it.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class Get_Host_URL_Response_Table extends BaseModel {
    @Expose
    private String OrgGroupId;
    @Expose
    private String apihosturl;

    private boolean IsCurrentUser;

    public boolean isCurrentUser() {
        return IsCurrentUser;
    }

    public void setCurrentUser(boolean currentUser) {
        IsCurrentUser = currentUser;
    }

    public String getOrgGroupId() {
        return OrgGroupId;
    }

    public void setOrgGroupId(String orgGroupId) {
        OrgGroupId = orgGroupId;
    }

    public String getApihosturl() {
        return apihosturl;
    }

    public void setApihosturl(String apihosturl) {
        this.apihosturl = apihosturl;
    }

    /**
     * Omits IsCurrentUser, so log output cannot show which row is current.
     */
    @Override
    public String toString() {
        return "ClassPojo [apihosturl = " + apihosturl + ", OrgGroupId = " + OrgGroupId + "]";
    }
}
