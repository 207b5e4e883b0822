/*
 * Gson target for a JSON object whose SubTopicList array holds sub-topic id and title pairs. The
 * list stays null when the key is missing.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EmpLessonPlanSubTopicListResponse {

    @SerializedName("SubTopicList")
    @Expose
    public List<SubTopicList> SubTopicList = null;

    public static class SubTopicList {

        @SerializedName("SubTopicId")
        @Expose
        public String SubTopicId;
        @SerializedName("SubTopicTitle")
        @Expose
        public String SubTopicTitle;

    }

}
