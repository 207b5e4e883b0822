/*
 * Holds a set of user, organisation, academic and batch identifiers, a logo, two boolean flags and
 * two ad settings, stored as one row per UserId through Login_Response_Table_Table. Fields marked
 * @Expose take part in Gson when Gson is set to honour that annotation. The logout and
 * current-user flags and the two ad fields have no @Expose, so such a Gson skips them, yet the
 * table adapter still stores them. Each field is reached through a plain getter and setter pair.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class Login_Response_Table extends BaseModel {

    @Expose
    private String UserSourceTypeId;

    @Expose
    private String UserSourceId;

    @Expose
    private String UserIdNo;

    @Expose
    private String BatchFromDate;

    @Expose
    private String BatchToDate;

    @Expose
    private String OrgId;


    @Expose
    private String OrgGroupBatchId;

    @Expose
    private String AcademicId;


    /**
     * This is the primary key of the stored row: update, delete and exists in the adapter all
     * match on this value.
     */
    @Expose
    private String UserId;


    @Expose
    private String OrgGroupId;

    @Expose
    private String SchoolLogo;


    @Expose
    private String BatchId;


    private boolean IsLogout;

    private boolean IsCurrentUser;

    private String adType;

    public void setGoogleAdKey(String googleAdKey) {
        this.googleAdKey = googleAdKey;
    }

    private String googleAdKey;

    public String getUserSourceTypeId() {
        return UserSourceTypeId;
    }

    public void setUserSourceTypeId(String userSourceTypeId) {
        UserSourceTypeId = userSourceTypeId;
    }

    public String getUserSourceId() {
        return UserSourceId;
    }

    public void setUserSourceId(String userSourceId) {
        UserSourceId = userSourceId;
    }

    public String getUserIdNo() {
        return UserIdNo;
    }

    public void setUserIdNo(String userIdNo) {
        UserIdNo = userIdNo;
    }

    public String getBatchFromDate() {
        return BatchFromDate;
    }

    public void setBatchFromDate(String batchFromDate) {
        BatchFromDate = batchFromDate;
    }

    public String getBatchToDate() {
        return BatchToDate;
    }

    public void setBatchToDate(String batchToDate) {
        BatchToDate = batchToDate;
    }

    public String getOrgId() {
        return OrgId;
    }

    public void setOrgId(String orgId) {
        OrgId = orgId;
    }

    public String getOrgGroupBatchId() {
        return OrgGroupBatchId;
    }

    public void setOrgGroupBatchId(String orgGroupBatchId) {
        OrgGroupBatchId = orgGroupBatchId;
    }


    public String getAcademicId() {
        return AcademicId;
    }

    public void setAcademicId(String academicId) {
        AcademicId = academicId;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getOrgGroupId() {
        return OrgGroupId;
    }

    public void setOrgGroupId(String orgGroupId) {
        OrgGroupId = orgGroupId;
    }

    public String getSchoolLogo() {
        return SchoolLogo;
    }

    public void setSchoolLogo(String schoolLogo) {
        SchoolLogo = schoolLogo;
    }

    public String getBatchId() {
        return BatchId;
    }

    public void setBatchId(String batchId) {
        BatchId = batchId;
    }

    public boolean isCurrentUser() {
        return IsCurrentUser;
    }

    /**
     * The table adapter calls this setter, and isCurrentUser, when it loads and binds rows.
     */
    public void setCurrentUser(boolean currentUser) {
        IsCurrentUser = currentUser;
    }

    public boolean isLogout() {
        return IsLogout;
    }

    public void setLogout(boolean logout) {
        IsLogout = logout;
    }

    public String getAdType() {
        return adType;
    }

    public void setAdType(String adType) {
        this.adType = adType;
    }

    public String getGoogleAdKey() {
        return googleAdKey;
    }
}
