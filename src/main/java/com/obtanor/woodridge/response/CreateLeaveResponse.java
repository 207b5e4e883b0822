package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to creating or updating an employee leave (createorupdateemployeeleave): StatusId "1" when
 * the leave was saved, with the server's text, as the other employee-leave replies.
 */
public class CreateLeaveResponse {
    /**
     * Gson matches the key "StatusId", so the field may be renamed but the key string may not.
     */
    @SerializedName("StatusId")
    @Expose
    public String statusId;
    @SerializedName("StatusText")
    @Expose
    public String statusText;
}
