/*
 * Holds the source type list reply as Id and Title pairs, with Message and StatusCode, filled by
 * Gson through the serialized names.
 */
package com.obtanor.woodridge.response.gallery;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetSourceTypeListResponse {

    @SerializedName("Message")
    @Expose
    public String message;
    /**
     * Null when the key is missing, so check it before use.
     */
    @SerializedName("SourceTypeList")
    @Expose
    public List<SourceTypeList> sourceTypeList = null;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;

    public class SourceTypeList {

        @SerializedName("Id")
        @Expose
        public long id;
        @SerializedName("Title")
        @Expose
        public String title;

    }

}
