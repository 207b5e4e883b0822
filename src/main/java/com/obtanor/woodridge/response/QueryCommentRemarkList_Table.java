/*
 * Holds one comment remark as eight string fields, read and written as JSON with Gson and stored
 * by DBFlow through QueryCommentRemarkList_Table_Table, which keys rows on QueryCommentId. Seven
 * fields carry @Expose. Login_UserId does not, so a Gson that honours only @Expose neither reads
 * nor writes it, and it holds only what setLogin_UserId puts there.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class QueryCommentRemarkList_Table extends BaseModel {

    @Expose
    private String QueryCreatedUserId;

    @Expose
    private String QueryCommentId;

    @Expose
    private String CreatedDateTime;

    @Expose
    private String UserName;

    @Expose
    private String QueryId;

    @Expose
    private String Remark;

    @Expose
    private String CommentCreatedUserId;

    private String Login_UserId;

    public String getLogin_UserId() {
        return Login_UserId;
    }

    public void setLogin_UserId(String ln) {
        this.Login_UserId = ln;
    }

    public String getQueryCreatedUserId() {
        return QueryCreatedUserId;
    }

    public void setQueryCreatedUserId(String QueryCreatedUserId) {
        this.QueryCreatedUserId = QueryCreatedUserId;
    }

    /**
     * This value is the table's primary key, so changing it on a stored object makes the adapter's
     * update and delete target a different row.
     */
    public String getQueryCommentId() {
        return QueryCommentId;
    }

    public void setQueryCommentId(String QueryCommentId) {
        this.QueryCommentId = QueryCommentId;
    }

    public String getCreatedDateTime() {
        return CreatedDateTime;
    }

    public void setCreatedDateTime(String CreatedDateTime) {
        this.CreatedDateTime = CreatedDateTime;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public String getQueryId() {
        return QueryId;
    }

    public void setQueryId(String QueryId) {
        this.QueryId = QueryId;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }

    public String getCommentCreatedUserId() {
        return CommentCreatedUserId;
    }

    public void setCommentCreatedUserId(String CommentCreatedUserId) {
        this.CommentCreatedUserId = CommentCreatedUserId;
    }

    /**
     * Login_UserId is left out of this text, unlike the other seven fields, and the label reads
     * ClassPojo rather than the class name.
     */
    @Override
    public String toString() {
        return
                "ClassPojo [" +
                        "QueryCreatedUserId = " + QueryCreatedUserId + ", " +
                        "QueryCommentId = " + QueryCommentId + ", " +
                        "CreatedDateTime = " + CreatedDateTime + ", " +
                        "UserName = " + UserName + ", " +
                        "QueryId = " + QueryId + ", " +
                        "Remark = " + Remark + ", " +
                        "CommentCreatedUserId = " + CommentCreatedUserId + "]";
    }
}
