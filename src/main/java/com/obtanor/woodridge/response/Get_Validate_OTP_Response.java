/*
 * Holds the reply to an OTP validation request as parsed by Gson: a user id, a status code and a
 * message, all kept as strings.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;

public class Get_Validate_OTP_Response {
    @Expose
    private String UserId;
    @Expose
    private String StatusCode;
    @Expose
    private String Message;


    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getStatusCode() {
        return StatusCode;
    }

    public void setStatusCode(String statusCode) {
        StatusCode = statusCode;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

}
