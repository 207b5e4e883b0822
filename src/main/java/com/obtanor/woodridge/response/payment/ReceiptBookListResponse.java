/*
 * Parses the list of receipt books: a status code and message wrap rows of Id, Code, Title and
 * OrderIndex.
 */
package com.obtanor.woodridge.response.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReceiptBookListResponse {

    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("ReceiptBookOutList")
    @Expose
    public List<BatchOutList> receiptBookList = null;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;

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
