/*
 * Maps a response listing organisation group mappings. Each entry pairs an OrgGroupId with a
 * mapped group id and an API URL string, alongside a status code and message.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetOrgMappingResponse {
    @SerializedName("OrgGroupMappingGetList")
    @Expose
    public List<OrgGroupMappingGetList> OrgGroupMappingGetList = null;

    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;

    @SerializedName("Message")
    @Expose
    public String Message;

    public static class OrgGroupMappingGetList {

        @SerializedName("OrgGroupId")
        @Expose
        public String OrgGroupId;
        @SerializedName("MapOrgGroupId")
        @Expose
        public String MapOrgGroupId;
        /**
         * A plain string; nothing here checks its format before use.
         */
        @SerializedName("MapApiUrl")
        @Expose
        public String MapApiUrl;

    }
}
