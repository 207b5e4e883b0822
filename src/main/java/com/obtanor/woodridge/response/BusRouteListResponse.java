/*
 * Holds a server reply listing bus routes, each with its transport and a student count, plus a
 * message and status code, read by Gson through the SerializedName keys.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BusRouteListResponse {
    @Expose
    @SerializedName("SendAlertBusRouteOutList")
    public List<SendAlertBusRouteOutList> sendAlertBusRouteOutLists = null;
    @Expose
    @SerializedName("Message")
    public String message;
    @Expose
    @SerializedName("StatusCode")
    public long statusCode;

    public class SendAlertBusRouteOutList {
        @Expose
        @SerializedName("BusRouteId")
        public String BusRouteId;
        @Expose
        @SerializedName("BusRouteName")
        public String BusRouteName;
        @Expose
        @SerializedName("NoOfStudent")
        public String NoOfStudent;
        @Expose
        @SerializedName("TransportId")
        public String TransportId;
        @Expose
        @SerializedName("TransportName")
        public String TransportName;
    }
}
