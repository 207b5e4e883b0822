/*
 * Groups one section's id and label with its list of teacher-wise subject detail entries from
 * AssessmentDashboardResponse, for display as one section block.
 */
package com.obtanor.woodridge.response;

import java.util.List;

public class SectionModelForAssessement {

    private String sectionLabel;
    private String sectionId;

    public String getSectionId() {
        return sectionId;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public List<AssessmentDashboardResponse.TeacherWiseSubjectList1.TeacherwiseSubjectdetailsList> getItemArrayList() {
        return itemArrayList;
    }

    private List<AssessmentDashboardResponse.TeacherWiseSubjectList1.TeacherwiseSubjectdetailsList> itemArrayList;

    /**
     * The id comes before the label here, while the fields are declared label first. The list is
     * stored as given, not copied, so changes to it show through getItemArrayList.
     */
    public SectionModelForAssessement(String sectionId,String sectionLabel, List<AssessmentDashboardResponse.TeacherWiseSubjectList1.TeacherwiseSubjectdetailsList> itemArrayList) {
        this.sectionLabel = sectionLabel;
        this.itemArrayList = itemArrayList;
        this.sectionId = sectionId;
    }

    public String getSectionLabel() {
        return sectionLabel;
    }

}
