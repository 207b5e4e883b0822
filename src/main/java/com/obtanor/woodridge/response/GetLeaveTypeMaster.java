/*
 * Maps one leave type, a numeric id and a title, from the JSON keys LeaveTypeId and
 * LeaveTypeTitle.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetLeaveTypeMaster {

    @SerializedName("LeaveTypeId")
    @Expose
    public long LeaveTypeId;
    @SerializedName("LeaveTypeTitle")
    @Expose
    public String LeaveTypeTitle;

}
