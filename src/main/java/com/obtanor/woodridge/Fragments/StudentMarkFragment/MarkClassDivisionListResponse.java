/*
 * Gson model for the reply that lists the class divisions the user can enter marks for. The model
 * holds a status code, a message and the division list. A status code absent from the reply stays
 * 0, and an absent list stays null.
 */
package com.obtanor.woodridge.Fragments.StudentMarkFragment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MarkClassDivisionListResponse {

    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("MarkEntryClassDivList")
    @Expose
    public List<MarkEntryClassDivList> markEntryClassDivLists = null;

    /**
     * One division entry. The adapter in StudentClassDivisionListFragment shows OrganizationName,
     * ClassDiv and OrgGroupBatchTitle, and passes DivisionId, OrgId, ClassId and BatchId, in that
     * order, to AddMarkListFragment.
     */
    public class MarkEntryClassDivList {

        @SerializedName("OrgGroupBatchTitle")
        @Expose
        public String OrgGroupBatchTitle;
        @SerializedName("OrgId")
        @Expose
        public String OrgId;
        @SerializedName("OrganizationName")
        @Expose
        public String OrganizationName;
        @SerializedName("ClassId")
        @Expose
        public String ClassId;
        @SerializedName("DivisionId")
        @Expose
        public String DivisionId;
        @SerializedName("ClassDiv")
        @Expose
        public String ClassDiv;
        @SerializedName("BatchId")
        @Expose
        public String BatchId;

    }
}
