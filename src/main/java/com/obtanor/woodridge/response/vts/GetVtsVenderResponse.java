/*
 * Gson binding for a vendor reply: a status code, a message and a list of entries that each carry
 * one vendor name.
 */
package com.obtanor.woodridge.response.vts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetVtsVenderResponse {

    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("VTSVendorList")
    @Expose
    public List<VTSVendorList> vTSVendorList = null;

    public class VTSVendorList {

        @SerializedName("VTSVendorName")
        @Expose
        public String vTSVendorName;

    }
}
