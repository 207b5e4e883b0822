/*
 * Stores one homework attachment row: the classwork it belongs to, the user, the file name and
 * path, and a download path. DBFlow's BaseModel provides save and delete through the matching
 * table adapter.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class HomeworkAttachments_Table extends BaseModel {
    @Expose
    private String ClassworkId;
    int IdVal;
    @Expose
    private String UserId;
    @Expose
    private String FileName;
    @Expose
    private String FilePath;
    private String DownloadPath;

    public String getClassworkId() {
        return ClassworkId;
    }

    public void setClassworkId(String classworkId) {
        ClassworkId = classworkId;
    }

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

    public String getFileName() {
        return FileName;
    }

    public void setFileName(String fileName) {
        FileName = fileName;
    }

    public String getFilePath() {
        return FilePath;
    }

    public void setFilePath(String filePath) {
        FilePath = filePath;
    }

    @Override
    public String toString() {
        // Prints only the classwork id, file name and file path; UserId, IdVal and DownloadPath
        // are left out.
        return "ClassPojo [ClassworkId = " + ClassworkId + ", FileName = " + FileName + ", FilePath = " + FilePath + "]";
    }

}
