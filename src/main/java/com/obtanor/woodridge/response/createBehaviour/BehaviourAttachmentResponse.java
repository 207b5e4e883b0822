/*
 * Holds the reply to a behaviour-attachment request as Gson reads it from JSON. It carries a
 * status code, a message and one record per attached file, and each field is bound to the
 * capitalised key named in its annotation.
 */
package com.obtanor.woodridge.response.createBehaviour;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BehaviourAttachmentResponse {

    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("BehaviourAttachmentList")
    @Expose
    public List<BehaviourAttachmentList> behaviourAttachmentList = null;

    public class BehaviourAttachmentList {

        @SerializedName("FullFileName")
        @Expose
        public String fullFileName;
        /**
         * FileSize and IsTemp are kept as text, so a caller that needs a number or a flag must
         * parse it.
         */
        @SerializedName("FileSize")
        @Expose
        public String fileSize;
        @SerializedName("FileName")
        @Expose
        public String fileName;
        @SerializedName("FilePath")
        @Expose
        public String filePath;
        @SerializedName("IsTemp")
        @Expose
        public String isTemp;
        @SerializedName("FileExtension")
        @Expose
        public String fileExtension;

    }

}
