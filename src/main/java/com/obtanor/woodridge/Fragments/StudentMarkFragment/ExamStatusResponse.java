/*
 * Gson model for the reply that lists exam statuses: a status code, a message, and entries that
 * pair a status id with its status text, both as strings. If the list is absent from the reply, it
 * stays null.
 */
package com.obtanor.woodridge.Fragments.StudentMarkFragment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ExamStatusResponse {

    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("MarkEntryExamStatusList")
    @Expose
    public List<MarkEntryExamStatusList> markEntryExamStatusLists = null;

    public class MarkEntryExamStatusList {

        @SerializedName("StatusId")
        @Expose
        public String StatusId;
        @SerializedName("ExamStatus")
        @Expose
        public String ExamStatus;
    }
}
