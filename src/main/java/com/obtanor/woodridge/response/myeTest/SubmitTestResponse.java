/*
 * Holds the Gson-parsed reply to a test submission; statusCode is a boxed Long and stays null when
 * its key is missing.
 */
package com.obtanor.woodridge.response.myeTest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitTestResponse {

    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("StatusCode")
    @Expose
    public Long statusCode;

}
