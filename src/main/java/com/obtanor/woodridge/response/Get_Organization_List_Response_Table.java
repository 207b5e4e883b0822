/*
 * Row model for an organisation list: id, display title and order index as private Strings marked
 * @Expose for Gson. It extends DBFlow's BaseModel so it can be stored.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class Get_Organization_List_Response_Table extends BaseModel{
    @Expose
    private String Id;

    @Expose
    private String DisplayTitle;
    /**
     * A string, so sorting by it is textual unless parsed: "10" sorts before "9".
     */
    @Expose
    private String OrderIndex;

    public String getDisplayTitle() {
        return DisplayTitle;
    }

    public void setDisplayTitle(String displayTitle) {
        DisplayTitle = displayTitle;
    }

    public String getOrderIndex() {
        return OrderIndex;
    }

    public void setOrderIndex(String orderIndex) {
        OrderIndex = orderIndex;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }
}
