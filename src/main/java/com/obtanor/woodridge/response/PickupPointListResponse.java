/*
 * Gson target for the pickup-point alert list: a message, a long status code and a list of student
 * and parent contact rows.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PickupPointListResponse {

    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("SendAlertPickUpPointOutList")
    @Expose
    public List<SendAlertPickUpPointOutList> sendAlertPickUpPointOutListList = null;

    /**
     * Each row joins a student's name and roll number with the parent's contact details and a
     * template string.
     */
    public class SendAlertPickUpPointOutList {

        @SerializedName("Code")
        @Expose
        public String Code;
        @SerializedName("OrganizationName")
        @Expose
        public String OrganizationName;
        @SerializedName("ParentEmail")
        @Expose
        public String ParentEmail;
        @SerializedName("ParentMobileNo")
        @Expose
        public String ParentMobileNo;
        @SerializedName("Template")
        @Expose
        public String Template;
        @SerializedName("RollNo")
        @Expose
        public String RollNo;
        @SerializedName("StudentName")
        @Expose
        public String StudentName;

    }
}
