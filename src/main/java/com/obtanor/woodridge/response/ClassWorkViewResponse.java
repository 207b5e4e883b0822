/*
 * Gson model for a reply that carries only a message and a status code, read from the Message and
 * StatusCode keys.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ClassWorkViewResponse {

	@SerializedName("Message")
	@Expose
	public String message;
	@SerializedName("StatusCode")
	@Expose
	public long statusCode;

}
