/*
 * Gson target for an advertisement configuration check reply, which maps a single configuration
 * value as a string along with a status code and a message.
 */
package com.obtanor.woodridge.response.advertisement;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CheckAdvertisementConfigurationResponse {

    @SerializedName("ConfigurationValue")
    @Expose
    public String configurationValue;

    @SerializedName("StatusCode")
    @Expose
    public long statusCode;

    @SerializedName("Message")
    @Expose
    public String message;

}
