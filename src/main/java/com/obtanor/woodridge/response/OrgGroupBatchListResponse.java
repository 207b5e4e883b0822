/*
 * Gson target for a response that carries a message, a numeric status code and a list of id/title
 * pairs.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrgGroupBatchListResponse {

    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("CommonOrgGroupBatchList")
    @Expose
    public List<CommonOrgGroupBatchList> commonOrgGroupBatchList = null;

    /**
     * A non-static inner class, so each instance belongs to an enclosing
     * OrgGroupBatchListResponse.
     */
    public class CommonOrgGroupBatchList {

        @SerializedName("Id")
        @Expose
        public String Id;
        @SerializedName("Title")
        @Expose
        public String Title;

    }
}
