/*
 * Gson response shape holding a status code, a message and a list of sub-topic entries, each with
 * an Objective and a Summary.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PredefineSubTopicForLessonPlan
{
@Expose
    @SerializedName("GetSubTopicPredifineList")
    public List<com.obtanor.woodridge.response.PredefineSubTopicForLessonPlan.GetSubTopicPredifineList> GetSubTopicPredifineList = null;
    @Expose
    @SerializedName("Message")
    public String Message;
    @Expose
    @SerializedName("StatusCode")
    public String StatusCode;

public class GetSubTopicPredifineList {

    @Expose
    @SerializedName("Objective")
    public String Objective;
    @Expose
    @SerializedName("Summary")
    public String Summary;

}
}
