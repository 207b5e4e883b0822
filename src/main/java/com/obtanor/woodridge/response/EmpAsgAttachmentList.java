/*
 * Holds one attachment record that serves both as a DBFlow row, since it extends BaseModel and
 * EmpAsgAttachmentList_Table maps every field to a column, and as a Gson object. When Gson is set
 * to honour @Expose, only FileSize, FileExtension, FileName, IsTemp, FilePath and FullFileName
 * take part, and AssignmentId, EmployeeId, DownloadFile and IdVal are skipped. Every value except
 * IdVal is held as a string.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class EmpAsgAttachmentList extends BaseModel {

    private String AssignmentId;

    private String EmployeeId;

    @Expose
    private String FileSize;

    /**
     * Stored in its own column but not exposed to Gson, like the two ids above.
     */
    private String DownloadFile;

    /**
     * Set by the table adapter after an insert or a load; it stays 0 until then, and the adapter's
     * exists check treats 0 as not stored.
     */
    private int IdVal;

    @Expose
    private String FileExtension;

    @Expose
    private String FileName;

    @Expose
    private String IsTemp;

    @Expose
    private String FilePath;

    @Expose
    private String FullFileName;

    public String getAssignmentId() {
        return AssignmentId;
    }

    public void setAssignmentId(String assignmentId) {
        AssignmentId = assignmentId;
    }

    public String getEmployeeId() {
        return EmployeeId;
    }

    public void setEmployeeId(String employeeId) {
        EmployeeId = employeeId;
    }

    public String getDownloadFile() {
        return DownloadFile;
    }

    public void setDownloadFile(String downloadFile) {
        DownloadFile = downloadFile;
    }

    public int getIdVal() {
        return IdVal;
    }

    public void setIdVal(int idVal) {
        IdVal = idVal;
    }

    public String getFileSize() {
        return FileSize;
    }

    public void setFileSize(String fileSize) {
        FileSize = fileSize;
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

    public String getIsTemp() {
        return IsTemp;
    }

    public void setIsTemp(String isTemp) {
        IsTemp = isTemp;
    }

    public String getFilePath() {
        return FilePath;
    }

    public void setFilePath(String filePath) {
        FilePath = filePath;
    }

    public String getFullFileName() {
        return FullFileName;
    }

    public void setFullFileName(String fullFileName) {
        FullFileName = fullFileName;
    }

    @Override
    public String toString() {
        // Lists only the six exposed fields; AssignmentId, EmployeeId, DownloadFile and IdVal are
        // not printed.
        return "ClassPojo [FileSize = " + FileSize + ", FileExtension = " + FileExtension + ", FileName = " + FileName + ", IsTemp = " + IsTemp + ", FilePath = " + FilePath + ", FullFileName = " + FullFileName + "]";
    }
}
