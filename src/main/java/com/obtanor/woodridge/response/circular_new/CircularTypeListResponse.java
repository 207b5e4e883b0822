/*
 * Gson target for one circular type option, pairing a numeric Id with its Title.
 */
package com.obtanor.woodridge.response.circular_new;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CircularTypeListResponse {
    @Expose
    @SerializedName("Id")
    public long id;
    @Expose
    @SerializedName("Title")
    public String title;
}
