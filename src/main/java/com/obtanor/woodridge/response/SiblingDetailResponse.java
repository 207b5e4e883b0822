/*
 * Gson target for a sibling lookup: a status code and message, plus a list of sibling rows that
 * each carry a code, name, organization and class as text.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SiblingDetailResponse {

    @SerializedName("StatusCode")
    @Expose
    public int statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    /**
     * Stays null when the reply has no SiblingDetailList key, so callers must check it before
     * iterating.
     */
    @SerializedName("SiblingDetailList")
    @Expose
    public List<SiblingDetailList> siblingDetailLists = null;

    public class SiblingDetailList {

        @SerializedName("SiblingCode")
        @Expose
        public String SiblingCode;

        @SerializedName("SiblingName")
        @Expose
        public String SiblingName;

        @SerializedName("SiblingOrganization")
        @Expose
        public String SiblingOrganization;

        @SerializedName("SiblingClass")
        @Expose
        public String SiblingClass;

    }
}
