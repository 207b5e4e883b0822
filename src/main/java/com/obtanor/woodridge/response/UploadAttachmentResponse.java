/*
 * Gson target describing one uploaded file as the server reports it: its name, path, full name,
 * extension, size and temp flag. Every field is a string, including FileSize and IsTemp, so
 * callers convert them before use.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UploadAttachmentResponse {

    @SerializedName("FileName")
    @Expose
    public String FileName;
    @SerializedName("FilePath")
    @Expose
    public String FilePath;
    @SerializedName("FullFileName")
    @Expose
    public String FullFileName;
    @SerializedName("FileExtension")
    @Expose
    public String FileExtension;
    @SerializedName("FileSize")
    @Expose
    public String FileSize;
    @SerializedName("IsTemp")
    @Expose
    public String IsTemp;


}
