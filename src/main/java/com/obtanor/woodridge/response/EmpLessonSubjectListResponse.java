/*
 * Gson target for a JSON object whose SubjectList array holds subject id and name pairs. The list
 * stays null when the key is missing.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EmpLessonSubjectListResponse {

    @SerializedName("SubjectList")
    @Expose
    public List<SubjectList> SubjectList = null;

    public static class SubjectList {

        @SerializedName("SubjectId")
        @Expose
        public String SubjectId;
        @SerializedName("SubjectName")
        @Expose
        public String SubjectName;

    }

}
