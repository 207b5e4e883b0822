/*
 * Holds an album record (id, owning user, title, photo path) as a DBFlow BaseModel whose
 * Gson-exposed fields GalleryAlbumCreate_Table_Table reads and writes, keyed by AlbumId.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class GalleryAlbumCreate_Table extends BaseModel
{
	@Expose
	private String AlbumId;
	@Expose
	private String UserId;

	@Expose
	private String AlbumTitle;

	@Expose
	private String PhotoPath;

	public String getAlbumId()
	{
		return AlbumId;
	}

	public void setAlbumId(String AlbumId)
	{
		this.AlbumId = AlbumId;
	}

	public String getAlbumTitle()
	{
		return AlbumTitle;
	}

	public void setAlbumTitle(String AlbumTitle)
	{
		this.AlbumTitle = AlbumTitle;
	}

	public String getPhotoPath()
	{
		return PhotoPath;
	}

	public void setPhotoPath(String PhotoPath)
	{
		this.PhotoPath = PhotoPath;
	}

	public String getUserId()
	{
		return UserId;
	}

	public void setUserId(String userId)
	{
		UserId = userId;
	}

	@Override
	public String toString()
	{
		// UserId is left out of this text.
		return "ClassPojo [AlbumId = " + AlbumId + ", AlbumTitle = " + AlbumTitle + ", PhotoPath = " + PhotoPath + "]";
	}
}
