package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to the user-name and password check: the user's id when they match, else a Message.
 */
public class Get_Login_Id_Response {

    /**
     * There are no setters, so only Gson fills these fields. UserID is null when the reply leaves
     * the key out.
     */
    @SerializedName("UserID")
    @Expose
    private String UserID;
    @SerializedName("Message")
    @Expose
    private String Message;

    public String getUserID() {
        return UserID;
    }

    public String getMessage() {
        return Message;
    }
}
