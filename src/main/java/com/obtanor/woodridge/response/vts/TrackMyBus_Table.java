/*
 * Holds one stored bus-tracking entry as a DBFlow model: the URL, display mode and refresh time of
 * the entry, plus the group, user, batch and source ids it belongs to. TrackMyBus_Table_Table
 * reads and writes every field through these getters and setters. IdVal is the autoincrement key
 * that the database assigns on insert and that update, delete and exists use to find the row.
 */
package com.obtanor.woodridge.response.vts;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class TrackMyBus_Table extends BaseModel {

    private int IdVal;

    @Expose
    private String VTSUrl;

    @Expose
    private long OrgGroupId;

    @Expose
    private long UserId;

    @Expose
    private long OrgGroupBatchId;

    @Expose
    private long SourceId;

    @Expose
    private String VTSDisplayMode;

    /**
     * An int here, though GetTrackMyBusResponse carries the refresh time as a string.
     */
    @Expose
    private int VTSRefreshTime;

    public String getVTSDisplayMode() {
        return VTSDisplayMode;
    }

    public void setVTSDisplayMode(String VTSDisplayMode) {
        this.VTSDisplayMode = VTSDisplayMode;
    }

    public int getVTSRefreshTime() {
        return VTSRefreshTime;
    }

    public void setVTSRefreshTime(int VTSRefreshTime) {
        this.VTSRefreshTime = VTSRefreshTime;
    }

    public int getIdVal() {
        return IdVal;
    }

    public void setIdVal(int idVal) {
        IdVal = idVal;
    }

    public String getVTSUrl() {
        return VTSUrl;
    }

    public void setVTSUrl(String VTSUrl) {
        this.VTSUrl = VTSUrl;
    }

    public long getOrgGroupId() {
        return OrgGroupId;
    }

    public void setOrgGroupId(long orgGroupId) {
        OrgGroupId = orgGroupId;
    }

    public long getUserId() {
        return UserId;
    }

    public void setUserId(long userId) {
        UserId = userId;
    }

    public long getOrgGroupBatchId() {
        return OrgGroupBatchId;
    }

    public void setOrgGroupBatchId(long orgGroupBatchId) {
        OrgGroupBatchId = orgGroupBatchId;
    }

    public long getSourceId() {
        return SourceId;
    }

    public void setSourceId(long sourceId) {
        SourceId = sourceId;
    }

    @Override
    public String toString() {
        // Prints the key, URL and four ids but not the display mode or refresh time.
        return "TrackMyBus_Table{" +
                "IdVal=" + IdVal +
                ", VTSUrl='" + VTSUrl + '\'' +
                ", OrgGroupId=" + OrgGroupId +
                ", UserId=" + UserId +
                ", OrgGroupBatchId=" + OrgGroupBatchId +
                ", SourceId=" + SourceId +
                '}';
    }
}
