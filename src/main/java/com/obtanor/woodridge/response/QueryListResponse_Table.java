/*
 * Carries one query entry as eleven string fields and, as a DBFlow BaseModel, can be stored as a
 * table row. Ten of the fields are marked @Expose for Gson. Login_UserId is not, so a Gson that
 * honours only @Expose leaves it out of JSON in both directions, and it holds only what
 * setLogin_UserId sets. Status, category and view values are all kept as raw strings with no
 * parsing or checks, so callers interpret them.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class QueryListResponse_Table extends BaseModel {

    @Expose
    private String QueryCategoryId;

    @Expose
    private String CreatedDateTime;

    @Expose
    private String QueryId;

    @Expose
    private String StatusMaster;

    @Expose
    private String Remark;

    @Expose
    private String Title;

    @Expose
    private String QueryCategoryMaster;

    /**
     * Held as a String, so any test on it compares text, not a boolean.
     */
    @Expose
    private String IsUserView;

    private String Login_UserId;
    @Expose
    private String StatusId;
    @Expose
    private String BatchId;

    public String getStatusId() {
        return StatusId;
    }

    public void setStatusId(String sid) {
        this.StatusId = sid;
    }

    public String getLogin_UserId() {
        return Login_UserId;
    }

    public void setLogin_UserId(String Login_UserId) {
        this.Login_UserId = Login_UserId;
    }

    public String getQueryCategoryId() {
        return QueryCategoryId;
    }

    public void setQueryCategoryId(String QueryCategoryId) {
        this.QueryCategoryId = QueryCategoryId;
    }

    public String getCreatedDateTime() {
        return CreatedDateTime;
    }

    public void setCreatedDateTime(String CreatedDateTime) {
        this.CreatedDateTime = CreatedDateTime;
    }

    public String getQueryId() {
        return QueryId;
    }

    public void setQueryId(String QueryId) {
        this.QueryId = QueryId;
    }

    public String getStatusMaster() {
        return StatusMaster;
    }

    public void setStatusMaster(String StatusMaster) {
        this.StatusMaster = StatusMaster;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getQueryCategoryMaster() {
        return QueryCategoryMaster;
    }

    public void setQueryCategoryMaster(String QueryCategoryMaster) {
        this.QueryCategoryMaster = QueryCategoryMaster;
    }

    public String getIsUserView() {
        return IsUserView;
    }

    public void setIsUserView(String IsUserView) {
        this.IsUserView = IsUserView;
    }

    public String getBatchId() {
        return BatchId;
    }

    public void setBatchId(String bid) {
        this.BatchId = bid;
    }

    /**
     * Every field appears here, Login_UserId included, each value wrapped in single quotes, so a
     * null field prints as 'null'.
     */
    @Override
    public String toString() {
        return "QueryListResponse_Table{" +
                "QueryCategoryId='" + QueryCategoryId + '\'' +
                ", CreatedDateTime='" + CreatedDateTime + '\'' +
                ", QueryId='" + QueryId + '\'' +
                ", StatusMaster='" + StatusMaster + '\'' +
                ", Remark='" + Remark + '\'' +
                ", Title='" + Title + '\'' +
                ", QueryCategoryMaster='" + QueryCategoryMaster + '\'' +
                ", IsUserView='" + IsUserView + '\'' +
                ", Login_UserId='" + Login_UserId + '\'' +
                ", StatusId='" + StatusId + '\'' +
                ", BatchId='" + BatchId + '\'' +
                '}';
    }
}
