/*
 * Gson target for a JSON object with StatusCode, Message and BreakMenuList keys; each list entry
 * keeps its id and title as strings, and the list stays null when the key is absent.
 */
package com.obtanor.woodridge.response.canteen;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetBreakListResponse {

    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("BreakMenuList")
    @Expose
    public List<BreakMenuList> breakMenuList = null;


    public class BreakMenuList {

        @SerializedName("BreakId")
        @Expose
        public String breakId;
        @SerializedName("BreakTitle")
        @Expose
        public String breakTitle;

    }
}
