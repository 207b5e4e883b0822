/*
 * Represents one circular attachment, both as an object read by Gson and as a DBFlow row through
 * BaseModel. Where Gson filters on @Expose, only FileName, CircularId, FilePath and UserId take
 * part. IdVal and DownloadPath are kept only locally, and the database fills IdVal on insert.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class CircularAttachments_Table extends BaseModel {

    /**
     * Package-private row key; it holds 0 until the adapter writes back the auto-incremented id.
     */
    int IdVal;

    @Expose
    private String FileName;


    @Expose
    private String CircularId;

    @Expose
    private String FilePath;

    private String DownloadPath;

    @Expose
    String UserId;

    public String getDownloadPath() {
        return DownloadPath;
    }

    public void setDownloadPath(String downloadPath) {
        DownloadPath = downloadPath;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public int getIdVal() {
        return IdVal;
    }

    public void setIdVal(int idVal) {
        IdVal = idVal;
    }

    public String getFileName ()
    {
        return FileName;
    }

    public void setFileName (String FileName)
    {
        this.FileName = FileName;
    }

    public String getCircularId() {
        return CircularId;
    }

    public void setCircularId(String circularId) {
        CircularId = circularId;
    }

    public String getFilePath ()
    {
        return FilePath;
    }

    public void setFilePath (String FilePath)
    {
        this.FilePath = FilePath;
    }

    /**
     * Leaves out IdVal, DownloadPath and UserId.
     */
    @Override
    public String toString()
    {
        return "ClassPojo [FileName = "+FileName+", CircularId = "+CircularId+", FilePath = "+FilePath+"]";
    }
}
