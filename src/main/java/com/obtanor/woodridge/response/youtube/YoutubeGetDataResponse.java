/*
 * Gson maps a YouTube Data API search reply. Unlike the videos reply, each item's id is an object,
 * so the video id is read as items[i].id.videoId, next to snippet.title and
 * snippet.thumbnails.high.url.
 */
package com.obtanor.woodridge.response.youtube;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * YouTube Data API search result: each item's id holds the videoId, its snippet the title and
 * the thumbnails.
 */
public class YoutubeGetDataResponse {

    /**
     * Stays null when the reply has no items key.
     */
    @SerializedName("items")
    @Expose
    public ArrayList<Item> items = null;

    public class Item {

        @SerializedName("id")
        @Expose
        public Id id;
        @SerializedName("snippet")
        @Expose
        public Snippet snippet;
    }

    public class Id {

        /**
         * Null for search results that are not videos, such as channels or play lists, whose id
         * object carries other keys.
         */
        @SerializedName("videoId")
        @Expose
        public String videoId;
    }

    public class Snippet {

        @SerializedName("title")
        @Expose
        public String title;
        @SerializedName("thumbnails")
        @Expose
        public Thumbnails thumbnails;
    }

    public class Thumbnails {

        @SerializedName("high")
        @Expose
        public Thumbnail high;
    }

    public class Thumbnail {

        @SerializedName("url")
        @Expose
        public String url;
    }
}
