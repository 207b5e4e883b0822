/*
 * Gson model for a route-info reply: a status code, a message and a list of route entries. Each
 * entry carries the route's code, number and id, the vehicle, the driver's and conductor's names
 * and phone numbers, the pickup and drop locations and a remark. All of these are strings except
 * the numeric route number and route id.
 */
package com.obtanor.woodridge.response.myRouteInfo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyRouteInfoResponse {


    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("MyRouteInfoList")
    @Expose
    public List<MyRouteInfoList> myRouteInfoList = null;

    public class MyRouteInfoList {

        @SerializedName("ConductorMobileNo")
        @Expose
        public String conductorMobileNo;
        @SerializedName("ConductorName")
        @Expose
        public String conductorName;
        @SerializedName("DriverMobileNo")
        @Expose
        public String driverMobileNo;
        @SerializedName("DriverName")
        @Expose
        public String driverName;
        @SerializedName("Remark")
        @Expose
        public String remark;
        @SerializedName("RouteCode")
        @Expose
        public String routeCode;
        @SerializedName("RouteNumber")
        @Expose
        public long routeNumber;
        @SerializedName("Vehicle")
        @Expose
        public String vehicle;
        @SerializedName("BusRouteId")
        @Expose
        public long busRouteId;
        @SerializedName("BusRoute")
        @Expose
        public String busRoute;
        @SerializedName("PickupLocation")
        @Expose
        public String pickupLocation;
        @SerializedName("DropLocation")
        @Expose
        public String dropLocation;

    }

}
