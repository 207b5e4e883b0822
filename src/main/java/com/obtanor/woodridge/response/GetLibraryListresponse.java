/*
 * Maps a response listing libraries, each a numeric id and a name, with a status code and message.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetLibraryListresponse {

    @SerializedName("LibraryDetailGetList")
    @Expose
    public List<LibraryDetailGetList> LibraryDetailGetList = null;
    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;
    @SerializedName("Message")
    @Expose
    public String Message;

    public static class LibraryDetailGetList {

        /**
         * A long, so a missing or null id decodes to 0, not null.
         */
        @SerializedName("LibraryId")
        @Expose
        public long LibraryId;
        @SerializedName("LibraryName")
        @Expose
        public String LibraryName;

    }
}
