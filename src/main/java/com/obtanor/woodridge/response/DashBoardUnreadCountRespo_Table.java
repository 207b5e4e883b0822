package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * Row of the unread-count reply kept for a user: the dashboard module Id and its unread Count;
 * IdVal is assigned locally by the database and UserId is the user the row belongs to.
 */
public class DashBoardUnreadCountRespo_Table extends BaseModel {

    /**
     * Package-private so the adapter can write the generated key. It is 0 until the row is first
     * inserted.
     */
    int IdVal;

    @SerializedName("Id")
    @Expose
    private String Id;

    @SerializedName("Count")
    @Expose
    private String Count;

    /**
     * This has no reply key and is filled by the app, so one user's counts can be told from
     * another's.
     */
    private String UserId;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getCount() {
        return Count;
    }

    public void setCount(String count) {
        Count = count;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }
}
