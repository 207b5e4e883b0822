/*
 * Holds one entry of a query queue as fourteen String fields. Thirteen are marked @Expose for Gson
 * and cover the query's id, status, title, remark, category, source and organisation details;
 * Login_UserId carries no @Expose. The class extends DBFlow's BaseModel and offers a getter and
 * setter per field with no checks, so any field may be null. toString prints every field.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class QueryQueueList_Table extends BaseModel {

    /**
     * QueryId and QueryStatusId are read from JSON like the rest, and nothing in this class
     * requires either one to be set.
     */
    @Expose
    private String QueryId;
    @Expose
    private String QueryStatusId;

    private String Login_UserId;

    @Expose
    private String BatchId;
    @Expose
    private String QueryCategoryId;
    @Expose
    private String SourceName;
    /**
     * The value is kept as raw text, and nothing here parses or checks its date-time format.
     */
    @Expose
    private String QueryCreatedDateTime;
    @Expose
    private String QueryTitle;
    @Expose
    private String SourceType;
    @Expose
    private String ClasDivOrDept;
    @Expose
    private String QueryStatus;

    @Expose
    private String QueryRemark;
    @Expose
    private String OrgTitle;
    @Expose
    private String QueryCategoryTitle;


    /**
     * The getters and setters below store and return the reference as given, with no trimming or
     * null checks.
     */
    public String getQueryStatusId() {
        return QueryStatusId;
    }

    public void setQueryStatusId(String queryStatusId) {
        QueryStatusId = queryStatusId;
    }

    public String getLogin_UserId() {
        return Login_UserId;
    }

    public void setLogin_UserId(String login_UserId) {
        Login_UserId = login_UserId;
    }

    public String getQueryCategoryId() {
        return QueryCategoryId;
    }

    public void setQueryCategoryId(String queryCategoryId) {
        QueryCategoryId = queryCategoryId;
    }

    public String getSourceName() {
        return SourceName;
    }

    public void setSourceName(String sourceName) {
        SourceName = sourceName;
    }

    public String getQueryCreatedDateTime() {
        return QueryCreatedDateTime;
    }

    public void setQueryCreatedDateTime(String queryCreatedDateTime) {
        QueryCreatedDateTime = queryCreatedDateTime;
    }

    public String getQueryTitle() {
        return QueryTitle;
    }

    public void setQueryTitle(String queryTitle) {
        QueryTitle = queryTitle;
    }

    public String getSourceType() {
        return SourceType;
    }

    public void setSourceType(String sourceType) {
        SourceType = sourceType;
    }

    public String getClasDivOrDept() {
        return ClasDivOrDept;
    }

    public void setClasDivOrDept(String clasDivOrDept) {
        ClasDivOrDept = clasDivOrDept;
    }

    public String getQueryStatus() {
        return QueryStatus;
    }

    public void setQueryStatus(String queryStatus) {
        QueryStatus = queryStatus;
    }

    public String getQueryId() {
        return QueryId;
    }

    public void setQueryId(String queryId) {
        QueryId = queryId;
    }

    public String getQueryRemark() {
        return QueryRemark;
    }

    public void setQueryRemark(String queryRemark) {
        QueryRemark = queryRemark;
    }

    public String getOrgTitle() {
        return OrgTitle;
    }

    public void setOrgTitle(String orgTitle) {
        OrgTitle = orgTitle;
    }

    public String getQueryCategoryTitle() {
        return QueryCategoryTitle;
    }

    public void setQueryCategoryTitle(String queryCategoryTitle) {
        QueryCategoryTitle = queryCategoryTitle;
    }

    public String getBatchId() {
        return BatchId;
    }

    public void setBatchId(String batchId) {
        BatchId = batchId;
    }

    /**
     * Lists all fourteen fields in a fixed order that differs from the declaration order. A null
     * field prints as the text null inside quotes, so a model with only QueryId set to "42" prints
     * QueryId='42' and every other field as, for example, SourceName='null'.
     */
    @Override
    public String toString() {
        return "QueryQueueList_Table{" +
                "QueryCategoryId='" + QueryCategoryId + '\'' +
                ", SourceName='" + SourceName + '\'' +
                ", QueryCreatedDateTime='" + QueryCreatedDateTime + '\'' +
                ", QueryTitle='" + QueryTitle + '\'' +
                ", SourceType='" + SourceType + '\'' +
                ", ClasDivOrDept='" + ClasDivOrDept + '\'' +
                ", QueryStatus='" + QueryStatus + '\'' +
                ", QueryStatusId='" + QueryStatusId + '\'' +
                ", QueryId='" + QueryId + '\'' +
                ", QueryRemark='" + QueryRemark + '\'' +
                ", OrgTitle='" + OrgTitle + '\'' +
                ", QueryCategoryTitle='" + QueryCategoryTitle + '\'' +
                ", Login_UserId='" + Login_UserId + '\'' +
                ", BatchId='" + BatchId + '\'' +
                '}';
    }
}
