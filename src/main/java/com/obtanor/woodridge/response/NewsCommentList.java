/*
 * Holds one comment on a news item: who wrote it, when, its text, its ids and its organisation and
 * batch keys. All fields are marked @Expose, so Gson reads and writes them when it is set to
 * require that annotation. By default their JSON keys are the field names exactly as written,
 * including their capital letters. It extends DBFlow's BaseModel.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class NewsCommentList extends BaseModel {

    @Expose
    private String CommentCreatedUserName;

    @Expose
    private String NewsId;

    @Expose
    private String CommentCreatedDateTime;

    @Expose
    private String Remark;

    @Expose
    private String NewsCommentId;

    @Expose
    private String CommentCreatedUserId;

    @Expose
    private String OrdId;

    @Expose
    private String OrgGrpBatchId;

    public int getIdVal() {
        return idVal;
    }

    public void setIdVal(int idVal) {
        this.idVal = idVal;
    }

    /**
     * Unlike the other fields, this one starts with a lower-case letter, so its default JSON key
     * is "idVal"; when unset it is 0.
     */
    @Expose
    private int idVal;

    public String getOrdId() {
        return OrdId;
    }

    public void setOrdId(String OrdId) {
        this.OrdId = OrdId;
    }

    public String getOrgGrpBatchId() {
        return OrgGrpBatchId;
    }

    public void setOrgGrpBatchId(String OrgGrpBatchId) {
        this.OrgGrpBatchId = OrgGrpBatchId;
    }

    public String getCommentCreatedUserName() {
        return CommentCreatedUserName;
    }

    public void setCommentCreatedUserName(String CommentCreatedUserName) {
        this.CommentCreatedUserName = CommentCreatedUserName;
    }

    public String getNewsId() {
        return NewsId;
    }

    public void setNewsId(String NewsId) {
        this.NewsId = NewsId;
    }

    public String getCommentCreatedDateTime() {
        return CommentCreatedDateTime;
    }

    public void setCommentCreatedDateTime(String CommentCreatedDateTime) {
        this.CommentCreatedDateTime = CommentCreatedDateTime;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }

    public String getNewsCommentId() {
        return NewsCommentId;
    }

    public void setNewsCommentId(String NewsCommentId) {
        this.NewsCommentId = NewsCommentId;
    }

    public String getCommentCreatedUserId() {
        return CommentCreatedUserId;
    }

    public void setCommentCreatedUserId(String CommentCreatedUserId) {
        this.CommentCreatedUserId = CommentCreatedUserId;
    }

    /**
     * Prints only six of the fields; OrdId, OrgGrpBatchId and idVal are not included.
     */
    @Override
    public String toString() {
        return "ClassPojo [CommentCreatedUserName = " + CommentCreatedUserName + ", NewsId = " + NewsId + ", CommentCreatedDateTime = " + CommentCreatedDateTime + ", Remark = " + Remark + ", NewsCommentId = " + NewsCommentId + ", CommentCreatedUserId = " + CommentCreatedUserId + "]";
    }
}
