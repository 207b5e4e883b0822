/*
 * Holds the parsed reply of a mark-entry subject request, mapping StatusCode, Message and the
 * MarkEntrySubjectList array onto fields through Gson's @SerializedName keys.
 */
package com.obtanor.woodridge.Fragments.StudentMarkFragment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubjectListResponseForMark {

    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("MarkEntrySubjectList")
    @Expose
    public List<MarkEntrySubjectList> markEntrySubjectLists = null;

    public class MarkEntrySubjectList {

        @SerializedName("ExamDetailId")
        @Expose
        public String ExamDetailId;
        @SerializedName("SubjectName")
        @Expose
        public String SubjectName;

    }
}
