/*
 * Holds a Gson-parsed list of homework status choices, each a code and a title, together with a
 * numeric status and a message.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeworkStatusListResponse {


    public class HWStatusList {

        @SerializedName("Code")
        @Expose
        public String Code;
        @SerializedName("Title")
        @Expose
        public String Title;


    }


    @SerializedName("StatusCode")
    @Expose
    public long statusCode;

    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("HWStatusList")
    @Expose
    public List<HWStatusList> hwStatusLists = null;

}
