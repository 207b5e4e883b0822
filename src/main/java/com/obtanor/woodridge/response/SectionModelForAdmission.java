package com.obtanor.woodridge.response;

import java.util.List;

/**
 * One section of a grouped list: its label and its admission and inquiry counts.
 */
public class SectionModelForAdmission {

    private String sectionLabel;
    private List<AdmissionInquiryResponse.AdmissionCountInquiryList> itemArrayList;

    /**
     * Keeps the list passed in, not a copy, so later changes to that list show in this section. A
     * null list is stored as null.
     */
    public SectionModelForAdmission(String sectionLabel, List<AdmissionInquiryResponse.AdmissionCountInquiryList> itemArrayList) {
        this.sectionLabel = sectionLabel;
        this.itemArrayList = itemArrayList;
    }

    public String getSectionLabel() {
        return sectionLabel;
    }

    public List<AdmissionInquiryResponse.AdmissionCountInquiryList> getItemArrayList() {
        return itemArrayList;
    }
}
