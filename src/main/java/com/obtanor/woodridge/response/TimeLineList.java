/*
 * Gson response shape for a timeline: a status code, a message and a list of entries under the key
 * "TimeLineListData". Each entry carries an id and, as strings, a title, description, photo and
 * video links, a video thumbnail and a type.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.List;

public class TimeLineList extends BaseModel {

    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("TimeLineListData")
    @Expose
    public List<TimeLineListData> timeLineListData = null;

    /**
     * Inside this class, the name TimeLineListData means this nested class, not the top-level
     * class of the same name in this package, which has a different shape.
     */
    public static class TimeLineListData {

        @SerializedName("id")
        @Expose
        public long id;

        @SerializedName("title")
        @Expose
        public String title;

        @SerializedName("description")
        @Expose
        public String description;
        @SerializedName("photourl")
        @Expose
        public String photourl;
        @SerializedName("videourl")
        @Expose
        public String videourl;
        @SerializedName("videothumb")
        @Expose
        public String videothumb;
        @SerializedName("type")
        @Expose
        public String type;

    }

}
