/*
 * Gson target for yearly attendance figures, all held as strings, so arithmetic on them needs
 * parsing first.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StudentYearlyCountResponse {

    @SerializedName("PresentCount")
    @Expose
    public String PresentCount;

    @SerializedName("TotalCount")
    @Expose
    public String TotalCount;
    @SerializedName("AverageAbsent")
    @Expose
    public String AverageAbsent;
}
