/*
 * Carries one gallery item (category, user, photo data, count, ids, path, remark, batch) as a
 * DBFlow BaseModel. The @Expose fields are the ones Gson handles when it is configured to require
 * that annotation.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class GalleryData_Table extends BaseModel
{
	int idVal;
	@Expose
	private String CategoryName;

	@Expose
	private String UserId;

	@Expose
	private String PhotoByte;

	@Expose
	private String PhotoCount;

	@Expose
	private String Id;

	@Expose
	private String PhotoPath;

	/**
	 * This is a primitive long, so it reads 0 rather than null when it has never been set.
	 */
	@Expose
	private long ScopeSourceTypeId;

	@Expose
	private String Remark;

	@Expose
	private String BatchId;

	public String getUserId()
	{
		return UserId;
	}

	public void setUserId(String userId)
	{
		UserId = userId;
	}

	public int getIdVal()
	{
		return idVal;
	}

	public void setIdVal(int idVal)
	{
		this.idVal = idVal;
	}

	public String getCategoryName()
	{
		return CategoryName;
	}

	public void setCategoryName(String CategoryName)
	{
		this.CategoryName = CategoryName;
	}

	public String getPhotoByte()
	{
		return PhotoByte;
	}

	public void setPhotoByte(String PhotoByte)
	{
		this.PhotoByte = PhotoByte;
	}

	public String getPhotoCount()
	{
		return PhotoCount;
	}

	public void setPhotoCount(String PhotoCount)
	{
		this.PhotoCount = PhotoCount;
	}

	public String getId()
	{
		return Id;
	}

	public void setId(String Id)
	{
		this.Id = Id;
	}

	public String getPhotoPath()
	{
		return PhotoPath;
	}

	public void setPhotoPath(String PhotoPath)
	{
		this.PhotoPath = PhotoPath;
	}

	public long getScopeSourceTypeId()
	{
		return ScopeSourceTypeId;
	}

	public void setScopeSourceTypeId(long ScopeSourceTypeId)
	{
		this.ScopeSourceTypeId = ScopeSourceTypeId;
	}

	public String getRemark()
	{
		return Remark;
	}

	public void setRemark(String Remark)
	{
		this.Remark = Remark;
	}

	public String getBatchId()
	{
		return BatchId;
	}

	public void setBatchId(String BatchId)
	{
		this.BatchId = BatchId;
	}

	@Override
	public String toString()
	{
		// Every field is included, PhotoByte too, so the length of the output grows with the photo
		// data held.
		return "GalleryData_Table{" +
				"idVal=" + idVal +
				", CategoryName='" + CategoryName + '\'' +
				", UserId='" + UserId + '\'' +
				", PhotoByte='" + PhotoByte + '\'' +
				", PhotoCount='" + PhotoCount + '\'' +
				", Id='" + Id + '\'' +
				", PhotoPath='" + PhotoPath + '\'' +
				", ScopeSourceTypeId=" + ScopeSourceTypeId +
				", Remark='" + Remark + '\'' +
				", BatchId='" + BatchId + '\'' +
				'}';
	}
}
