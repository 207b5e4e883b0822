/*
 * Holds one scope entry that serves both as a DBFlow model, since it extends BaseModel, and as a
 * Gson object. Every field except IdVal carries @Expose, so a Gson set to honour that annotation
 * reads and writes the nine string fields but skips IdVal. OrderIndex and IsChecked are held as
 * text, so sorting by OrderIndex as stored is textual: "10" comes before "9".
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class EmpAsgScopeList extends BaseModel {

    @Expose
    private String SourceTypeId;

    /**
     * Kept as a String, not a number; any numeric ordering has to parse it first.
     */
    @Expose
    private String OrderIndex;

    @Expose
    private String SourceTypeTitle;

    @Expose
    private String SourceTitle;

    /**
     * Kept as a String rather than a boolean, so a flag test has to compare against whatever text
     * the data uses.
     */
    @Expose
    private String IsChecked;

    @Expose
    private String SourceId;

    @Expose
    private String OrgId;

    @Expose
    private String EmployeeId;

    @Expose
    private String AssignmentId;

    /**
     * Not exposed to Gson and a plain int, so it stays 0 unless setIdVal is called.
     */
    private int IdVal;

    public int getIdVal() {
        return IdVal;
    }

    public void setIdVal(int idVal) {
        IdVal = idVal;
    }

    public String getOrgId() {
        return OrgId;
    }

    public void setOrgId(String orgId) {
        OrgId = orgId;
    }

    public String getEmployeeId() {
        return EmployeeId;
    }

    public void setEmployeeId(String employeeId) {
        EmployeeId = employeeId;
    }

    public String getAssignmentId() {
        return AssignmentId;
    }

    public void setAssignmentId(String assignmentId) {
        AssignmentId = assignmentId;
    }

    public String getSourceTypeId() {
        return SourceTypeId;
    }

    public void setSourceTypeId(String sourceTypeId) {
        SourceTypeId = sourceTypeId;
    }

    public String getOrderIndex() {
        return OrderIndex;
    }

    public void setOrderIndex(String orderIndex) {
        OrderIndex = orderIndex;
    }

    public String getSourceTypeTitle() {
        return SourceTypeTitle;
    }

    public void setSourceTypeTitle(String sourceTypeTitle) {
        SourceTypeTitle = sourceTypeTitle;
    }

    public String getSourceTitle() {
        return SourceTitle;
    }

    public void setSourceTitle(String sourceTitle) {
        SourceTitle = sourceTitle;
    }

    public String getIsChecked() {
        return IsChecked;
    }

    public void setIsChecked(String isChecked) {
        IsChecked = isChecked;
    }

    public String getSourceId() {
        return SourceId;
    }

    public void setSourceId(String sourceId) {
        SourceId = sourceId;
    }

    @Override
    public String toString() {
        // Prints six of the fields; OrgId, EmployeeId, AssignmentId and IdVal are left out.
        return "ClassPojo [SourceTypeId = " + SourceTypeId + ", OrderIndex = " + OrderIndex + ", SourceTypeTitle = " + SourceTypeTitle +
                ", SourceTitle = " + SourceTitle + ", IsChecked = " + IsChecked + ", SourceId = " + SourceId + "]";
    }
}
