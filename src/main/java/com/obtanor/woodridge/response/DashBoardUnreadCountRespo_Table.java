package com.obtanor.woodridge.response;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * Row of the unread-count reply kept for a user; IdVal is assigned locally by the database and
 * UserId is the user the row belongs to.
 */
public class DashBoardUnreadCountRespo_Table extends BaseModel {

    int IdVal;

    private String UserId;

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }
}
