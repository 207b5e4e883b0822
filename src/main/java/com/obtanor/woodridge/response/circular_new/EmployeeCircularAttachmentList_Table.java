/*
 * Holds one attachment of a circular as a DBFlow model, linked to its circular through CircularId
 * and describing the file by extension, name, path, size, full name and a temp marker. All file
 * fields are plain strings exactly as received; nothing here parses sizes or flags. IdVal is the
 * local row key and is the only field without @Expose, so Gson set to skip unmarked fields leaves
 * it out.
 */
package com.obtanor.woodridge.response.circular_new;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class EmployeeCircularAttachmentList_Table extends BaseModel {

    /**
     * Local row key, 0 until the database assigns one.
     */
    private int IdVal;
    /**
     * Ties the attachment to a circular by its server id, not to the local IdVal of a
     * Circular_New_Table row.
     */
    @Expose
    private long CircularId;
    @Expose
    private String FileExtension;
    @Expose
    private String FileName;
    @Expose
    private String FilePath;
    /**
     * Held as text, so any sorting or arithmetic on sizes needs parsing first.
     */
    @Expose
    private String FileSize;
    @Expose
    private String FullFileName;
    /**
     * A string rather than a boolean; whatever value the server sends is kept unchanged.
     */
    @Expose
    private String IsTemp;


    public int getIdVal() {
        return IdVal;
    }

    public void setIdVal(int idVal) {
        IdVal = idVal;
    }

    public String getFileExtension() {
        return FileExtension;
    }

    public void setFileExtension(String fileExtension) {
        FileExtension = fileExtension;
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

    public String getFileSize() {
        return FileSize;
    }

    public void setFileSize(String fileSize) {
        FileSize = fileSize;
    }

    public String getFullFileName() {
        return FullFileName;
    }

    public void setFullFileName(String fullFileName) {
        FullFileName = fullFileName;
    }

    public String getIsTemp() {
        return IsTemp;
    }

    public void setIsTemp(String isTemp) {
        IsTemp = isTemp;
    }

    public long getCircularId() {
        return CircularId;
    }

    public void setCircularId(long circularId) {
        CircularId = circularId;
    }

    /**
     * Prints CircularId last and in quotes, even though it is declared second and is a long.
     */
    @Override
    public String toString() {
        return "EmployeeCircularAttachmentList_Table{" +
                "IdVal=" + IdVal +
                ", FileExtension='" + FileExtension + '\'' +
                ", FileName='" + FileName + '\'' +
                ", FilePath='" + FilePath + '\'' +
                ", FileSize='" + FileSize + '\'' +
                ", FullFileName='" + FullFileName + '\'' +
                ", IsTemp='" + IsTemp + '\'' +
                ", CircularId='" + CircularId + '\'' +
                '}';
    }
}
