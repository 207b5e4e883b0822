/*
 * Holds one result sheet entry as a DBFlow BaseModel. Gson fills the @Expose fields ExamDate,
 * BatchId, Id, FilePath and Title from JSON, and when Gson runs with the Expose-only filter it
 * leaves out DownloadPath, UserId, Read and idVal, which are then set only through code.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class ResultSheets extends BaseModel {

    @Expose
    private String ExamDate;
    @Expose
    private String BatchId;
    @Expose
    private String Id;
    @Expose
    private String FilePath;
    private String DownloadPath;
    @Expose
    private String Title;
    private String UserId;

    public String getDownloadPath() {
        return DownloadPath;
    }

    public void setDownloadPath(String downloadPath) {
        DownloadPath = downloadPath;
    }

    private int Read;

    public int getRead() {
        return Read;
    }

    public void setRead(int read) {
        Read = read;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    int idVal;



    public int getIdVal() {
        return idVal;
    }

    public void setIdVal(int idVal) {
        this.idVal = idVal;
    }

    public String getExamDate() {
        return ExamDate;
    }

    public void setExamDate(String examDate) {
        ExamDate = examDate;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getFilePath() {
        return FilePath;
    }

    public void setFilePath(String filePath) {
        FilePath = filePath;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getBatchId() {
        return BatchId;
    }

    public void setBatchId(String batchId) {
        BatchId = batchId;
    }

    @Override
    public String toString() {
        return "ResultSheets{" +
                "idVal=" + idVal +
                ", Read=" + Read +
                ", ExamDate='" + ExamDate + '\'' +
                ", Id='" + Id + '\'' +
                ", FilePath='" + FilePath + '\'' +
                ", Title='" + Title + '\'' +
                ", UserId='" + UserId + '\'' +
                ", DownloadPath='" + DownloadPath + '\'' +
                ", BatchId='" + BatchId + '\'' +
                '}';
    }
}
