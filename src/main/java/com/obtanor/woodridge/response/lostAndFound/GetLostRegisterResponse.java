/*
 * Holds the lost and found register reply: each entry carries the item's description, photo URL,
 * type, found date and register id, with Message and StatusCode.
 */
package com.obtanor.woodridge.response.lostAndFound;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetLostRegisterResponse {

    /**
     * Null when the key is missing, so check it before iterating.
     */
    @SerializedName("LostFoundRegisterList")
    @Expose
    public List<LostFoundRegisterList> lostFoundRegisterList = null;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;

    public class LostFoundRegisterList {

        @SerializedName("ItemDescription")
        @Expose
        public String itemDescription;
        /**
         * Kept as the raw string that was sent; nothing here checks or loads it.
         */
        @SerializedName("ItemPhotoURL")
        @Expose
        public String itemPhotoURL;
        @SerializedName("ItemType")
        @Expose
        public String itemType;
        @SerializedName("FoundDate")
        @Expose
        public String foundDate;
        @SerializedName("LostFoundRegisterId")
        @Expose
        public long lostFoundRegisterId;
    }

}
