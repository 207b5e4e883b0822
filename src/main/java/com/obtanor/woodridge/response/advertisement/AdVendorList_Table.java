/*
 * A DBFlow model row that stores one advertisement vendor entry locally. The adapter
 * AdVendorList_Table_Table moves data between this row and SQLite: it reads and writes IdVal
 * directly and every other column through the getters and setters here. @Expose marks the
 * server-facing fields for Gson when Gson is set to handle only exposed fields, and IdVal carries
 * no @Expose.
 */
package com.obtanor.woodridge.response.advertisement;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class AdVendorList_Table extends BaseModel {

    // Auto-increment primary key, see AdVendorList_Table_Table
    int IdVal;

    @Expose
    private long AdId;

    @Expose
    private String code;

    @Expose
    private String title;

    @Expose
    private String adBanner;

    @Expose
    private String adUrl;

    @Expose
    private long orgGroupId;

    @Expose
    private boolean isObsolete;

    @Expose
    private String userId;

    public int getIdVal() {
        return IdVal;
    }

    public void setIdVal(int idVal) {
        IdVal = idVal;
    }

    public long getAdId() {
        return AdId;
    }

    public void setAdId(long adId) {
        AdId = adId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAdBanner() {
        return adBanner;
    }

    public void setAdBanner(String adBanner) {
        this.adBanner = adBanner;
    }

    public String getAdUrl() {
        return adUrl;
    }

    public void setAdUrl(String adUrl) {
        this.adUrl = adUrl;
    }

    public long getOrgGroupId() {
        return orgGroupId;
    }

    public void setOrgGroupId(long orgGroupId) {
        this.orgGroupId = orgGroupId;
    }

    /**
     * getIsObsolete/setIsObsolete and isObsolete/setObsolete read and write the same field; the
     * adapter uses isObsolete() and setObsolete(), so either pair sees the stored value.
     */
    public boolean getIsObsolete() {
        return isObsolete;
    }

    public void setIsObsolete(boolean isObsolete) {
        this.isObsolete = isObsolete;
    }

    public boolean isObsolete() {
        return isObsolete;
    }

    public void setObsolete(boolean obsolete) {
        isObsolete = obsolete;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        // Includes IdVal so that a logged row can be matched to its database key.
        return "AdVendorList_Table{" +
                "IdVal=" + IdVal +
                ", AdId=" + AdId +
                ", code='" + code + '\'' +
                ", title='" + title + '\'' +
                ", adBanner='" + adBanner + '\'' +
                ", adUrl='" + adUrl + '\'' +
                ", orgGroupId='" + orgGroupId + '\'' +
                ", isObsolete=" + isObsolete +
                ", userId=" + userId +
                "}";
    }
}
