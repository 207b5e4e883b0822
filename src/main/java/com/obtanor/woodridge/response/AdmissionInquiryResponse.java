/*
 * Holds a JSON reply about admission inquiries: a message, a numeric status code and a list of
 * entries, each naming a class, organisation, inquiry status, counts and a student contact.
 * @SerializedName ties the Java field names, which differ in case from the JSON keys, to those
 * keys.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AdmissionInquiryResponse {

    @SerializedName("Message")
    @Expose
    public String message;
    /**
     * Null when the reply has no such key, so callers must check before reading entries.
     */
    @SerializedName("AdmissionCountInquiryList")
    @Expose
    public ArrayList<AdmissionCountInquiryList> admissionCountInquiryLists = null;
    /**
     * A long here, while Message stays text; a reply without this key leaves it 0.
     */
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;

    /**
     * Every field is a String, counts and ids included, so StatusCount and AdmissionCount must be
     * parsed before any arithmetic.
     */
    public class AdmissionCountInquiryList {

        @SerializedName("ClassId")
        @Expose
        public String ClassId;
        @SerializedName("ClassName")
        @Expose
        public String ClassName;
        @SerializedName("InquiryId")
        @Expose
        public String InquiryId;
        @SerializedName("InquiryMainStatusId")
        @Expose
        public String InquiryMainStatusId;
        @SerializedName("InquiryStatusId")
        @Expose
        public String InquiryStatusId;
        @SerializedName("OrgGroup")
        @Expose
        public String OrgGroup;
        @SerializedName("OrgGroupId")
        @Expose
        public String OrgGroupId;
        @SerializedName("OrgId")
        @Expose
        public String OrgId;
        @SerializedName("Organization")
        @Expose
        public String Organization;
        @SerializedName("Status")
        @Expose
        public String Status;
        @SerializedName("StatusCount")
        @Expose
        public String StatusCount;
        @SerializedName("AdmissionCount")
        @Expose
        public String AdmissionCount;
        @SerializedName("StudentName")
        @Expose
        public String StudentName;
        @SerializedName("ContactNo")
        @Expose
        public String ContactNo;

    }

}
