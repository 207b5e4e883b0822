/*
 * Carries the status id and status text returned after subject-wise attendance is created; both
 * are kept as strings.
 */
package com.obtanor.woodridge.response.attandence;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreateSubjectWiseAttendanceResponse {
    @Expose
    @SerializedName("StatusId")
    public String statusId;
    @Expose
    @SerializedName("StatusText")
    public String statusText;
}
