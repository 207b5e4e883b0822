package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The exam types a result or assessment dashboard can be filtered by.
 */
public class ExamTypeResponse {

    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    /**
     * Null when the reply lacks the key; check for null before iterating.
     */
    @SerializedName("ExamTypeList")
    @Expose
    public ArrayList<ExamTypeList> examTypeLists = null;

    public class ExamTypeList {

        @SerializedName("Id")
        @Expose
        public String Id;
        @SerializedName("Title")
        @Expose
        public String Title;
    }
}
