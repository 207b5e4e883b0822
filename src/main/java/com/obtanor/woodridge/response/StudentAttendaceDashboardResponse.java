/*
 * Gson target for the student attendance dashboard reply. Alongside the status code and message,
 * it carries five separate lists under their own JSON keys: org-group summary counts, not-taken
 * class rows, per-division present rows split into Male and Female, less-than student rows, and
 * division-wise student rows. Gson fills each list independently, and any of them is null when its
 * key is absent. Rows refer to each other only through shared string keys such as OrgId,
 * OrgGroupId, DivisionCode and StudentId.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StudentAttendaceDashboardResponse {
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    /**
     * One summary row per org group; PresentStudent, AbsentStudent and the other counts are
     * strings to parse.
     */
    @SerializedName("TakeStudentAttendaceDashboardOrgGroupWise")
    @Expose
    public List<TakeStudentAttendaceDashboardOrgGroupWise> takeStudentAttendaceDashboardOrgGroupWises = null;
    /**
     * Rows with ClassTeacher, ContactNo and StudentCount for each class division listed under the
     * not-taken key.
     */
    @SerializedName("TakeStudentAttendaceDashboardNestedAttndNotTakenDtlOut")
    @Expose
    public List<TakeStudentAttendaceDashboardNestedAttndNotTakenDtlOut> takeStudentAttendaceDashboardNestedAttndNotTakenDtlOuts = null;
    /**
     * Per-division rows with Male, Female and TotalStudent counts held as text.
     */
    @SerializedName("TakeStudentAttendaceDashboardNestedPresentDtl")
    @Expose
    public List<TakeStudentAttendaceDashboardNestedPresentDtl> takeStudentAttendaceDashboardNestedPresentDtls = null;
    /**
     * Student rows under the less-than key, each with StudentId, DivisionCode and a Title.
     */
    @SerializedName("TakeStudentAttendaceDashboardNestedLessThanDtlOut")
    @Expose
    public List<TakeStudentAttendaceDashboardNestedLessThanDtlOut> takeStudentAttendaceDashboardNestedLessThanDtlOuts = null;
    /**
     * Student rows carrying StudentId, ClassDivision and DivisionID.
     */
    @SerializedName("TakeDivisionWiseStudentDtlOut")
    @Expose
    public List<TakeDivisionWiseStudentDtlOut> takeDivisionWiseStudentDtlOuts = null;

    /**
     * This row calls its division key DivisionID, while another row uses DivisionId. The JSON key
     * must match the SerializedName value exactly, case included, or the field stays null.
     */
    public class TakeDivisionWiseStudentDtlOut {

        @SerializedName("ContactNo")
        @Expose
        public String ContactNo;

        @SerializedName("StudentName")
        @Expose
        public String StudentName;

        @SerializedName("ClassDivision")
        @Expose
        public String ClassDivision;

        @SerializedName("SourceId")
        @Expose
        public String SourceId;

        @SerializedName("StudentId")
        @Expose
        public String StudentId;

        @SerializedName("DivisionID")
        @Expose
        public String DivisionID;


    }

    /**
     * Same student fields as the division-wise row, except that DivisionCode and Title take the
     * place of ClassDivision and DivisionID.
     */
    public class TakeStudentAttendaceDashboardNestedLessThanDtlOut {

        @SerializedName("ContactNo")
        @Expose
        public String ContactNo;

        @SerializedName("StudentName")
        @Expose
        public String StudentName;

        @SerializedName("DivisionCode")
        @Expose
        public String DivisionCode;

        @SerializedName("SourceId")
        @Expose
        public String SourceId;

        @SerializedName("StudentId")
        @Expose
        public String StudentId;

        @SerializedName("Title")
        @Expose
        public String Title;

    }

    /**
     * Male, Female and TotalStudent are strings. For a row holding "12", "15" and "27", a caller
     * must parse each one before summing or comparing, since Gson does no numeric checks on String
     * fields.
     */
    public class TakeStudentAttendaceDashboardNestedPresentDtl {

        @SerializedName("DivisionId")
        @Expose
        public String DivisionId;

        @SerializedName("Female")
        @Expose
        public String Female;

        @SerializedName("OrgGroupTitle")
        @Expose
        public String OrgGroupTitle;

        @SerializedName("DivisionCode")
        @Expose
        public String DivisionCode;

        @SerializedName("Male")
        @Expose
        public String Male;

        @SerializedName("OrgId")
        @Expose
        public String OrgId;

        @SerializedName("OrgTitle")
        @Expose
        public String OrgTitle;

        @SerializedName("ClassId")
        @Expose
        public String ClassId;

        @SerializedName("ClassCode")
        @Expose
        public String ClassCode;

        @SerializedName("OrgGroupId")
        @Expose
        public String OrgGroupId;

        @SerializedName("TotalStudent")
        @Expose
        public String TotalStudent;

    }

    /**
     * StudentCount and ClassTeacher describe one class division, identified by ClassCode and
     * DivisionCode.
     */
    public class TakeStudentAttendaceDashboardNestedAttndNotTakenDtlOut {

        @SerializedName("OrgGroupTitle")
        @Expose
        public String OrgGroupTitle;

        @SerializedName("DivisionCode")
        @Expose
        public String DivisionCode;

        @SerializedName("ClassTeacher")
        @Expose
        public String ClassTeacher;

        @SerializedName("OrgId")
        @Expose
        public String OrgId;

        @SerializedName("OrgTitle")
        @Expose
        public String OrgTitle;

        @SerializedName("ClassCode")
        @Expose
        public String ClassCode;

        @SerializedName("OrgGroupId")
        @Expose
        public String OrgGroupId;

        @SerializedName("StudentCount")
        @Expose
        public String StudentCount;

        @SerializedName("SourceId")
        @Expose
        public String SourceId;

        @SerializedName("ContactNo")
        @Expose
        public String ContactNo;

    }

    /**
     * Org-group summary counts. The Java field names can be renamed freely, but changing a
     * SerializedName value such as "LessThen70" breaks the mapping.
     */
    public class TakeStudentAttendaceDashboardOrgGroupWise {

        @SerializedName("OrgGroupId")
        @Expose
        public String OrgGroupId;

        @SerializedName("OrgGroupTitle")
        @Expose
        public String OrgGroupTitle;

        @SerializedName("PresentStudent")
        @Expose
        public String PresentStudent;

        @SerializedName("Total")
        @Expose
        public String Total;

        @SerializedName("OrgId")
        @Expose
        public String OrgId;

        @SerializedName("AbsentStudent")
        @Expose
        public String AbsentStudent;

        /**
         * LeaveRequest, AttnNotTakenClass and AbsentCount are separate keys, each kept exactly as
         * the server sends it.
         */
        @SerializedName("LeaveRequest")
        @Expose
        public String LeaveRequest;

        @SerializedName("AttnNotTakenClass")
        @Expose
        public String AttnNotTakenClass;

        @SerializedName("HundredPer")
        @Expose
        public String HundredPer;

        @SerializedName("LessThen70")
        @Expose
        public String LessThen70;

        @SerializedName("OrgTitle")
        @Expose
        public String OrgTitle;

        @SerializedName("AbsentCount")
        @Expose
        public String AbsentCount;

    }

}
