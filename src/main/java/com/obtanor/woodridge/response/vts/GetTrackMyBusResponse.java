/*
 * Gson binding for a bus-tracking reply: a status code, a message and a list of entries that each
 * give a display mode, a refresh time and a URL.
 */
package com.obtanor.woodridge.response.vts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetTrackMyBusResponse {

    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("TrackMyBusList")
    @Expose
    public List<TrackMyBusList> trackMyBusList = null;

    public class TrackMyBusList {

        @SerializedName("VTSDisplayMode")
        @Expose
        public String vTSDisplayMode;
        /**
         * Kept as a string here, while TrackMyBus_Table stores the refresh time as an int, so
         * copying needs a conversion.
         */
        @SerializedName("VTSRefreshTime")
        @Expose
        public String vTSRefreshTime;
        @SerializedName("VTSUrl")
        @Expose
        public String vTSUrl;

    }
}
