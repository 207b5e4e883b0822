package com.obtanor.woodridge.response;

import java.util.List;

/**
 * One section of a grouped list: its label and its paid or unpaid fee rows.
 */
public class SectionModelForPaidUnPaidList {

    private String sectionLabel;
    private List<FeesResponse.FeeConsolidateList> itemArrayList;

    /**
     * Stores the list reference as given, so changes the caller makes later show in this section.
     * Null stays null.
     */
    public SectionModelForPaidUnPaidList(String sectionLabel, List<FeesResponse.FeeConsolidateList> itemArrayList) {
        this.sectionLabel = sectionLabel;
        this.itemArrayList = itemArrayList;
    }

    public String getSectionLabel() {
        return sectionLabel;
    }

    public List<FeesResponse.FeeConsolidateList> getItemArrayList() {
        return itemArrayList;
    }
}
