/*
 * Holds one leave status as an id and a name, marked @Expose for Gson and stored through
 * LeaveStatus_Table with the id as primary key. getLeaveStatus also supplies a fixed list of three
 * statuses built in code.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.ArrayList;
import java.util.List;

public class LeaveStatus extends BaseModel {

    @Expose
    private String Leave_status_id;

    @Expose
    private String Leave_status_name;

    public LeaveStatus() {
    }

    /**
     * Used by getLeaveStatus to build each fixed entry.
     */
    public LeaveStatus(String leave_status_id, String leave_status_name) {
        Leave_status_id = leave_status_id;
        Leave_status_name = leave_status_name;
    }

    public String getLeave_status_id() {
        return Leave_status_id;
    }

    public void setLeave_status_id(String leave_status_id) {
        Leave_status_id = leave_status_id;
    }

    public String getLeave_status_name() {
        return Leave_status_name;
    }

    public void setLeave_status_name(String leave_status_name) {
        Leave_status_name = leave_status_name;
    }

    /**
     * The list does not depend on this instance's fields: each call returns a new list holding the
     * same three entries in the order Pending, Approved, Rejected.
     */
    public List<LeaveStatus> getLeaveStatus() {
        List<LeaveStatus> leaveStatusList = new ArrayList<>();
        leaveStatusList.add(new LeaveStatus("549", "Pending"));
        leaveStatusList.add(new LeaveStatus("550", "Approved"));
        leaveStatusList.add(new LeaveStatus("551", "Rejected"));
        return leaveStatusList;
    }
}
