/*
 * Gson maps a YouTube Data API playlistItems reply down to one value per item: the video id at
 * items[i].snippet.resourceId.videoId.
 */
package com.obtanor.woodridge.response.youtube;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * YouTube Data API playlistItems result: each item's snippet.resourceId names the video.
 */
public class YoutubePlayListGetDataResponse {

    /**
     * Stays null when the reply has no items key.
     */
    @SerializedName("items")
    @Expose
    public ArrayList<Item> items = null;

    public class Item {

        @SerializedName("snippet")
        @Expose
        public Snippet snippet;
    }

    public class Snippet {

        @SerializedName("resourceId")
        @Expose
        public ResourceId resourceId;
    }

    public class ResourceId {

        @SerializedName("videoId")
        @Expose
        public String videoId;
    }
}
