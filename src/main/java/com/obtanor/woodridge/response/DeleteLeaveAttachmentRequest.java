/*
 * Carries a leave id, a full file name, a file URL, an organisation group id and a unique text.
 * Gson maps each field to the JSON key given in its @SerializedName, so the Java field names can
 * change without changing the JSON.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeleteLeaveAttachmentRequest {
    @SerializedName("LeaveId")
    @Expose
    private String LeaveId;
    @SerializedName("FullFileName")
    @Expose
    private String fullFileName;
    @SerializedName("FileUrl")
    @Expose
    private String FileUrl;
    /**
     * Integer rather than int, so the field stays null until set; by default Gson leaves null
     * fields out of the JSON it writes rather than sending 0.
     */
    @SerializedName("OrgGroupId")
    @Expose
    private Integer orgGroupId;
    @SerializedName("UniqueText")
    @Expose
    private String uniqueText;

    public void setLeaveId(String leaveId) {
        LeaveId = leaveId;
    }

    public String getLeaveId() {
        return LeaveId;
    }

    public String getFileUrl() {
        return FileUrl;
    }

    public void setFileUrl(String fileUrl) {
        FileUrl = fileUrl;
    }

    public Integer getOrgGroupId() {
        return orgGroupId;
    }

    public void setOrgGroupId(Integer orgGroupId) {
        this.orgGroupId = orgGroupId;
    }

    public String getUniqueText() {
        return uniqueText;
    }

    public void setUniqueText(String uniqueText) {
        this.uniqueText = uniqueText;
    }

    public String getFullFileName() {
        return fullFileName;
    }

    public void setFullFileName(String fullFileName) {
        this.fullFileName = fullFileName;
    }
}
