/*
 * Holds one query category: its id and title are read from JSON through Gson's @Expose fields, and
 * a locally set Login_UserId is added. QueryQueueCategoryRespo_Table_Table stores it.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class QueryQueueCategoryRespo_Table extends BaseModel {

    /**
     * "QueryCategoryId": "0248c1ec-ba6b-4d1e-b616-3b57f093f0a7",
     * "QueryCategoryTitle": "Admissions Queries"
     */
    @Expose
    private String QueryCategoryId;

    @Expose
    public String QueryCategoryTitle;

    private String Login_UserId;

    public String getQueryCategoryId() {
        return QueryCategoryId;
    }

    public void setQueryCategoryId(String queryCategoryId) {
        QueryCategoryId = queryCategoryId;
    }

    public String getQueryCategoryTitle() {
        return QueryCategoryTitle;
    }

    public void setQueryCategoryTitle(String queryCategoryTitle) {
        QueryCategoryTitle = queryCategoryTitle;
    }

    /**
     * Returns only the title, or null when the title is unset.
     */
    @Override
    public String toString() {
        return QueryCategoryTitle;
    }

    public String getLogin_UserId() {
        return Login_UserId;
    }

    public void setLogin_UserId(String login_UserId) {
        Login_UserId = login_UserId;
    }
}
