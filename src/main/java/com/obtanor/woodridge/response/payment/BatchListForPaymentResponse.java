/*
 * Parses the list of batches offered for payment: a status code and message wrap rows of Id, Code,
 * Title and OrderIndex.
 */
package com.obtanor.woodridge.response.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BatchListForPaymentResponse {

    @SerializedName("BatchOutList")
    @Expose
    public List<BatchOutList> batchOutList = null;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;

    /**
     * Same shape as the receipt-book row class, but a separate type that cannot stand in for it.
     */
    public class BatchOutList {

        @SerializedName("Code")
        @Expose
        public String code;
        @SerializedName("Id")
        @Expose
        public long id;
        @SerializedName("OrderIndex")
        @Expose
        public long orderIndex;
        @SerializedName("Title")
        @Expose
        public String title;

    }
}
