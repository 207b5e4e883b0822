/*
 * Holds the status id and text returned after deleting an album.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;

public class DeleteAlbumResponse {

	@Expose
	private String StatusId;
	@Expose
	private String StatusText;

	public String getStatusId() {
		return StatusId;
	}

	public void setStatusId(String statusId) {
		StatusId = statusId;
	}

	public String getStatusText() {
		return StatusText;
	}

	public void setStatusText(String statusText) {
		StatusText = statusText;
	}

	@Override
	public String toString() {
		return "ClassPojo [StatusId = " + StatusId + ", StatusText = "
				+ StatusText + "]";
	}
}
