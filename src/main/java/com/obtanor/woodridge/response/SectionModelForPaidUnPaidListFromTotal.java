package com.obtanor.woodridge.response;

import java.util.List;

/**
 * One section of a grouped list: its label and its paid or unpaid fee rows of the total summary.
 */
public class SectionModelForPaidUnPaidListFromTotal {

    private String sectionLabel;
    private List<FeeTotalPaidDetailResponse.FeeConsolidateList> itemArrayList;

    /**
     * Stores the caller's list without copying, so rows added to it afterwards belong to this
     * section too.
     */
    public SectionModelForPaidUnPaidListFromTotal(String sectionLabel, List<FeeTotalPaidDetailResponse.FeeConsolidateList> itemArrayList) {
        this.sectionLabel = sectionLabel;
        this.itemArrayList = itemArrayList;
    }

    public String getSectionLabel() {
        return sectionLabel;
    }

    public List<FeeTotalPaidDetailResponse.FeeConsolidateList> getItemArrayList() {
        return itemArrayList;
    }
}
