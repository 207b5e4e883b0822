/*
 * Holds one division entry read from JSON, pairing its "ClassDivisionName" label with its numeric
 * "DivisionId" key.
 */
package com.obtanor.woodridge.response.alert;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DivListResponse {

    @SerializedName("ClassDivisionName")
    @Expose
    public String classDivisionName;

    @SerializedName("DivisionId")
    @Expose
    public long divisionId;
}
