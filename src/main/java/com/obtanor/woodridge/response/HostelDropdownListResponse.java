/*
 * Gson data holder for the hostel dropdown options in one response: hostels, attendance types,
 * buildings, absent reasons and rooms, each in its own list, plus a status code and message.
 * Attendance types, buildings and rooms carry a HostelId, and rooms also carry a BuildingId, which
 * are the same keys the hostel and building entries hold.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HostelDropdownListResponse {

    /**
     * Each list stays null when the response omits its key, so a missing list can be told apart
     * from an empty one.
     */
    @SerializedName("HostelList")
    @Expose
    public List<HostelList> hostelList = null;
    @SerializedName("AttendanceTypeList")
    @Expose
    public List<AttendanceTypeList> attendanceTypeList = null;
    @SerializedName("BuildingList")
    @Expose
    public List<BuildingList> buildingList = null;
    @SerializedName("AbsentReasonList")
    @Expose
    public List<AbsentReasonList> absentReasonList = null;
    @SerializedName("RoomList")
    @Expose
    public List<RoomList> roomList = null;
    /**
     * Stays 0 when the response has no StatusCode.
     */
    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;
    @SerializedName("Message")
    @Expose
    public String Message;

    /**
     * HostelList and AttendanceTypeList are static nested classes and can be built on their own;
     * the three classes after them are inner classes, which need an enclosing response instance
     * when created in code.
     */
    public static class HostelList {

        @SerializedName("HostelId")
        @Expose
        public String HostelId;
        @SerializedName("HostelTitle")
        @Expose
        public String HostelTitle;

    }

    public static class AttendanceTypeList {

        @SerializedName("AttendanceTypeId")
        @Expose
        public String AttendanceTypeId;
        @SerializedName("AttendanceTypeTitle")
        @Expose
        public String AttendanceTypeTitle;
        @SerializedName("HostelId")
        @Expose
        public String HostelId;

    }

    public class BuildingList {

        @SerializedName("BuildingId")
        @Expose
        public String BuildingId;
        @SerializedName("BuildingTitle")
        @Expose
        public String BuildingTitle;
        @SerializedName("HostelId")
        @Expose
        public String HostelId;

    }

    public class AbsentReasonList {

        @SerializedName("AbsentReasonId")
        @Expose
        public String AbsentReasonId;
        @SerializedName("AbsentReasonTitle")
        @Expose
        public String AbsentReasonTitle;

    }

    public class RoomList {

        @SerializedName("RoomId")
        @Expose
        public String RoomId;
        @SerializedName("RoomTitle")
        @Expose
        public String RoomTitle;
        @SerializedName("HostelId")
        @Expose
        public String HostelId;
        @SerializedName("BuildingId")
        @Expose
        public String BuildingId;

    }

}
