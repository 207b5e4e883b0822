/*
 * Carries a library dashboard reply parsed by Gson: a message, a numeric status code and a list of
 * entries. Each entry holds a group id, a title and a count, all kept as text.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LibraryDashboardResponse {

    @SerializedName("Message")
    @Expose
    public String Message;
    @SerializedName("LibraryDashBoardList")
    @Expose
    public List<LibraryDashBoardList> libraryDashBoardList = null;
    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;

    public class LibraryDashBoardList {

        @SerializedName("OrgGroupId")
        @Expose
        public String OrgGroupId;
        @SerializedName("Title")
        @Expose
        public String Title;
        @SerializedName("Count")
        @Expose
        public String Count;

    }
}
