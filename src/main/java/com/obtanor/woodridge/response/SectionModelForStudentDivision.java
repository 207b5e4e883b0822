/*
 * Pairs a label with the division-wise student rows shown under it. The label and list are fixed
 * once built, though the list object stays the caller's.
 */
package com.obtanor.woodridge.response;

import java.util.List;

/**
 * One section of a grouped list: its label and its division-wise student rows.
 */
public class SectionModelForStudentDivision {

    private String sectionLabel;
    private List<StudentAttendaceDashboardResponse.TakeDivisionWiseStudentDtlOut> itemArrayList;

    public SectionModelForStudentDivision(String sectionLabel, List<StudentAttendaceDashboardResponse.TakeDivisionWiseStudentDtlOut> itemArrayList) {
        this.sectionLabel = sectionLabel;
        this.itemArrayList = itemArrayList;
    }

    public String getSectionLabel() {
        return sectionLabel;
    }

    /**
     * Returns the same list passed in, so a null argument comes back null.
     */
    public List<StudentAttendaceDashboardResponse.TakeDivisionWiseStudentDtlOut> getItemArrayList() {
        return itemArrayList;
    }
}
