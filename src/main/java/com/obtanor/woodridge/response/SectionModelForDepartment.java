/*
 * Groups department attendance rows under one label for a sectioned list. The constructor keeps
 * the given list itself, not a copy, so later changes to it show through the getter.
 */
package com.obtanor.woodridge.response;

import java.util.List;

/**
 * One section of a grouped list: its label and its department staff attendance rows.
 */
public class SectionModelForDepartment {

    private String sectionLabel;
    private List<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDepartmentDetailsOut> itemArrayList;

    /**
     * A null list is stored as is and returned by getItemArrayList.
     */
    public SectionModelForDepartment(String sectionLabel, List<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDepartmentDetailsOut> itemArrayList) {
        this.sectionLabel = sectionLabel;
        this.itemArrayList = itemArrayList;
    }

    public String getSectionLabel() {
        return sectionLabel;
    }

    public List<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDepartmentDetailsOut> getItemArrayList() {
        return itemArrayList;
    }
}
