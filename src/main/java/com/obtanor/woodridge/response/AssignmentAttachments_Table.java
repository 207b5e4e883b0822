/*
 * A DBFlow BaseModel record for one assignment attachment, holding the assignment id, file name,
 * file path, a local download path, the user id and an integer IdVal. Getters and setters expose
 * each field, and toString prints only the assignment id, file name and path.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class AssignmentAttachments_Table extends BaseModel{

    @Expose
    private String AssignmentId;

    private String DownloadPath;
    @Expose
    private String UserId;
    int IdVal;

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

    public String getAssignmentId ()
    {
        return AssignmentId;
    }

    public void setAssignmentId (String AssignmentId)
    {
        this.AssignmentId = AssignmentId;
    }

    @Expose
    private String FileName;

    public String getFileName ()
    {
        return FileName;
    }

    public void setFileName (String FileName)
    {
        this.FileName = FileName;
    }

    @Expose
    private String FilePath;

    public String getFilePath ()
    {
        return FilePath;
    }

    public void setFilePath (String FilePath)
    {
        this.FilePath = FilePath;
    }

    @Override
    public String toString()
    {
        // DownloadPath, UserId and IdVal are not included in this string.
        return "ClassPojo [AssignmentId = "+AssignmentId+", FileName = "+FileName+", FilePath = "+FilePath+"]";
    }
}
