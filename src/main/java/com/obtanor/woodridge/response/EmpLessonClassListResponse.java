/*
 * Gson target for a JSON object whose ClassList array holds class id and title pairs. The list
 * stays null when the key is absent from the response.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EmpLessonClassListResponse {

    @SerializedName("ClassList")
    @Expose
    public List<ClassList> ClassList = null;

    public static class ClassList {

        @SerializedName("ClassId")
        @Expose
        public String ClassId;
        @SerializedName("ClassTitle")
        @Expose
        public String ClassTitle;

    }

}
