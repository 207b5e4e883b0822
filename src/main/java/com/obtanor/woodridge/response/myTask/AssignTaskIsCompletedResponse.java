/*
 * Gson holder for a status reply carried in the JSON keys StatusId and StatusText, both kept as
 * strings.
 */
package com.obtanor.woodridge.response.myTask;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AssignTaskIsCompletedResponse {


    @SerializedName("StatusId")
    @Expose
    public String statusId;
    @SerializedName("StatusText")
    @Expose
    public String statusText;

}
