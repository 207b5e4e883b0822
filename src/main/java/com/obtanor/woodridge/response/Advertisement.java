/*
 * Holds one advertisement banner record with its user, organisation group and organisation ids,
 * banner image path and URL, a key string and a selected plan, all marked @Expose for Gson. It
 * extends BaseModel like the stored models in this package, but unlike them it has no separate
 * IdVal field.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class Advertisement extends BaseModel {

    /**
     * An int rather than text, and exposed to Gson, so a reply without this key leaves it 0.
     */
    @Expose
    private int Id;

    @Expose
    private String UserId;

    @Expose
    private String OrgGroupId;

    /**
     * Path and URL are kept as two separate strings; nothing here derives one from the other.
     */
    @Expose
    private String BannerImagePath;

    @Expose
    private String BannerImageUrl;

    @Expose
    private String GoogleKey;

    /**
     * Free text; nothing in this class checks or limits its value.
     */
    @Expose
    private String SelectedPlan;

    @Expose
    private String OrgId;

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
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

    public String getBannerImagePath() {
        return BannerImagePath;
    }

    public void setBannerImagePath(String bannerImagePath) {
        BannerImagePath = bannerImagePath;
    }

    public String getBannerImageUrl() {
        return BannerImageUrl;
    }

    public void setBannerImageUrl(String bannerImageUrl) {
        BannerImageUrl = bannerImageUrl;
    }

    public String getGoogleKey() {
        return GoogleKey;
    }

    public void setGoogleKey(String googleKey) {
        GoogleKey = googleKey;
    }

    public String getSelectedPlan() {
        return SelectedPlan;
    }

    public void setSelectedPlan(String selectedPlan) {
        SelectedPlan = selectedPlan;
    }

    public String getOrgId() {
        return OrgId;
    }

    public void setOrgId(String orgId) {
        OrgId = orgId;
    }

    /**
     * Prints all eight fields, GoogleKey included, so any place that logs this object also writes
     * out that key value.
     */
    @Override
    public String toString() {
        return "Advertisement{" +
                "Id=" + Id +
                ", UserId='" + UserId + '\'' +
                ", OrgGroupId='" + OrgGroupId + '\'' +
                ", BannerImagePath='" + BannerImagePath + '\'' +
                ", BannerImageUrl='" + BannerImageUrl + '\'' +
                ", GoogleKey='" + GoogleKey + '\'' +
                ", SelectedPlan='" + SelectedPlan + '\'' +
                ", OrgId='" + OrgId + '\'' +
                '}';
    }
}
