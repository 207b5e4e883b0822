/*
 * Gson-mapped record of one task and the party it is assigned to, with each field filled from the
 * JSON key in its SerializedName annotation. @Expose marks every field for Gson instances built to
 * require that annotation.
 */
package com.obtanor.woodridge.response.myTask;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AssignTaskResponse {


    @SerializedName("AssignedToCode")
    @Expose
    public String assignedToCode;
    @SerializedName("AssignedToName")
    @Expose
    public String assignedToName;
    @SerializedName("AssignedToSourceId")
    @Expose
    public long assignedToSourceId;
    @SerializedName("AssignedToSourceTypeId")
    @Expose
    public long assignedToSourceTypeId;
    @SerializedName("AssignTaskId")
    @Expose
    public long assignTaskId;
    /**
     * Read as a string, while the orgId column of the local table is declared INTEGER.
     */
    @SerializedName("OrgId")
    @Expose
    public String OrgId;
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
     * These three flags arrive as JSON booleans; the local table keeps its completed, closed and
     * deleted columns as TEXT.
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
