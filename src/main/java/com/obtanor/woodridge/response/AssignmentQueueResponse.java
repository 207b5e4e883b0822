/*
 * Holds the parsed reply of an assignment queue lookup: Gson fills message and statusCode from the
 * keys named in @SerializedName, and AssignmentQueueSearchList carries one entry per item in the
 * reply's list.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AssignmentQueueResponse {

    @Expose
    @SerializedName("Message")
    public String message;
    @Expose
    @SerializedName("StatusCode")
    public long statusCode;
    @Expose
    @SerializedName("AssignmentQueueSearchList")
    public ArrayList<AssignmentQueueSearchList> assignmentQueueSearchLists = null;

    /**
     * A non-static inner class, so each instance is tied to an enclosing AssignmentQueueResponse.
     */
    public class AssignmentQueueSearchList {

        @Expose
        @SerializedName("EndDate")
        public String EndDate;
        @Expose
        @SerializedName("SubjectName")
        public String SubjectName;
        @Expose
        @SerializedName("AssignmentId")
        public String AssignmentId;
        @Expose
        @SerializedName("StartDate")
        public String StartDate;
        @Expose
        @SerializedName("CreatedUserName")
        public String CreatedUserName;
        @Expose
        @SerializedName("Status")
        public String Status;
        @Expose
        @SerializedName("Remark")
        public String Remark;
        @Expose
        @SerializedName("Title")
        public String Title;

    }
}
