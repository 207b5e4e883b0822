/*
 * Holds a query category's id and title, both marked with @Expose for Gson, plus a Login_UserId
 * field without @Expose, and extends DBFlow's BaseModel.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class QueryCategoryRespo_Table extends BaseModel {

    @Expose
    private String  QueryCategoryId;


    @Expose
    private String Title;

    private String Login_UserId;



    public String getQueryCategoryId() {
        return QueryCategoryId;
    }

    public void setQueryCategoryId(String queryCategoryId) {
        this.QueryCategoryId = queryCategoryId;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    /**
     * Returns only Title, so anything that shows this object through toString shows its title, and
     * null when Title is unset.
     */
    @Override
    public String toString() {
        return Title;
    }

    public String getLogin_UserId() {
        return Login_UserId;
    }

    public void setLogin_UserId(String login_UserId) {
        this.Login_UserId = login_UserId;
    }
}
