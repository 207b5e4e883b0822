/*
 * Models a feedback list reply: Gson fills FeedbackList from the JSON array, with Message and
 * StatusCode alongside. The list is null, not empty, when the key is missing, so check it before
 * iterating.
 */
package com.obtanor.woodridge.response.feedback;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FeedbackListResponse {

    @SerializedName("FeedbackList")
    @Expose
    public List<FeedbackList> feedbackList = null;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;

    public class FeedbackList {

        @SerializedName("FeedbackId")
        @Expose
        public long feedbackId;
        @SerializedName("FeedbackTitle")
        @Expose
        public String feedbackTitle;
        @SerializedName("Id")
        @Expose
        public long id;
        @SerializedName("Title")
        @Expose
        public String title;
        /**
         * Unlike the ids above, this is a String, and the Java field keeps the capitalised name.
         */
        @SerializedName("FeedbackforId")
        @Expose
        public String FeedbackforId;
    }

}
