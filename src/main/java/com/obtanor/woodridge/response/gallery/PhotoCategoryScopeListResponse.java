/*
 * Holds the photo category scope reply; Gson fills Id, Title and IsObsolete for each entry, with
 * Message and StatusCode.
 */
package com.obtanor.woodridge.response.gallery;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PhotoCategoryScopeListResponse {

    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("PhotoCategoryScopeList")
    @Expose
    public List<PhotoCategoryScopeList> photoCategoryScopeList = null;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;

    public class PhotoCategoryScopeList {

        @SerializedName("Id")
        @Expose
        public long id;
        @SerializedName("Title")
        @Expose
        public String title;
        @SerializedName("IsObsolete")
        @Expose
        public boolean isObsolete;
        /**
         * Has no SerializedName, so Gson maps it under the field name through its naming policy;
         * when the reply omits it, it stays false.
         */
        @Expose
        public boolean isChecked;

    }

}
