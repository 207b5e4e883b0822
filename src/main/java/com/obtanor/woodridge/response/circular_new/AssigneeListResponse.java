/*
 * Gson target for one assignee option: a numeric AssigneeId paired with its display Title.
 */
package com.obtanor.woodridge.response.circular_new;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AssigneeListResponse {
 @Expose
 @SerializedName("AssigneeId")
 public long assigneeId;
 @Expose
 @SerializedName("Title")
 public String title;
}
