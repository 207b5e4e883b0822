/*
 * Mutable carrier for the eleven string values of one behaviour entry, with a getter and setter
 * per field that store and return the value as given. Nothing is validated, defaulted or
 * converted, so any field not set stays null, and dates, ids and flags are all kept as plain text.
 */
package com.obtanor.woodridge.response;

/**
 * Has no constructor of its own, so instances start empty and are filled through the setters one
 * field at a time.
 */
public class BehaviourAddRequest {

    /**
     * Kept as text; no date format is parsed or checked here, so the caller decides the layout.
     */
    private String BehaviourDate;
    /**
     * A String rather than a boolean, so whatever flag text the caller sets passes through
     * unchanged.
     */
    private String IsMultiIdNo;
    private String BehaviourId;
    private String IdNo;
    private String OrgId;
    private String BehaviourTitle;
    private String BehaviourRemark;
    private String BehaviourTypeId;
    private String UserId;
    private String OrgGroupId;
    private String BatchId;

    public String getBehaviourDate ()
    {
        return BehaviourDate;
    }

    public void setBehaviourDate (String BehaviourDate)
    {
        this.BehaviourDate = BehaviourDate;
    }

    public String getIsMultiIdNo ()
    {
        return IsMultiIdNo;
    }

    public void setIsMultiIdNo (String IsMultiIdNo)
    {
        this.IsMultiIdNo = IsMultiIdNo;
    }

    public String getBehaviourId ()
    {
        return BehaviourId;
    }

    public void setBehaviourId (String BehaviourId)
    {
        this.BehaviourId = BehaviourId;
    }

    public String getIdNo ()
    {
        return IdNo;
    }

    public void setIdNo (String IdNo)
    {
        this.IdNo = IdNo;
    }

    public String getOrgId ()
    {
        return OrgId;
    }

    public void setOrgId (String OrgId)
    {
        this.OrgId = OrgId;
    }

    public String getBehaviourTitle ()
    {
        return BehaviourTitle;
    }

    public void setBehaviourTitle (String BehaviourTitle)
    {
        this.BehaviourTitle = BehaviourTitle;
    }

    public String getBehaviourRemark ()
    {
        return BehaviourRemark;
    }

    public void setBehaviourRemark (String BehaviourRemark)
    {
        this.BehaviourRemark = BehaviourRemark;
    }

    public String getBehaviourTypeId ()
    {
        return BehaviourTypeId;
    }

    public void setBehaviourTypeId (String BehaviourTypeId)
    {
        this.BehaviourTypeId = BehaviourTypeId;
    }

    public String getUserId ()
    {
        return UserId;
    }

    public void setUserId (String UserId)
    {
        this.UserId = UserId;
    }

    public String getOrgGroupId ()
    {
        return OrgGroupId;
    }

    public void setOrgGroupId (String OrgGroupId)
    {
        this.OrgGroupId = OrgGroupId;
    }

    public String getBatchId ()
    {
        return BatchId;
    }

    public void setBatchId (String BatchId)
    {
        this.BatchId = BatchId;
    }

}
