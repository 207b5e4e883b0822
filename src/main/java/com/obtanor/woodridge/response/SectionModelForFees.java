package com.obtanor.woodridge.response;

import java.util.List;

/**
 * One section of a grouped list: its label and its fee rows.
 */
public class SectionModelForFees {

    private String sectionLabel;
    private List<FeesResponse.FeeConsolidateList> itemArrayList;

    /**
     * Holds the caller's list, not a copy, so changes to it later appear in this section.
     */
    public SectionModelForFees(String sectionLabel, List<FeesResponse.FeeConsolidateList> itemArrayList) {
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
