/*
 * Gson model for a classwork view-status reply: message, status code and a list of entries with
 * code, name and view time.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ClassWorkStatusResponse {

	@SerializedName("Message")
	@Expose
	public String message;
	@SerializedName("StatusCode")
	@Expose
	public long statusCode;
	@SerializedName("ClassworkViewList")
	@Expose
	public List<ClassworkViewList> ClassworkViewList = null;

	public class ClassworkViewList {

		@SerializedName("Code")
		@Expose
		public String Code;
		@SerializedName("Name")
		@Expose
		public String Name;
		@SerializedName("ViewByDateTime")
		@Expose
		public String ViewByDateTime;

	}
}
