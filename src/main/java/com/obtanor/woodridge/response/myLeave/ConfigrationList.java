/*
 * Holds a configuration reply as ItemKey and ItemValue string pairs, with Message and StatusCode.
 */
package com.obtanor.woodridge.response.myLeave;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ConfigrationList {

    /**
     * Filled from the ConfigurationList key whatever the Java field is called; null when the key
     * is missing.
     */
    @SerializedName("ConfigurationList")
    @Expose
    public List<MyConfigrationList> myTimeTableList = null;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("StatusCode")
    @Expose
    public int statusCode;

    public class MyConfigrationList {

        @SerializedName("ItemKey")
        @Expose
        public String ItemKey;
        @SerializedName("ItemValue")
        @Expose
        public String ItemValue;

    }

}
