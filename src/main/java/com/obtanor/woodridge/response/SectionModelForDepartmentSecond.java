package com.obtanor.woodridge.response;

import java.util.List;

/**
 * One section of a grouped list: its label and its per-employee staff attendance rows.
 */
public class SectionModelForDepartmentSecond {

    /**
     * Only the rows have a getter, so the label cannot be read from outside.
     */
    private String sectionLabel;
    private List<StaffAttendaceDashboardResponseSecond.TakeStaffAttendaceDashboardDetailsOut> itemArrayList;

    /**
     * Keeps the passed list itself, so later changes to it show here. A null argument stays null.
     */
    public SectionModelForDepartmentSecond(String sectionLabel, List<StaffAttendaceDashboardResponseSecond.TakeStaffAttendaceDashboardDetailsOut> itemArrayList) {
        this.sectionLabel = sectionLabel;
        this.itemArrayList = itemArrayList;
    }

    public List<StaffAttendaceDashboardResponseSecond.TakeStaffAttendaceDashboardDetailsOut> getItemArrayList() {
        return itemArrayList;
    }
}
