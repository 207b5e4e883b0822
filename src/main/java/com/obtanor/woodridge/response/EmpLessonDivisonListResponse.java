/*
 * Gson target for a JSON object whose DivisionList array holds division id and title pairs. The
 * list stays null when the key is missing.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EmpLessonDivisonListResponse {

    @SerializedName("DivisionList")
    @Expose
    public List<DivisionList> DivisionList = null;

    public static class DivisionList {

        @SerializedName("DivisionId")
        @Expose
        public String DivisionId;
        @SerializedName("DivisionTitle")
        @Expose
        public String DivisionTitle;

    }

}
