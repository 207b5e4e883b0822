/*
 * Holds the female, male and total counts for each class division from the JSON reply, with
 * Message and StatusCode.
 */
package com.obtanor.woodridge.response.genderwisestrength;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GenderwiseStrengthResponse {

    /**
     * The Java name drops the Out in the JSON key; code refers to the field, while Gson matches
     * the key.
     */
    @SerializedName("GenderwiseStrengthOutList")
    @Expose
    public List<GenderwiseStrengthOutList> genderwiseStrengthList = null;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("StatusCode")
    @Expose
    public int statusCode;

    public class GenderwiseStrengthOutList {

        @SerializedName("ClassDivision")
        @Expose
        public String classDivision;
        @SerializedName("Female")
        @Expose
        public int female;
        @SerializedName("Male")
        @Expose
        public int male;
        /**
         * Taken as sent; nothing here derives it from Female plus Male.
         */
        @SerializedName("Total")
        @Expose
        public int total;

    }

}
