/*
 * Holds the FeedbackForList reply with its Message and StatusCode.
 */
package com.obtanor.woodridge.response.feedback;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetFeedbackForResponse {

    /**
     * Entries are parsed as FeedbackListResponse.FeedbackList, not the FeedbackList declared
     * below, so only the keys that class maps are read; null when the key is missing.
     */
    @SerializedName("FeedbackForList")
    @Expose
    public List<FeedbackListResponse.FeedbackList> feedbackForList = null;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;

    public class FeedbackList {

        @SerializedName("Id")
        @Expose
        public long id;
        @SerializedName("Title")
        @Expose
        public String title;
    }

}
