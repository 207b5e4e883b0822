/*
 * Parses a checksum reply; the CheckSum key is case-sensitive, so a key spelled Checksum would
 * leave the field null.
 */
package com.obtanor.woodridge.response.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Checksum {

    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("CheckSum")
    @Expose
    public String checkSum;

}
