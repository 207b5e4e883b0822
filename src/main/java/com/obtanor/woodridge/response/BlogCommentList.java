/*
 * Holds one blog comment record that Gson can fill and DBFlow can store. Every field carries
 * @Expose, so Gson includes it even when set to skip unmarked fields. Extending BaseModel lets the
 * object save, update or delete itself through the BlogCommentList_Table adapter, which maps each
 * field to a same-named column by way of these getters and setters. Every value except idVal is
 * held as a string, the creation time included.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class BlogCommentList extends BaseModel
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
    private String OrdId;

    @Expose
    private String OrgGrpBatchId;

    @Expose
    private String CommentCreatedUserName;

    @Expose
    private String BlogId;

    @Expose
    private String CommentCreatedDateTime;

    @Expose
    private String Remark;

    @Expose
    private String BlogCommentId;

    @Expose
    private String CommentCreatedUserId;

    public String getOrdId() {
        return OrdId;
    }

    public void setOrdId(String ordId) {
        OrdId = ordId;
    }

    public String getOrgGrpBatchId() {
        return OrgGrpBatchId;
    }

    public void setOrgGrpBatchId(String orgGrpBatchId) {
        OrgGrpBatchId = orgGrpBatchId;
    }

    public String getCommentCreatedUserName() {
        return CommentCreatedUserName;
    }

    public void setCommentCreatedUserName(String commentCreatedUserName) {
        CommentCreatedUserName = commentCreatedUserName;
    }

    public String getBlogId() {
        return BlogId;
    }

    public void setBlogId(String blogId) {
        BlogId = blogId;
    }

    public String getCommentCreatedDateTime() {
        return CommentCreatedDateTime;
    }

    public void setCommentCreatedDateTime(String commentCreatedDateTime) {
        CommentCreatedDateTime = commentCreatedDateTime;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getBlogCommentId() {
        return BlogCommentId;
    }

    public void setBlogCommentId(String blogCommentId) {
        BlogCommentId = blogCommentId;
    }

    public String getCommentCreatedUserId() {
        return CommentCreatedUserId;
    }

    public void setCommentCreatedUserId(String commentCreatedUserId) {
        CommentCreatedUserId = commentCreatedUserId;
    }

    @Override
    public String toString()
    {
        // Prints six of the fields; idVal, OrdId and OrgGrpBatchId are not included.
        return "ClassPojo [CommentCreatedUserName = "+CommentCreatedUserName+", BlogId = "+BlogId+", CommentCreatedDateTime = "+CommentCreatedDateTime+", Remark = "+Remark+", BlogCommentId = "+BlogCommentId+", CommentCreatedUserId = "+CommentCreatedUserId+"]";
    }
}
