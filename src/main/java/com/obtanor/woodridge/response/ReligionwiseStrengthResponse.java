/*
 * Describes a JSON reply that Gson maps to a status code, a message and a list of class divisions.
 * Each division holds its own list of per-religion total, female and male counts.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReligionwiseStrengthResponse {

    /**
     * Stays null when the JSON has no ClassDivisionList key, so readers must check it before
     * iterating.
     */
    @Expose
    @SerializedName("ClassDivisionList")
    public List<ClassDivisionList> classDivisionList = null;
    /**
     * Declared as an int, so a missing StatusCode leaves it at 0.
     */
    @Expose
    @SerializedName("StatusCode")
    public int statusCode;
    @Expose
    @SerializedName("Message")
    public String message;

    public static class ClassDivisionList {

        @Expose
        @SerializedName("ClassDivision")
        public String classDivision;
        @Expose
        @SerializedName("ReligionwiseStrengthList")
        public List<ReligionwiseStrengthList> religionwiseStrengthLists = null;

        public class ReligionwiseStrengthList {

            @Expose
            @SerializedName("Total")
            public int total;
            @Expose
            @SerializedName("Female")
            public int female;
            @Expose
            @SerializedName("Male")
            public int male;
            @Expose
            @SerializedName("Religion")
            public String Religion;

        }
    }

}
