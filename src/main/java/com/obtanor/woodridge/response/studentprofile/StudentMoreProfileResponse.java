/*
 * Gson binding for a profile reply: a status code, a message and a list of titled groups, each
 * holding title and value pairs for display. Fields carry @Expose, so they are kept even by a Gson
 * set to drop unannotated fields.
 */
package com.obtanor.woodridge.response.studentprofile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StudentMoreProfileResponse {

    @SerializedName("StatusCode")
    @Expose
    public int statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("ConfigurationList")
    @Expose
    public List<ConfigurationList> configurationList = null;

    public class ConfigurationList {

        @SerializedName("DisplayTitle")
        @Expose
        public String displayTitle;
        @SerializedName("StudentProfileDetailsList")
        @Expose
        public List<StudentProfileDetailsList> studentProfileDetailsList = null;

        public class StudentProfileDetailsList {

            @SerializedName("DisplayTitle")
            @Expose
            public String displayTitle;
            @SerializedName("DisplayValue")
            @Expose
            public String displayValue;

        }
    }

}
