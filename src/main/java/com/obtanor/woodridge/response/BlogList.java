/*
 * Holds one blog post entry that Gson can fill from a response and DBFlow can store as a table
 * row. All fields are marked @Expose, so Gson keeps them even when it skips unmarked fields.
 * Extending BaseModel lets the object be saved, updated or deleted through DBFlow. The counts
 * TotalBlogComment and TotalBlogFavorite, like the creation time, are kept as strings, so any
 * arithmetic or date comparison needs parsing first.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class BlogList extends BaseModel
{
    @Expose
    private int idVal;

    public int getIdVal() {
        return idVal;
    }

    public void setIdVal(int idVal) {
        this.idVal = idVal;
    }

    @Expose
    private String OrgGroupBatchId;

    @Expose
    private String OrgId;

    /**
     * Kept as the text the response gave; if the key is absent, Gson leaves it null rather than a
     * number.
     */
    @Expose
    private String TotalBlogComment;

    @Expose
    private String BlogRemark;

    @Expose
    private String BlogId;

    @Expose
    private String TotalBlogFavorite;

    @Expose
    private String BlogCreatedDateTime;

    @Expose
    private String BlogCreatedUserName;

    @Expose
    private String Title;

    @Expose
    private String UserId;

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

    public String getTotalBlogComment() {
        return TotalBlogComment;
    }

    public void setTotalBlogComment(String totalBlogComment) {
        TotalBlogComment = totalBlogComment;
    }

    public String getBlogRemark() {
        return BlogRemark;
    }

    public void setBlogRemark(String blogRemark) {
        BlogRemark = blogRemark;
    }

    public String getBlogId() {
        return BlogId;
    }

    public void setBlogId(String blogId) {
        BlogId = blogId;
    }

    public String getTotalBlogFavorite() {
        return TotalBlogFavorite;
    }

    public void setTotalBlogFavorite(String totalBlogFavorite) {
        TotalBlogFavorite = totalBlogFavorite;
    }

    public String getBlogCreatedDateTime() {
        return BlogCreatedDateTime;
    }

    public void setBlogCreatedDateTime(String blogCreatedDateTime) {
        BlogCreatedDateTime = blogCreatedDateTime;
    }

    public String getBlogCreatedUserName() {
        return BlogCreatedUserName;
    }

    public void setBlogCreatedUserName(String blogCreatedUserName) {
        BlogCreatedUserName = blogCreatedUserName;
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
        // String fields are wrapped in single quotes, so null prints as 'null' and each value's
        // bounds are visible; idVal is printed bare.
        return "BlogList{" +
                "idVal=" + idVal +
                ", OrgGroupBatchId='" + OrgGroupBatchId + '\'' +
                ", OrgId='" + OrgId + '\'' +
                ", TotalBlogComment='" + TotalBlogComment + '\'' +
                ", BlogRemark='" + BlogRemark + '\'' +
                ", BlogId='" + BlogId + '\'' +
                ", TotalBlogFavorite='" + TotalBlogFavorite + '\'' +
                ", BlogCreatedDateTime='" + BlogCreatedDateTime + '\'' +
                ", BlogCreatedUserName='" + BlogCreatedUserName + '\'' +
                ", Title='" + Title + '\'' +
                ", UserId='" + UserId + '\'' +
                '}';
    }
}
