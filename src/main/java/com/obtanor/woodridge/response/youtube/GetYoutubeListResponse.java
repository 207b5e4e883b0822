package com.obtanor.woodridge.response.youtube;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The YouTube play lists and videos the school chose to show; Detail holds the play list id or
 * the video id.
 */
public class GetYoutubeListResponse {

    /**
     * Stays null, not an empty list, when the answer lacks the PlayList key, because Gson only
     * overwrites keys it finds. The same holds for videoListList.
     */
    @SerializedName("PlayList")
    @Expose
    public ArrayList<PlayList> playListList = null;
    @SerializedName("VideoList")
    @Expose
    public ArrayList<VideoList> videoListList = null;

    public class PlayList {

        @SerializedName("Detail")
        @Expose
        public String Detail;
    }

    public class VideoList {

        @SerializedName("Detail")
        @Expose
        public String Detail;
    }
}
