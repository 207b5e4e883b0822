/*
 * Carries a numeric status, a message and five text values for powered-by, developed-by and
 * about-us content, each bound by @SerializedName to its JSON key.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetpoweredanddevelopedbyResonse {

    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("PoweredAndDevelopedByImagePath")
    @Expose
    public String PoweredAndDevelopedByImagePath;
    @SerializedName("AboutUsImagePath")
    @Expose
    public String AboutUsImagePath;

    @SerializedName("DevelopedBy")
    @Expose
    public String DevelopedBy;
    @SerializedName("PoweredByWebSite")
    @Expose
    public String PoweredByWebSite;

    @SerializedName("PoweredBy")
    @Expose
    public String PoweredBy;
}
