/*
 * Gson model for a route-detail reply: a status code, a message and a grid of stops, each with a
 * name and with pickup and drop times kept as plain strings.
 */
package com.obtanor.woodridge.response.myRouteInfo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyRouteDetailResponse {


    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("MyRouteInfoGridList")
    @Expose
    public List<MyRouteInfoGridList> myRouteInfoGridList = null;

   public class MyRouteInfoGridList {

        @SerializedName("DropTime")
        @Expose
        public String dropTime;
        @SerializedName("Name")
        @Expose
        public String name;
        @SerializedName("PickupTime")
        @Expose
        public String pickupTime;

    }


}
