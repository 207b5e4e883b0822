/*
 * Gson maps the Name and UserSourceId JSON fields onto these public fields; a missing UserSourceId
 * leaves the long at 0.
 */
package com.obtanor.woodridge.response.myTask;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetEmployeeSearchResponse {
    @SerializedName("Name")
    @Expose
    public String name;
    @SerializedName("UserSourceId")
    @Expose
    public long userSourceId;
}
