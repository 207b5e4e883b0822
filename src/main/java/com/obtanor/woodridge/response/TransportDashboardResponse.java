/*
 * Holds the JSON body of a transport dashboard reply as Gson reads it: a message, a status code
 * and five lists of rows, each row being an inner class whose fields map onto JSON keys through
 * @SerializedName. The rows share plain string keys. BusRouteID appears in the transport detail,
 * route detail and student rows, and OrgName appears in the org group and student rows, so a
 * screen can match rows across lists after parsing. Counts, times and IDs all arrive as strings,
 * so callers convert them before doing arithmetic or comparing times.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TransportDashboardResponse {

    @SerializedName("Message")
    @Expose
    public String Message;
    /**
     * A missing StatusCode key leaves this primitive at 0.
     */
    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;

    /**
     * Each list starts as null and stays null when its key is absent from the JSON, so check for
     * null as well as empty before looping.
     */
    @SerializedName("TransportDashboardTransportDetailList")
    @Expose
    public List<TransportDashboardTransportDetailList> transportDashboardTransportDetailList = null;
    @SerializedName("TransportDashboardOrgGroupList")
    @Expose
    public List<TransportDashboardOrgGroupList> transportDashboardOrgGroupList = null;
    @SerializedName("TransportDashboardBusRouteList")
    @Expose
    public List<TransportDashboardBusRouteList> transportDashboardBusRouteList = null;
    @SerializedName("TransportDashboardBusRouteDetailList")
    @Expose
    public List<TransportDashboardBusRouteDetailList> transportDashboardBusRouteDetailList = null;

    @SerializedName("TransportDashboardStudentList")
    @Expose
    public List<TransportDashboardStudentList> transportDashboardStudentList = null;

    public class TransportDashboardBusRouteDetailList {

        @SerializedName("BusRouteID")
        @Expose
        public String BusRouteID;
        @SerializedName("Route")
        @Expose
        public String Route;
        @SerializedName("PickupTime")
        @Expose
        public String PickupTime;
        @SerializedName("DropTime")
        @Expose
        public String DropTime;

    }

    public class TransportDashboardBusRouteList {

        @SerializedName("Route")
        @Expose
        public String Route;
        @SerializedName("Vehicle")
        @Expose
        public String Vehicle;
        @SerializedName("RegistrationNumber")
        @Expose
        public String RegistrationNumber;
        @SerializedName("DriverName")
        @Expose
        public String DriverName;
        @SerializedName("DriverNo")
        @Expose
        public String DriverNo;
        @SerializedName("ConductorName")
        @Expose
        public String ConductorName;
        @SerializedName("ConductorNo")
        @Expose
        public String ConductorNo;

    }


    public class TransportDashboardOrgGroupList {

        @SerializedName("Orgid")
        @Expose
        public String Orgid;
        @SerializedName("OrgName")
        @Expose
        public String OrgName;
        /**
         * RouteCount and StudentCount are held as text, so parse them before summing or sorting by
         * number.
         */
        @SerializedName("RouteCount")
        @Expose
        public String RouteCount;
        @SerializedName("StudentCount")
        @Expose
        public String StudentCount;
    }

    public class TransportDashboardStudentList {

        @SerializedName("id")
        @Expose
        public String id;

        @SerializedName("BusRouteID")
        @Expose
        public String BusRouteID;

        @SerializedName("OrgName")
        @Expose
        public String OrgName;

        @SerializedName("StudentName")
        @Expose
        public String StudentName;

        @SerializedName("Contact")
        @Expose
        public String Contact;

        /**
         * A field may be named Class because Java keywords are lower case; the JSON key is also
         * Class.
         */
        @SerializedName("Class")
        @Expose
        public String Class;

        /**
         * PickupTime and DropTime are kept as raw strings with no format check, the same as in the
         * route detail rows.
         */
        @SerializedName("PickupTime")
        @Expose
        public String PickupTime;

        @SerializedName("DropTime")
        @Expose
        public String DropTime;


    }

    public class TransportDashboardTransportDetailList {

        @SerializedName("TransportID")
        @Expose
        public String TransportID;
        @SerializedName("Transport")
        @Expose
        public String Transport;
        /**
         * BusRouteID is the value that links a transport row to route detail and student rows with
         * the same ID.
         */
        @SerializedName("BusRouteID")
        @Expose
        public String BusRouteID;
        @SerializedName("Route")
        @Expose
        public String Route;
        @SerializedName("StudentCount")
        @Expose
        public String StudentCount;

    }


}
