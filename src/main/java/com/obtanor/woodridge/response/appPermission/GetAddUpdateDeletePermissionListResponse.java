/*
 * Receives a JSON permission list in which each task carries a true/false flag for each of seven
 * actions, along with a message and a status code. The list starts as an empty ArrayList, so it
 * stays empty rather than null when the reply omits that key.
 */
package com.obtanor.woodridge.response.appPermission;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GetAddUpdateDeletePermissionListResponse {

    @SerializedName("AppPermissionList")
    @Expose
    public List<AppPermissionList> appPermissionList = new ArrayList<>();
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;

    /**
     * Each entry is keyed by taskId, and its boolean flags share their names with the int columns
     * of AppPermission_Table.
     */
    public class AppPermissionList {

        @SerializedName("Create")
        @Expose
        public boolean create;
        @SerializedName("Delete")
        @Expose
        public boolean delete;
        @SerializedName("Execute")
        @Expose
        public boolean execute;
        @SerializedName("Print")
        @Expose
        public boolean print;
        @SerializedName("Read")
        @Expose
        public boolean read;
        @SerializedName("Search")
        @Expose
        public boolean search;
        @SerializedName("TaskId")
        @Expose
        public long taskId;
        @SerializedName("Update")
        @Expose
        public boolean update;

    }
}
