/*
 * Gson target for the create-circular reply: the new CircularId plus a numeric StatusId and its
 * StatusText.
 */
package com.obtanor.woodridge.response.circular_new;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreateCircularResponse {
    @Expose
    @SerializedName("CircularId")
    public long circularId;
    /**
     * Status comes back as StatusId with StatusText here, not the Message and StatusCode pair used
     * by the other circular replies.
     */
    @Expose
    @SerializedName("StatusId")
    public long statusId;
    @Expose
    @SerializedName("StatusText")
    public String statusText;
}
