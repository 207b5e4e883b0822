/*
 * Defines the shape Gson fills from an assessment dashboard JSON response, with two top-level
 * lists. One list is flat per-student rows carrying teacher, subject, class and division names.
 * The other groups subject rows under each teacher. Both row kinds carry the same seven banded
 * fields, R91_100 down to Below_40, all kept as Strings, so a caller must parse them before doing
 * arithmetic.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AssessmentDashboardResponse {

    /**
     * Stays null when the JSON lacks the "AssessmentList" key, so callers must check for null
     * before iterating.
     */
    @SerializedName("AssessmentList")
    @Expose
    public List<AssessmentList> assessmentLists = null;

    /**
     * Also null when its key is missing; each element holds a nested list of per-subject rows for
     * one teacher.
     */
    @SerializedName("TeacherWiseSubjectList1")
    @Expose
    public List<TeacherWiseSubjectList1> teacherWiseSubjectList1s = null;

    /**
     * A non-static inner class, so each instance is tied to an enclosing
     * AssessmentDashboardResponse object.
     */
    public class AssessmentList {

        @SerializedName("EmployeeId")
        @Expose
        public String EmployeeId;
        @SerializedName("EmployeeName")
        @Expose
        public String EmployeeName;
        @SerializedName("SubjectId")
        @Expose
        public String SubjectId;
        @SerializedName("SubjectName")
        @Expose
        public String SubjectName;
        @SerializedName("ClassId")
        @Expose
        public String ClassId;
        @SerializedName("ClassName")
        @Expose
        public String ClassName;
        @SerializedName("DivisionId")
        @Expose
        public String DivisionId;
        @SerializedName("ClassDivisionName")
        @Expose
        public String ClassDivisionName;
        @SerializedName("StudentCode")
        @Expose
        public String StudentCode;
        @SerializedName("StudentName")
        @Expose
        public String StudentName;
        @SerializedName("ParentContactNo")
        @Expose
        public String ParentContactNo;
        /**
         * The banded fields are mapped one to one from JSON keys of the same name and are stored
         * as raw strings.
         */
        @SerializedName("R91_100")
        @Expose
        public String R91_100;
        @SerializedName("R81_90")
        @Expose
        public String R81_90;
        @SerializedName("R71_80")
        @Expose
        public String R71_80;
        @SerializedName("R61_70")
        @Expose
        public String R61_70;
        @SerializedName("R51_60")
        @Expose
        public String R51_60;
        @SerializedName("R41_50")
        @Expose
        public String R41_50;
        @SerializedName("Below_40")
        @Expose
        public String Below_40;

    }

    public class TeacherWiseSubjectList1 {

        @SerializedName("EmployeeId")
        @Expose
        public String EmployeeId;
        @SerializedName("EmployeeName")
        @Expose
        public String EmployeeName;
        /**
         * The JSON key "TeacherwiseSubjectdetailsList" fills this field, and it stays null if that
         * key is absent.
         */
        @SerializedName("TeacherwiseSubjectdetailsList")
        @Expose
        public List<TeacherwiseSubjectdetailsList> teacherWiseSubjectLists = null;

        /**
         * Carries the subject and division columns plus the same banded fields as AssessmentList,
         * but no student or class id fields.
         */
        public class TeacherwiseSubjectdetailsList {

            @SerializedName("SubjectId")
            @Expose
            public String SubjectId;
            @SerializedName("SubjectName")
            @Expose
            public String SubjectName;
            @SerializedName("DivisionId")
            @Expose
            public String DivisionId;
            @SerializedName("ClassDivisionName")
            @Expose
            public String ClassDivisionName;
            @SerializedName("R91_100")
            @Expose
            public String R91_100;
            @SerializedName("R81_90")
            @Expose
            public String R81_90;
            @SerializedName("R71_80")
            @Expose
            public String R71_80;
            @SerializedName("R61_70")
            @Expose
            public String R61_70;
            @SerializedName("R51_60")
            @Expose
            public String R51_60;
            @SerializedName("R41_50")
            @Expose
            public String R41_50;
            @SerializedName("Below_40")
            @Expose
            public String Below_40;

        }

    }
}
