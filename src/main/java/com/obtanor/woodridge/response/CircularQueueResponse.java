/*
 * Gson model for a reply that carries a message, a numeric status code and a list of queued
 * circulars. Each field is filled from the JSON key named in its @SerializedName.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CircularQueueResponse {

    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("CircularQueueSearchList")
    @Expose
    public ArrayList<CircularQueueSearchList> circularQueueSearchLists = null;

    /**
     * Non-static inner class, so creating an entry outside Gson needs an enclosing
     * CircularQueueResponse instance.
     */
    public class CircularQueueSearchList {

        @SerializedName("CircularId")
        @Expose
        public String CircularId;
        @SerializedName("Title")
        @Expose
        public String Title;
        @SerializedName("Remark")
        @Expose
        public String Remark;
        @SerializedName("CreatedUserName")
        @Expose
        public String CreatedUserName;
        @SerializedName("CircularTypeTitle")
        @Expose
        public String CircularTypeTitle;
        @SerializedName("StartDate")
        @Expose
        public String StartDate;
        @SerializedName("Status")
        @Expose
        public String Status;
        @SerializedName("Assignee")
        @Expose
        public String Assignee;

    }
}
