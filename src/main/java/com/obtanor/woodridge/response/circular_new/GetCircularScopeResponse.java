/*
 * Gson model of a circular scope response: a status code, a message, and the entries under the
 * JSON key GetCircularScopeListV2. Each entry describes one assigned source with its type, class
 * or department, code, roll number, organisation and assignee.
 */
package com.obtanor.woodridge.response.circular_new;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetCircularScopeResponse {

    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("GetCircularScopeListV2")
    @Expose
    public List<GetCircularScopeList> getCircularScopeList = null;



    public class GetCircularScopeList {

        @SerializedName("TempCircularId")
        @Expose
        public String tempCircularId;
        @SerializedName("SourceId")
        @Expose
        public long sourceId;
        @SerializedName("Source")
        @Expose
        public String source;
        @SerializedName("SourceTypeId")
        @Expose
        public long sourceTypeId;
        @SerializedName("SourceType")
        @Expose
        public String sourceType;
        @SerializedName("ClassDepartment")
        @Expose
        public String classDepartment;
        @SerializedName("Code")
        @Expose
        public String code;
        @SerializedName("RollNo")
        @Expose
        public long rollNo;
        @SerializedName("OrgName")
        @Expose
        public String orgName;
        @SerializedName("AssignedTo")
        @Expose
        public String assignedTo;

    }
}
