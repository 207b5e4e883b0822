/*
 * Holds one leave reason as a DBFlow model. The three string fields are marked @Expose for Gson,
 * and LeaveReasonType_Table copies them and IdVal to and from a SQLite row. IdVal is the row's
 * autoincrement key, so it stays 0 until the adapter stores the id the database assigns.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class LeaveReasonType extends BaseModel {
    @Expose
    private String LeaveReasonTitle;

    @Expose
    private String OrgGroupId;

    public int getIdVal() {
        return IdVal;
    }

    public void setIdVal(int idVal) {
        IdVal = idVal;
    }

    int IdVal;
    @Expose

    private String LeaveReasonId;

    public String getOrgGroupId() {
        return OrgGroupId;
    }

    public void setOrgGroupId(String orgGroupId) {
        OrgGroupId = orgGroupId;
    }

    public String getLeaveReasonTitle() {
        return LeaveReasonTitle;
    }

    public void setLeaveReasonTitle(String LeaveReasonTitle) {
        this.LeaveReasonTitle = LeaveReasonTitle;
    }

    public String getLeaveReasonId() {
        return LeaveReasonId;
    }

    public void setLeaveReasonId(String LeaveReasonId) {
        this.LeaveReasonId = LeaveReasonId;
    }

    @Override
    public String toString() {
        // Only the title and reason id are printed; OrgGroupId and IdVal do not appear.
        return "ClassPojo [LeaveReasonTitle = " + LeaveReasonTitle + ", LeaveReasonId = " + LeaveReasonId + "]";
    }
}
