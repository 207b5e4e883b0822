package com.obtanor.woodridge.response.youtube;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The school's YouTube setting: the API key and the channel whose videos the app lists.
 */
public class GetYoutubeChannelResponse {

    /**
     * Gson leaves a field null, or statusCode 0, when its key is absent from the answer.
     */
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("YouTubeAPIKey")
    @Expose
    public String youTubeAPIKey;
    @SerializedName("YouTubeChannelId")
    @Expose
    public String youTubeChannelId;
}
