/*
 * Holds a Gson-mapped server response with a message, a numeric status code and a list of bus
 * route entries, each carrying a route id, route name and student count, all kept as strings.
 */
package com.obtanor.woodridge.Fragments.transport;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VerifyEmployyeListResponse {

    @SerializedName("Message")
    @Expose
    public String message;

    @SerializedName("StatusCode")
    @Expose
    public long statusCode;

    @SerializedName("VerifyEmployeeList")
    @Expose
    public List<VerifyEmployeeList> verifyEmployeeLists = null;

    public class VerifyEmployeeList {

        @SerializedName("BusRouteId")
        @Expose
        public String BusRouteId;

        @SerializedName("BusRouteName")
        @Expose
        public String BusRouteName;

        @SerializedName("NoOfStudent")
        @Expose
        public String NoOfStudent;
    }
}
