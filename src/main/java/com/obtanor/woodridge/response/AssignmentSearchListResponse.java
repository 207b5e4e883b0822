/*
 * Holds the parsed reply of an assignment search: status fields plus a list of entries, each with
 * a title, subject and date strings mapped by Gson.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AssignmentSearchListResponse {

    @Expose
    @SerializedName("Message")
    public String message;
    @Expose
    @SerializedName("StatusCode")
    public long statusCode;
    @Expose
    @SerializedName("AssignmentSearchList")
    public ArrayList<AssignmentSearchList> assignmentSearchLists = null;

    /**
     * Static, so entries can be created without an enclosing response.
     */
    public static class AssignmentSearchList {

        @Expose
        @SerializedName("EndDate")
        public String EndDate;
        @Expose
        @SerializedName("SubjectName")
        public String SubjectName;
        @Expose
        @SerializedName("StartDate")
        public String StartDate;
        @Expose
        @SerializedName("AssignmentTitle")
        public String AssignmentTitle;

    }
}
