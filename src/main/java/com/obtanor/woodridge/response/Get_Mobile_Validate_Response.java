/*
 * Holds a mobile validation response: a message, a status code and an OTP, all private Strings
 * marked @Expose for Gson and reached through getters and setters.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;

public class Get_Mobile_Validate_Response {

    @Expose
    private String Message;
    @Expose
    private String StatusCode;
    /**
     * Stays null when the response omits this key.
     */
    @Expose
    private String OTP;

    public String getOTP() {
        return OTP;
    }

    public void setOTP(String OTP) {
        this.OTP = OTP;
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
