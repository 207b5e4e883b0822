/*
 * Holds the message and status code returned by a mobile change-password call, both private
 * Strings marked @Expose and read through getters; the status is text, not a number.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;

public class Get_Mobile_Change_Password_Response {

    @Expose
    private String Message;
    @Expose
    private String StatusCode;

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
