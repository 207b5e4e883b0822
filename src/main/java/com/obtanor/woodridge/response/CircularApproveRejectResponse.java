/*
 * Maps the JSON keys StatusCode and Message onto public fields; a missing StatusCode leaves the
 * long at 0.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CircularApproveRejectResponse {

    @Expose
    @SerializedName("StatusCode")
    public long statusCode;

    @Expose
    @SerializedName("Message")
    public String message;

}
