/*
 * Gson target for another user's profile summary plus the call's message, with StatusCode kept as
 * a string rather than a number.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OtherUserProfileResponse {
    @SerializedName("Id")
    @Expose
    public String Id;
    @SerializedName("LoginTitle")
    @Expose
    public String LoginTitle;
    @SerializedName("DisplayTitle")
    @Expose
    public String DisplayTitle;
    @SerializedName("OrganizationName")
    @Expose
    public String OrganizationName;

    @SerializedName("Message")
    @Expose
    public String Message;
    @SerializedName("StatusCode")
    @Expose
    public String StatusCode;
}
