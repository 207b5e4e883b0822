/*
 * Gson target for a bulk photo reply: a message and status code, plus one row per person with id,
 * code, name, roll number and photo, all as strings.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UploadPhotoListResponse {
    @SerializedName("Message")
    @Expose
    public String Message;
    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;
    /**
     * The list stays null when the key is missing from the JSON, so check for null before looping.
     */
    @SerializedName("UploadBulkPhotoList")
    @Expose
    public List<UploadBulkPhotoList> uploadBulkPhotoList = null;


    public class UploadBulkPhotoList {

        @SerializedName("Id")
        @Expose
        public String Id;
        @SerializedName("Code")
        @Expose
        public String Code;
        @SerializedName("Name")
        @Expose
        public String Name;
        @SerializedName("RollNo")
        @Expose
        public String RollNo;
        @SerializedName("Photo")
        @Expose
        public String Photo;

    }

}
