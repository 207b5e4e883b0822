/*
 * Gson target for the circular permission reply: two flags, AllowCreate and CircularAdminExecute,
 * plus the usual Message and StatusCode.
 */
package com.obtanor.woodridge.response.circular_new;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CircularPermissionResponse {
    /**
     * Primitive booleans read false when the key is absent, so a missing flag looks the same as a
     * denied one.
     */
    @Expose
    @SerializedName("AllowCreate")
    public boolean allowCreate;
    @Expose
    @SerializedName("CircularAdminExecute")
    public boolean circularAdminExecute;
    @Expose
    @SerializedName("Message")
    public String message;
    @Expose
    @SerializedName("StatusCode")
    public long statusCode;
}
