/*
 * Gson fills these public strings from the exposed StatusId and StatusText fields of a JSON reply.
 */
package com.obtanor.woodridge.response.myTask;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeleteAssignedTaskResponse {
    @SerializedName("StatusId")
    @Expose
    public String statusId;
    @SerializedName("StatusText")
    @Expose
    public String statusText;
}
