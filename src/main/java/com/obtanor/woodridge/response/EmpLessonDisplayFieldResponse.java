/*
 * Gson target for a DisplayFieldList array whose entries carry an id, a name and a Selected value
 * kept as text. The list stays null when the JSON lacks that key.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EmpLessonDisplayFieldResponse {

    @SerializedName("DisplayFieldList")
    @Expose
    public List<DisplayFieldList> DisplayFieldList = null;

    public static class DisplayFieldList {

        @SerializedName("DisplayFieldId")
        @Expose
        public String DisplayFieldId;
        @SerializedName("Name")
        @Expose
        public String Name;
        @SerializedName("Selected")
        @Expose
        public String Selected;

    }

}
