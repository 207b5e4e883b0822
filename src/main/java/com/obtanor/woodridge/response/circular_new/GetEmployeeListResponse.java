/*
 * Gson model of an employee list response: a status code, a message, and a list of entries, each
 * with a source id, a source title, a source type id and a source type title.
 */
package com.obtanor.woodridge.response.circular_new;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetEmployeeListResponse {

    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("EmployeeList")
    @Expose
    public List<EmployeeList> employeeLists = null;

    public static class EmployeeList {

        @SerializedName("SourceId")
        @Expose
        public long sourceId;
        @SerializedName("SourceTitle")
        @Expose
        public String sourceTitle;
        /**
         * Declared as a String here, whereas the other list entries in this package read
         * SourceTypeId as a long.
         */
        @SerializedName("SourceTypeId")
        @Expose
        public String sourceTypeId;
        @SerializedName("SourceTypeTitle")
        @Expose
        public String sourceTypeTitle;

    }
}
