/*
 * Gson maps each attachment object onto this holder. Its fields are private with getters only, so
 * after parsing they hold just what the reply sent.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One attachment of a leave, from the employeeleaveattachmentlist array.
 */
public class LeaveAttachmentResponse {

    @SerializedName("FilePath")
    @Expose
    private String filePath;
    @SerializedName("FullFileName")
    @Expose
    private String fullFileName;
    /**
     * FileSize is a String, so no unit or numeric form is implied here.
     */
    @SerializedName("FileSize")
    @Expose
    private String fileSize;

    public String getFilePath() {
        return filePath;
    }

    public String getFullFileName() {
        return fullFileName;
    }

    public String getFileSize() {
        return fileSize;
    }
}
