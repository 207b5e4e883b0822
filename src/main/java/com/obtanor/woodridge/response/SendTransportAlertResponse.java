/*
 * Gson target for the send-transport-alert reply, holding only the numeric StatusCode and the
 * Message text.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SendTransportAlertResponse {

@SerializedName("StatusCode")
@Expose
public long statusCode;
@SerializedName("Message")
@Expose
public String message;
}
