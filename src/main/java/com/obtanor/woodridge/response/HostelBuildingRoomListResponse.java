/*
 * Gson data holder for a hostel room list: a status code, a message, and RoomId, Title and
 * IsPresent strings for each room.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HostelBuildingRoomListResponse {

    /**
     * Stays null when the response omits this key.
     */
    @SerializedName("HostelBuildingRoomDetailsOutList")
    @Expose
    public List<HostelBuildingRoomDetailsOutList> hostelBuildingRoomDetailsOutList = null;
    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;
    @SerializedName("Message")
    @Expose
    public String Message;

    public class HostelBuildingRoomDetailsOutList {

        @SerializedName("RoomId")
        @Expose
        public String RoomId;
        @SerializedName("Title")
        @Expose
        public String Title;
        @SerializedName("IsPresent")
        @Expose
        public String IsPresent;
    }

}
