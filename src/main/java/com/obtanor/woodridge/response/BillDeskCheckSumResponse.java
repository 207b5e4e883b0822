/*
 * Holds the single Result string that Gson reads from the JSON key "Result".
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BillDeskCheckSumResponse {


    @Expose
    @SerializedName("Result")
    public String Result;


}
