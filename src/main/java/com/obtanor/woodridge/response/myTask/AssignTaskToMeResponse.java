/*
 * Gson-mapped record of one task and the party that assigned it, with each field filled from the
 * JSON key in its SerializedName annotation. It holds the same task fields as AssignTaskResponse,
 * but with assigned-by details in place of assigned-to details and with no org id.
 */
package com.obtanor.woodridge.response.myTask;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AssignTaskToMeResponse {


    @SerializedName("AssignedByCode")
    @Expose
    public String assignedByCode;
    @SerializedName("AssignedByName")
    @Expose
    public String assignedByName;
    @SerializedName("AssignedBySourceId")
    @Expose
    public long assignedBySourceId;
    @SerializedName("AssignedBySourceTypeId")
    @Expose
    public long assignedBySourceTypeId;
    @SerializedName("AssignTaskId")
    @Expose
    public long assignTaskId;
    @SerializedName("DueDate")
    @Expose
    public String dueDate;
    @SerializedName("Remark")
    @Expose
    public String remark;
    @SerializedName("StartDate")
    @Expose
    public String startDate;
    /**
     * JSON booleans; a missing key leaves the Java default false.
     */
    @SerializedName("IsCompleted")
    @Expose
    public boolean isCompleted;
    @SerializedName("IsClosed")
    @Expose
    public boolean isClosed;
    @SerializedName("IsDeleted")
    @Expose
    public boolean isDeleted;

}
