/*
 * Holds one label and its pending fee rows for a sectioned list, both fixed at construction since
 * no setters exist.
 */
package com.obtanor.woodridge.response;

import java.util.List;

/**
 * One section of a grouped list: its label and its pending fee rows.
 */
public class SectionModelForPendingFees {

    private String sectionLabel;
    private List<PendingFeeDashboardResponse.PendingFeeDashboardDetailOut> itemArrayList;

    /**
     * The list is stored by reference, so adding rows to it afterwards changes this section too.
     */
    public SectionModelForPendingFees(String sectionLabel, List<PendingFeeDashboardResponse.PendingFeeDashboardDetailOut> itemArrayList) {
        this.sectionLabel = sectionLabel;
        this.itemArrayList = itemArrayList;
    }

    public String getSectionLabel() {
        return sectionLabel;
    }

    public List<PendingFeeDashboardResponse.PendingFeeDashboardDetailOut> getItemArrayList() {
        return itemArrayList;
    }
}
