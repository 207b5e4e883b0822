/*
 * Gson model for a circular search reply: message, status code and a list of matched circulars,
 * each read from the JSON key in its @SerializedName.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CircularSearchListResponse {

    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("CircularSearchList")
    @Expose
    public ArrayList<CircularSearchList> circularSearchLists = null;

    /**
     * Static nested class, so entries can be built without an outer response.
     */
    public static class CircularSearchList {

        @SerializedName("CircularName")
        @Expose
        public String CircularName;
        @SerializedName("StartDate")
        @Expose
        public String StartDate;
        @SerializedName("CreatedUserName")
        @Expose
        public String CreatedUserName;
        @SerializedName("CreatedDateTime")
        @Expose
        public String CreatedDateTime;
        @SerializedName("AssigneeName")
        @Expose
        public String AssigneeName;

    }
}
