/*
 * Carries one Result string for Gson, which uses the field name as written, Result, as the JSON
 * key because no @SerializedName is given.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;

public class QueryQueueStatus {
	@Expose
    private String Result;

    public String getResult ()
    {
        return Result;
    }

    public void setResult (String Result)
    {
        this.Result = Result;
    }

    @Override
    public String toString()
    {
        return "ClassPojo [Result = "+Result+"]";
    }
}
