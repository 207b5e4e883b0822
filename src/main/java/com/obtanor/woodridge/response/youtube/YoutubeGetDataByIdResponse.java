/*
 * Gson maps a YouTube Data API videos reply into items. Each item holds the video's id as a plain
 * string, its title and the URL of its high thumbnail, and Gson ignores keys not declared here.
 */
package com.obtanor.woodridge.response.youtube;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * YouTube Data API videos result: here each item's id is the video id itself.
 */
public class YoutubeGetDataByIdResponse {

    /**
     * Stays null when the reply has no items key, so check it before iterating.
     */
    @SerializedName("items")
    @Expose
    public ArrayList<Item> items = null;

    public class Item {

        @SerializedName("id")
        @Expose
        public String id;
        @SerializedName("snippet")
        @Expose
        public Snippet snippet;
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
