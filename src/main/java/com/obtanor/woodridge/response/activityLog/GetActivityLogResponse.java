/*
 * Gson target for an activity-log reply that maps only a status code and a message.
 */
package com.obtanor.woodridge.response.activityLog;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetActivityLogResponse {
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
}
