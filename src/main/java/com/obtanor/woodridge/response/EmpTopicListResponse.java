/*
 * Gson target for a topic list reply: the "TopicList" JSON array maps to TopicList entries, each
 * holding a title and an id string.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EmpTopicListResponse {

    @SerializedName("TopicList")
    @Expose
    public List<TopicList> TopicList = null;

    public static class TopicList {

        @SerializedName("TopicTitle")
        @Expose
        public String TopicTitle;
        @SerializedName("TopicId")
        @Expose
        public String TopicId;

    }
}
