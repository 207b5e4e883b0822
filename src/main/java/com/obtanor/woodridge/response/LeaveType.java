/*
 * Holds one leave type, with its organisation id, type id and title, as three strings marked
 * @Expose for Gson and reached through plain getters and setters. Extending DBFlow's BaseModel
 * adds its save, update and delete calls to the model.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class LeaveType extends BaseModel {
    @Expose
    private String OrgId;

    @Expose
    private String LeaveTypeId;

    @Expose
    private String LeaveTypeTitle;

    public String getOrgId() {
        return OrgId;
    }

    public void setOrgId(String orgId) {
        OrgId = orgId;
    }

    public String getLeaveTypeId() {
        return LeaveTypeId;
    }

    public void setLeaveTypeId(String leaveTypeId) {
        LeaveTypeId = leaveTypeId;
    }

    public String getLeaveTypeTitle() {
        return LeaveTypeTitle;
    }

    public void setLeaveTypeTitle(String leaveTypeTitle) {
        LeaveTypeTitle = leaveTypeTitle;
    }
}
