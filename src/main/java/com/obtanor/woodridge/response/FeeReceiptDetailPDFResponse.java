package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A fee receipt as HTML, to be shown in a WebView.
 */
public class FeeReceiptDetailPDFResponse {

    /**
     * Stays 0 when the reply has no StatusCode key.
     */
    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;
    /**
     * Null when the key is absent, so check it before loading the HTML.
     */
    @SerializedName("HTMLFeeReceiptDetailsList")
    @Expose
    public String HTMLFeeReceiptDetailsList;
}
