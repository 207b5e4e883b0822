/*
 * Gson target for one department entry: a source id and title plus the id and title of the source
 * type it belongs to.
 */
package com.obtanor.woodridge.response.circular_new;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DepartmentListResponse {
    @Expose
    @SerializedName("SourceId")
    public long sourceId;
    @Expose
    @SerializedName("SourceTitle")
    public String sourceTitle;
    /**
     * Lets one list carry entries of several source types, told apart by this id and
     * SourceTypeTitle.
     */
    @Expose
    @SerializedName("SourceTypeId")
    public long sourceTypeId;
    @Expose
    @SerializedName("SourceTypeTitle")
    public String sourceTypeTitle;
}
