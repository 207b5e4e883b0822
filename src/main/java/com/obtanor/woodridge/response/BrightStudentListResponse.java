/*
 * Holds a server reply that lists students with a percentage, group and class, plus a message and
 * status code, filled by Gson from JSON keys equal to the SerializedName values.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BrightStudentListResponse {
    @Expose
    @SerializedName("BrightStudentListList")
    public ArrayList<BrightStudentListList> brightStudentListLists = null;
    @Expose
    @SerializedName("Message")
    public String message;
    @Expose
    @SerializedName("StatusCode")
    public long statusCode;

    /**
     * Every field, including Percentage and OrderIndex, is a String kept exactly as the server
     * sent it; nothing here parses it into a number.
     */
    public class BrightStudentListList {
        @Expose
        @SerializedName("Class")
        public String Class;
        @Expose
        @SerializedName("Code")
        public String Code;
        @Expose
        @SerializedName("GroupId")
        public String GroupId;
        @Expose
        @SerializedName("GroupName")
        public String GroupName;
        @Expose
        @SerializedName("GroupTitle")
        public String GroupTitle;
        @Expose
        @SerializedName("Name")
        public String Name;
        @Expose
        @SerializedName("OrderIndex")
        public String OrderIndex;
        @Expose
        @SerializedName("OrgCode")
        public String OrgCode;
        @Expose
        @SerializedName("Percentage")
        public String Percentage;
        @Expose
        @SerializedName("SourceId")
        public String SourceId;
        @Expose
        @SerializedName("rn")
        public String rn;
    }
}
