/*
 * Gson target for a class-wise headcount reply: each ClassDivisionList entry names one class
 * division and carries one CategorywiseStrengthList row per category with female, male and total
 * counts, next to the reply's Message and StatusCode.
 */
package com.obtanor.woodridge.response.categorywisestrength;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CategorywiseStrengthResponse implements Serializable {

    /**
     * Starts as null and is only replaced when the JSON carries the key, so callers must
     * null-check before iterating.
     */
    @SerializedName("ClassDivisionList")
    @Expose
    public List<ClassDivisionList> classDivisionList = null;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("StatusCode")
    @Expose
    public int statusCode;


    public class ClassDivisionList implements Serializable {

        @SerializedName("CategorywiseStrengthList")
        @Expose
        public List<CategorywiseStrengthList> categorywiseStrengthList = null;
        @SerializedName("ClassDivision")
        @Expose
        public String classDivision;

        public class CategorywiseStrengthList implements Serializable {

            @SerializedName("Category")
            @Expose
            public String category;
            @SerializedName("Female")
            @Expose
            public int female;
            @SerializedName("Male")
            @Expose
            public int male;
            /**
             * Taken as sent by the server; nothing here adds female and male to produce or check
             * it.
             */
            @SerializedName("Total")
            @Expose
            public int total;

        }
    }

}
