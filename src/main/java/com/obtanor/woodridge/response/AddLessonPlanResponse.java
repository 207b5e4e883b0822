/*
 * Holds the Message and StatusCode text that Gson maps by name from a JSON reply; StatusCode stays
 * a string here.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddLessonPlanResponse {

    @SerializedName("Message")
    @Expose
    public String Message;

    @SerializedName("StatusCode")
    @Expose
    public String StatusCode;
}
