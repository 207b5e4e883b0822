/*
 * Gson target for the advertisement vendor list reply: the JSON array under the key AdVendorList
 * becomes a list of AdVendorList objects, and a status code and message are mapped beside it.
 */
package com.obtanor.woodridge.response.advertisement;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetAdVenderResponse {
    @SerializedName("AdVendorList")
    @Expose
    public List<AdVendorList> adVendorList = null;

    /**
     * Each element holds one vendor entry's server fields; the table row AdVendorList_Table
     * carries the same fields plus a local key and a user id.
     */
    public class AdVendorList {

        @SerializedName("Id")
        @Expose
        public long id;

        @SerializedName("Code")
        @Expose
        public String code;

        @SerializedName("Title")
        @Expose
        public String title;

        @SerializedName("AdBanner")
        @Expose
        public String adBanner;

        @SerializedName("AdUrl")
        @Expose
        public String adUrl;

        @SerializedName("OrgGroupId")
        @Expose
        public long orgGroupId;

        /**
         * False when the key is missing, which is the Java default for boolean.
         */
        @SerializedName("IsObsolete")
        @Expose
        public boolean isObsolete;

    }

    @SerializedName("StatusCode")
    @Expose
    public long statusCode;

    @SerializedName("Message")
    @Expose
    public String message;

}
