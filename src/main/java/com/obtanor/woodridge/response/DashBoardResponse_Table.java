/*
 * DBFlow BaseModel holding dashboard item fields (id, title, IsMore, IsCreate) plus two fields
 * without @Expose. All values are strings with plain getters and setters.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class DashBoardResponse_Table extends BaseModel {

    private String Unique_Id;

    private String Current_UserId;
    @Expose
    private String IsMore;
    @Expose
    private String Id;
    @Expose
    private String IsCreate;
    @Expose
    private String Title;

    public String getUnique_Id() {
        return Unique_Id;
    }

    public void setUnique_Id(String unique_Id) {
        Unique_Id = unique_Id;
    }

    public String getCurrent_UserId() {
        return Current_UserId;
    }

    public void setCurrent_UserId(String current_UserId) {
        Current_UserId = current_UserId;
    }

    public String getIsMore() {
        return IsMore;
    }

    public void setIsMore(String isMore) {
        IsMore = isMore;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getIsCreate() {
        return IsCreate;
    }

    public void setIsCreate(String isCreate) {
        IsCreate = isCreate;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    @Override
    public String toString() {
        // Omits Unique_Id and Current_UserId, and prints only the four exposed fields.
        return "ClassPojo [IsMore = " + IsMore + ", Id = " + Id + ", IsCreate = " + IsCreate + ", Title = " + Title + "]";
    }

}
