/*
 * Holds one classwork attachment record with two groups of fields. The first group identifies the
 * classwork, division, subject and employee, plus a local IdVal. The second group holds file
 * details marked with Gson's @Expose. The class extends DBFlow's BaseModel but declares no table
 * or column annotations of its own, and apart from toString its members are plain getters and
 * setters.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class EmpClassAttachmentList extends BaseModel{

    private String ClassworkId;

    private String DivisionId;

    private String SubjectId;

    private String EmployeeId;

    private String DownloadFile;

    /**
     * A primitive int, so it reads 0 until set.
     */
    private int IdVal;

    public String getClassworkId() {
        return ClassworkId;
    }

    public void setClassworkId(String classworkId) {
        ClassworkId = classworkId;
    }

    public String getDivisionId() {
        return DivisionId;
    }

    public void setDivisionId(String divisionId) {
        DivisionId = divisionId;
    }

    public String getSubjectId() {
        return SubjectId;
    }

    public void setSubjectId(String subjectId) {
        SubjectId = subjectId;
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

    /**
     * Gson's default naming uses these field names as JSON keys, capital first letter included.
     */
    @Expose
    private String FileSize;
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

    public String getFileSize ()
    {
        return FileSize;
    }

    public void setFileSize (String FileSize)
    {
        this.FileSize = FileSize;
    }

    public String getFileExtension ()
    {
        return FileExtension;
    }

    public void setFileExtension (String FileExtension)
    {
        this.FileExtension = FileExtension;
    }

    public String getFileName ()
    {
        return FileName;
    }

    public void setFileName (String FileName)
    {
        this.FileName = FileName;
    }

    public String getIsTemp ()
    {
        return IsTemp;
    }

    public void setIsTemp (String IsTemp)
    {
        this.IsTemp = IsTemp;
    }

    public String getFilePath ()
    {
        return FilePath;
    }

    public void setFilePath (String FilePath)
    {
        this.FilePath = FilePath;
    }

    public String getFullFileName ()
    {
        return FullFileName;
    }

    public void setFullFileName (String FullFileName)
    {
        this.FullFileName = FullFileName;
    }

    @Override
    public String toString()
    {
        return "ClassPojo [FileSize = "+FileSize+", FileExtension = "+FileExtension+", FileName = "+FileName+", IsTemp = "+IsTemp+", FilePath = "+FilePath+", FullFileName = "+FullFileName+"]";
    }
}
