/*
 * DBFlow model for one stored route-detail row, which MyRouteDetail_Table_Table reads and writes
 * column by column through these getters and setters. It holds the three grid fields of a
 * route-detail reply (name, pickup time and drop time) together with route, group, batch and user
 * id columns and a local auto-increment key.
 */
package com.obtanor.woodridge.response.myRouteInfo;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class MyRouteDetail_Table extends BaseModel {


    private int idVal;
    @Expose
    private long BusRouteId;

    @Expose
    private long OrgGroupBatchId;
    @Expose
    private long OrgGroupId;

    @Expose
    private long UserId;

    @Expose
    private String DropTime;

    @Expose
    private String Name;

    @Expose
    private String PickupTime;


    public int getIdVal() {
        return idVal;
    }

    public void setIdVal(int idVal) {
        this.idVal = idVal;
    }

    public long getBusRouteId() {
        return BusRouteId;
    }

    public void setBusRouteId(long busRouteId) {
        BusRouteId = busRouteId;
    }

    public long getOrgGroupBatchId() {
        return OrgGroupBatchId;
    }

    public void setOrgGroupBatchId(long orgGroupBatchId) {
        OrgGroupBatchId = orgGroupBatchId;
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

    public String getDropTime() {
        return DropTime;
    }

    public void setDropTime(String dropTime) {
        DropTime = dropTime;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getPickupTime() {
        return PickupTime;
    }

    public void setPickupTime(String pickupTime) {
        PickupTime = pickupTime;
    }

    @Override
    public String toString() {
        // Debug text listing every column; string values are wrapped in single quotes, so a null
        // prints as 'null' and looks the same as the text null.
        return "MyRouteDetail_Table{" +
                "idVal=" + idVal +
                ", BusRouteId=" + BusRouteId +
                ", OrgGroupBatchId=" + OrgGroupBatchId +
                ", OrgGroupId=" + OrgGroupId +
                ", UserId=" + UserId +
                ", DropTime='" + DropTime + '\'' +
                ", Name='" + Name + '\'' +
                ", PickupTime='" + PickupTime + '\'' +
                '}';
    }
}
