/*
 * Holds one stored vendor name together with the group and user ids it belongs to, as a DBFlow
 * model with an int key IdVal. Its exposed fields can also be filled by Gson.
 */
package com.obtanor.woodridge.response.vts;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class VtsVender_Table extends BaseModel {

    int IdVal;

    @Expose
    private long OrgGroupId;

    @Expose
    private long UserId;

    @Expose
    private String VTSVendorName;

    public int getIdVal() {
        return IdVal;
    }

    public void setIdVal(int idVal) {
        IdVal = idVal;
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

    public String getVTSVendorName() {
        return VTSVendorName;
    }

    public void setVTSVendorName(String VTSVendorName) {
        this.VTSVendorName = VTSVendorName;
    }

    @Override
    public String toString() {
        // Prints all four fields, key first, with the vendor name in single quotes.
        return "VtsVender_Table{" +
                "IdVal=" + IdVal +
                ", OrgGroupId=" + OrgGroupId +
                ", UserId=" + UserId +
                ", VTSVendorName='" + VTSVendorName + '\'' +
                '}';
    }
}
