/*
 * Gson target for a status list reply: a status code, a message, and an ArrayList of entries with
 * id, title, code, obsolete flag and status type id as text.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class StatusListResponse {
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    /**
     * Declared as ArrayList and left null when the key is absent.
     */
    @SerializedName("StatusList")
    @Expose
    public ArrayList<StatusList> statusLists = null;

    /**
     * Static nested class, unlike the row classes in the other responses here, so new
     * StatusListResponse.StatusList() works without an outer instance.
     */
    public static class StatusList {

        @SerializedName("Id")
        @Expose
        public String Id;
        @SerializedName("Title")
        @Expose
        public String Title;

        @SerializedName("Code")
        @Expose
        public String Code;

        @SerializedName("IsObsolete")
        @Expose
        public String IsObsolete;
        @SerializedName("StatusTypeId")
        @Expose
        public String StatusTypeId;

    }
}
