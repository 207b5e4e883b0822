/*
 * Gson model of an employee circular attachment list response: a status code, a message, and
 * attachment entries giving each file's name, path, extension, size, temporary flag and full name.
 */
package com.obtanor.woodridge.response.circular_new;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetEmployeeCircularAttachmentListResponse {

    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("EmployeeCircularAttachmentList")
    @Expose
    public List<EmployeeCircularAttachmentList> employeeCircularAttachmentList = null;

    public class EmployeeCircularAttachmentList {

        @SerializedName("FileName")
        @Expose
        public String fileName;
        @SerializedName("FilePath")
        @Expose
        public String filePath;
        @SerializedName("FileExtension")
        @Expose
        public String fileExtension;
        /**
         * FileSize and IsTemp arrive as strings rather than a number and a boolean, so callers
         * must parse them themselves.
         */
        @SerializedName("FileSize")
        @Expose
        public String fileSize;
        @SerializedName("IsTemp")
        @Expose
        public String isTemp;
        @SerializedName("FullFileName")
        @Expose
        public String fullFileName;

    }
}
