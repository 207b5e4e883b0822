/*
 * Gson response shape for a daily feed: a status code, a message and a "DailyFeedList" array. Each
 * feed holds a title, remark, screen id, id and creation time as text, plus a list of attachments
 * that carry only a URL.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.List;

public class TimeLineListData extends BaseModel {

    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;
    @SerializedName("Message")
    @Expose
    public String Message;

    @SerializedName("DailyFeedList")
    @Expose
    public List<DailyFeedList> dailyFeedLists = null;

    /**
     * Declared non-static, so each instance belongs to an enclosing TimeLineListData; code outside
     * must create one as outer.new DailyFeedList().
     */
    public class DailyFeedList {

        @SerializedName("Title")
        @Expose
        public String Title;

        @SerializedName("Remark")
        @Expose
        public String Remark;
        @SerializedName("ScreenId")
        @Expose
        public String ScreenId;
        @SerializedName("Id")
        @Expose
        public String Id;

        @SerializedName("CreatedDateTime")
        @Expose
        public String CreatedDateTime;


        @SerializedName("DailyFeedAttachmentList")
        @Expose
        public List<DailyFeedAttachmentList> dailyFeedAttachmentLists = null;

        public class DailyFeedAttachmentList {

            @SerializedName("URL")
            @Expose
            public String URL;

        }

    }

}
