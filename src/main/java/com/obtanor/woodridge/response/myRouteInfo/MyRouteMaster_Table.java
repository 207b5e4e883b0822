/*
 * DBFlow model for one stored route-info row. It holds the same twelve fields as a
 * MyRouteInfoResponse route entry, plus group, batch and user id columns and a local
 * auto-increment key. It is plain state: each private field has a getter and setter, toString
 * prints them all, and there are no checks or derived values.
 */
package com.obtanor.woodridge.response.myRouteInfo;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class MyRouteMaster_Table extends BaseModel {

    private int idVal;

    /**
     * Route id; MyRouteDetail_Table has this same column, as well as the group, batch and user
     * ids, so rows of the two tables can be matched on these values.
     */
    @Expose
    private long BusRouteId;

    /**
     * Phone numbers are kept as strings, so leading zeros and symbols such as plus are preserved.
     */
    @Expose
    private String ConductorMobileNo;

    @Expose
    private String ConductorName;

    @Expose
    private String DriverMobileNo;

    @Expose
    private String DriverName;

    @Expose
    private String Remark;

    @Expose
    private String RouteCode;

    /**
     * Numeric route number stored as a long, while RouteCode is free text.
     */
    @Expose
    private long RouteNumber;

    @Expose
    private String Vehicle;

    /**
     * These three ids have no counterpart in a route-info reply entry, so they change only through
     * their setters and stay 0 until then.
     */
    @Expose
    private long OrgGroupBatchId;

    @Expose
    private long  OrgGroupId;
    @Expose
    private long  UserId;
    @Expose
    private String BusRoute;
    @Expose
    private String PickupLocation;
    @Expose
    private String DropLocation;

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

    public String getConductorMobileNo() {
        return ConductorMobileNo;
    }

    public void setConductorMobileNo(String conductorMobileNo) {
        ConductorMobileNo = conductorMobileNo;
    }

    public String getConductorName() {
        return ConductorName;
    }

    public void setConductorName(String conductorName) {
        ConductorName = conductorName;
    }

    public String getDriverMobileNo() {
        return DriverMobileNo;
    }

    public void setDriverMobileNo(String driverMobileNo) {
        DriverMobileNo = driverMobileNo;
    }

    public String getDriverName() {
        return DriverName;
    }

    public void setDriverName(String driverName) {
        DriverName = driverName;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getRouteCode() {
        return RouteCode;
    }

    public void setRouteCode(String routeCode) {
        RouteCode = routeCode;
    }

    public long getRouteNumber() {
        return RouteNumber;
    }

    public void setRouteNumber(long routeNumber) {
        RouteNumber = routeNumber;
    }

    public String getVehicle() {
        return Vehicle;
    }

    public void setVehicle(String vehicle) {
        Vehicle = vehicle;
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

    public String getBusRoute() {
        return BusRoute;
    }

    public void setBusRoute(String busRoute) {
        BusRoute = busRoute;
    }

    public String getPickupLocation() {
        return PickupLocation;
    }

    public void setPickupLocation(String pickupLocation) {
        PickupLocation = pickupLocation;
    }

    public String getDropLocation() {
        return DropLocation;
    }

    public void setDropLocation(String dropLocation) {
        DropLocation = dropLocation;
    }

    /**
     * Debug text in field order; string values are wrapped in single quotes, so a null prints as
     * 'null' and looks the same as the text null.
     */
    @Override
    public String toString() {
        return "MyRouteMaster_Table{" +
                "idVal=" + idVal +
                ", BusRouteId=" + BusRouteId +
                ", ConductorMobileNo='" + ConductorMobileNo + '\'' +
                ", ConductorName='" + ConductorName + '\'' +
                ", DriverMobileNo='" + DriverMobileNo + '\'' +
                ", DriverName='" + DriverName + '\'' +
                ", Remark='" + Remark + '\'' +
                ", RouteCode='" + RouteCode + '\'' +
                ", RouteNumber=" + RouteNumber +
                ", Vehicle='" + Vehicle + '\'' +
                ", OrgGroupBatchId=" + OrgGroupBatchId +
                ", OrgGroupId=" + OrgGroupId +
                ", UserId=" + UserId +
                ", BusRoute='" + BusRoute + '\'' +
                ", PickupLocation='" + PickupLocation + '\'' +
                ", DropLocation='" + DropLocation + '\'' +
                '}';
    }
}
