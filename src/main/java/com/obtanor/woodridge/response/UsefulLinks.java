/*
 * Row model stored through UsefulLinks_Table and filled from JSON through its @Expose fields. It
 * carries a link's server Id, tag, title, path and owning OrgId alongside a separate local integer
 * key.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class UsefulLinks extends BaseModel {
    private int IdVal;

    public String getOrgId() {
        return OrgId;
    }

    public void setOrgId(String orgId) {
        OrgId = orgId;
    }

    public int getIdVal() {
        return IdVal;
    }

    public void setIdVal(int idVal) {
        IdVal = idVal;
    }

    @Expose
    private String Id;

    @Expose
    private String LinkTag;

    @Expose
    private String Title;

    @Expose
    private String Path;

    @Expose
    private String OrgId;

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getLinkTag() {
        return LinkTag;
    }

    public void setLinkTag(String LinkTag) {
        this.LinkTag = LinkTag;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getPath() {
        return Path;
    }

    public void setPath(String Path) {
        this.Path = Path;
    }

    @Override
    public String toString() {
        // Only the four server fields are printed; OrgId and IdVal are left out.
        return "ClassPojo [Id = " + Id + ", LinkTag = " + LinkTag + ", Title = " + Title + ", Path = " + Path + "]";
    }
}
