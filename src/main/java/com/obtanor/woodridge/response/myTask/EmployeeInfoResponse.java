/*
 * Gson reads the Name and numeric UserSourceId JSON fields into these public fields; if
 * UserSourceId is missing, it stays 0.
 */
package com.obtanor.woodridge.response.myTask;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EmployeeInfoResponse {
    @SerializedName("Name")
    @Expose
    public String name;
    @SerializedName("UserSourceId")
    @Expose
    public long userSourceId;
}
