/*
 * Holds the leave deletion reply; StatusId and StatusText both arrive as strings rather than
 * numbers.
 */
package com.obtanor.woodridge.response.myLeave;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeleteLeaveResponse {

    @SerializedName("StatusId")
    @Expose
    public String statusId;
    @SerializedName("StatusText")
    @Expose
    public String statusText;

}
