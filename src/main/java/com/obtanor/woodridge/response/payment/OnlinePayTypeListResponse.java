/*
 * Parses the online payment types: a status code and message wrap rows of Id, Code and Title.
 */
package com.obtanor.woodridge.response.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OnlinePayTypeListResponse {

    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("OnlinePayTypeListOutList")
    @Expose
    public List<OnlinePayTypeListOutList> onlinePayTypeListOutList = null;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;

    public class OnlinePayTypeListOutList {

        @SerializedName("Code")
        @Expose
        public String code;
        @SerializedName("Id")
        @Expose
        public long id;
        @SerializedName("Title")
        @Expose
        public String title;

    }
}
