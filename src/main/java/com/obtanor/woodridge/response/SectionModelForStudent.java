/*
 * Pairs a section label with its student attendance rows. Both are set once in the constructor and
 * read back unchanged through the two getters.
 */
package com.obtanor.woodridge.response;

import java.util.List;

/**
 * One section of a grouped list: its label and its student attendance rows.
 */
public class SectionModelForStudent {

    private String sectionLabel;
    private List<StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardNestedPresentDtl> itemArrayList;

    /**
     * No copy or null check is made, so the caller's list object is the one getItemArrayList
     * returns.
     */
    public SectionModelForStudent(String sectionLabel, List<StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardNestedPresentDtl> itemArrayList) {
        this.sectionLabel = sectionLabel;
        this.itemArrayList = itemArrayList;
    }

    public String getSectionLabel() {
        return sectionLabel;
    }

    public List<StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardNestedPresentDtl> getItemArrayList() {
        return itemArrayList;
    }
}
