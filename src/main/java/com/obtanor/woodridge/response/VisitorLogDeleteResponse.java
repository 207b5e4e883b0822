/*
 * Maps only the StatusCode and Message keys of a JSON reply through Gson; a missing StatusCode
 * leaves 0.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VisitorLogDeleteResponse {
    @SerializedName("StatusCode")
    @Expose
    public int statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
}
