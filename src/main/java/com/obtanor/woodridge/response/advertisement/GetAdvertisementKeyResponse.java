/*
 * Gson target for the advertisement key reply, which maps separate Android and iOS key strings
 * beside a status code and a message.
 */
package com.obtanor.woodridge.response.advertisement;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetAdvertisementKeyResponse {

    @SerializedName("StatusCode")
    @Expose
    public long statusCode;

    @SerializedName("Message")
    @Expose
    public String message;

    @SerializedName("AndroidAdvertisementKey")
    @Expose
    public String androidAdvertisementKey;

    /**
     * The JSON key begins with a lowercase i, and the field name matches it exactly.
     */
    @SerializedName("iOSAdvertisementKey")
    @Expose
    public String iOSAdvertisementKey;

}
