/*
 * Holds one news entry as a DBFlow model, with string fields for the organisation, the news item,
 * its author, its title and its comment count, plus the integer row id idVal. Each field is marked
 * with @Expose, so a Gson instance built to require that annotation reads and writes it under the
 * field's own capitalised name. NewsList_Table reads and writes the fields only through these
 * getters and setters.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class NewsList extends BaseModel {
    /**
     * idVal is exposed as well, so serialized JSON carries the local row id and JSON that holds an
     * idVal sets it.
     */
    @Expose
    private int idVal;
    @Expose
    private String OrgGroupBatchId;
    @Expose
    private String OrgId;
    /**
     * Kept as a String as delivered. Callers must parse it themselves to use it as a number, and
     * it may be null.
     */
    @Expose
    private String TotalNewsComment;
    @Expose
    private String NewsRemark;
    @Expose
    private String NewsId;
    @Expose
    private String NewsCreatedDateTime;
    @Expose
    private String NewsCreatedUserName;
    @Expose
    private String Title;
    @Expose
    private String UserId;

    public int getIdVal() {
        return idVal;
    }

    public void setIdVal(int idVal) {
        this.idVal = idVal;
    }

    public String getOrgGroupBatchId() {
        return OrgGroupBatchId;
    }

    public void setOrgGroupBatchId(String orgGroupBatchId) {
        OrgGroupBatchId = orgGroupBatchId;
    }

    public String getOrgId() {
        return OrgId;
    }

    public void setOrgId(String orgId) {
        OrgId = orgId;
    }

    public String getTotalNewsComment() {
        return TotalNewsComment;
    }

    public void setTotalNewsComment(String totalNewsComment) {
        TotalNewsComment = totalNewsComment;
    }

    public String getNewsRemark() {
        return NewsRemark;
    }

    public void setNewsRemark(String newsRemark) {
        NewsRemark = newsRemark;
    }

    public String getNewsId() {
        return NewsId;
    }

    public void setNewsId(String newsId) {
        NewsId = newsId;
    }

    public String getNewsCreatedDateTime() {
        return NewsCreatedDateTime;
    }

    public void setNewsCreatedDateTime(String newsCreatedDateTime) {
        NewsCreatedDateTime = newsCreatedDateTime;
    }

    public String getNewsCreatedUserName() {
        return NewsCreatedUserName;
    }

    public void setNewsCreatedUserName(String newsCreatedUserName) {
        NewsCreatedUserName = newsCreatedUserName;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    @Override
    public String toString() {
        return "NewsList{" +
                "idVal=" + idVal +
                ", OrgGroupBatchId='" + OrgGroupBatchId + '\'' +
                ", OrgId='" + OrgId + '\'' +
                ", TotalNewsComment='" + TotalNewsComment + '\'' +
                ", NewsRemark='" + NewsRemark + '\'' +
                ", NewsId='" + NewsId + '\'' +
                ", NewsCreatedDateTime='" + NewsCreatedDateTime + '\'' +
                ", NewsCreatedUserName='" + NewsCreatedUserName + '\'' +
                ", Title='" + Title + '\'' +
                ", UserId='" + UserId + '\'' +
                '}';
    }
}
