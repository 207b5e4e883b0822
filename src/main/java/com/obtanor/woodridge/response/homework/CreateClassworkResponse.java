/*
 * Holds the classwork creation reply, whose status comes as text in StatusId and StatusText rather
 * than as a numeric code.
 */
package com.obtanor.woodridge.response.homework;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreateClassworkResponse {

    @SerializedName("StatusId")
    @Expose
    public String statusId;
    @SerializedName("StatusText")
    @Expose
    public String statusText;

}
