/*
 * Holds the choice lists for a class work and homework search, covering classes, divisions,
 * organizations, subjects and teachers. Each nested type pairs an id with a display title, and
 * Gson fills them from the SerializedName keys. A list whose key is missing from the reply stays
 * null.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CWHWSearchResponse {
    @Expose
    @SerializedName("ClassList")
    public List<ClassList> classLists = null;
    @Expose
    @SerializedName("DivisionList")
    public List<DivisionList> divisionLists = null;
    @Expose
    @SerializedName("OrganizationList")
    public List<OrganizationList> OrganizationList = null;
    @Expose
    @SerializedName("SubjectList")
    public List<SubjectList> subjectLists = null;
    @Expose
    @SerializedName("TeacherList")
    public List<TeacherList> teacherLists = null;
    @Expose
    @SerializedName("Message")
    public String message;
    @Expose
    @SerializedName("StatusCode")
    public int statusCode;

    /**
     * Each nested class is static with two String fields, so Gson can create it on its own; ids
     * are kept as strings.
     */
    public static class OrganizationList {
        @Expose
        @SerializedName("OrgId")
        public String OrgId;
        @Expose
        @SerializedName("OrganizationTitle")
        public String OrganizationTitle;
    }

    public static class TeacherList {
        @Expose
        @SerializedName("EmployeeId")
        public String EmployeeId;
        @Expose
        @SerializedName("EmployeeTitle")
        public String EmployeeTitle;
    }

    public static class SubjectList {
        @Expose
        @SerializedName("SubjectId")
        public String SubjectId;
        @Expose
        @SerializedName("SubjectName")
        public String SubjectName;
    }

    public static class DivisionList {
        @Expose
        @SerializedName("DivisionId")
        public String DivisionId;
        @Expose
        @SerializedName("DivisionTitle")
        public String DivisionTitle;
    }

    public static class ClassList {
        @Expose
        @SerializedName("ClassId")
        public String ClassId;
        @Expose
        @SerializedName("ClassTitle")
        public String ClassTitle;
    }
}
