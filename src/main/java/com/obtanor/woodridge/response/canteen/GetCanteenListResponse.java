/*
 * Gson target for a JSON reply with StatusCode, Message and a CanteenMenuList of canteens, each
 * having a numeric CanteenId and a CanteenTitle string; statusCode reads 0 and the list null when
 * their keys are missing.
 */
package com.obtanor.woodridge.response.canteen;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetCanteenListResponse {

    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("CanteenMenuList")
    @Expose
    public List<CanteenMenuList> canteenMenuList = null;

    public class CanteenMenuList {

        @SerializedName("CanteenId")
        @Expose
        public long canteenId;
        @SerializedName("CanteenTitle")
        @Expose
        public String canteenTitle;

    }
}
