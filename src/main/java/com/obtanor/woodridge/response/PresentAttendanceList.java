/*
 * Holds one attendance entry for Gson, where only Id and Title carry @Expose, and for DBFlow
 * storage through BaseModel. IdVal is package-visible so PresentAttendanceList_Table sets the
 * autoincrement key directly.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class PresentAttendanceList extends BaseModel  {

    int IdVal;

    @Expose
    private String Id;
    @Expose
    private String Title;

    public int getIdVal() {
        return IdVal;
    }

    public void setIdVal(int idVal) {
        IdVal = idVal;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }


}
