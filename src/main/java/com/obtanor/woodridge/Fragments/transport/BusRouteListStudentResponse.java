/*
 * Gson model of the bus-route student list reply: a status code, a message and one entry per
 * student with class-division, ids, stop, name, photo and two attendance flags. Each field is
 * filled from the JSON key named in its SerializedName, so renaming a Java field leaves the
 * mapping intact.
 */
package com.obtanor.woodridge.Fragments.transport;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BusRouteListStudentResponse {

    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("BusRouteStudentList")
    @Expose
    public List<BusRouteStudentList> busRouteStudentLists = null;

    public  class BusRouteStudentList {

        @SerializedName("ClassDiv")
        @Expose
        public String ClassDiv;
        @SerializedName("StudentId")
        @Expose
        public String StudentId;
        @SerializedName("StudentCode")
        @Expose
        public String StudentCode;
        @SerializedName("StopName")
        @Expose
        public String StopName;
        @SerializedName("StudentName")
        @Expose
        public String StudentName;
        /**
         * When the key is absent from the JSON, both attendance flags read as false.
         */
        @SerializedName("IsPresentPickup")
        @Expose
        public boolean IsPresentPickup;
        @SerializedName("IsPresentDrop")
        @Expose
        public boolean IsPresentDrop;
        @SerializedName("StudentPhoto")
        @Expose
        public String StudentPhoto;

    }

}
