/*
 * Plain bean, with no Gson annotations, holding the album id, organisation, title, unique text,
 * user, group and an array of Scope entries for creating or editing an album.
 */
package com.obtanor.woodridge.response;

public class CreateEditAlbumRequestClass {

    private String AlbumId;

    private String OrgId;

    private String AlbumTitle;

    private String UniqueText;

    private String UserId;

    private String OrgGroupId;

    /**
     * The type is written fully qualified, and the field shares the simple name Scope.
     */
    public com.obtanor.woodridge.response.Scope[] getScope() {
        return Scope;
    }

    public void setScope(com.obtanor.woodridge.response.Scope[] scope) {
        // Keeps the caller's array itself, so later changes to that array show up here.
        Scope = scope;
    }

    private com.obtanor.woodridge.response.Scope[] Scope;

    public String getAlbumId() {
        return AlbumId;
    }

    public void setAlbumId(String albumId) {
        AlbumId = albumId;
    }

    public String getOrgId() {
        return OrgId;
    }

    public void setOrgId(String orgId) {
        OrgId = orgId;
    }

    public String getAlbumTitle() {
        return AlbumTitle;
    }

    public void setAlbumTitle(String albumTitle) {
        AlbumTitle = albumTitle;
    }

    public String getUniqueText() {
        return UniqueText;
    }

    public void setUniqueText(String uniqueText) {
        UniqueText = uniqueText;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getOrgGroupId() {
        return OrgGroupId;
    }

    public void setOrgGroupId(String orgGroupId) {
        OrgGroupId = orgGroupId;
    }

    @Override
    public String toString() {
        // The Scope array prints as its type and hash code, not its elements. Null fields print as
        // "null".
        return "ClassPojo [AlbumId = " + AlbumId + ", OrgId = " + OrgId + ", AlbumTitle = " + AlbumTitle + ", UniqueText = " + UniqueText + ", UserId = " + UserId + ", OrgGroupId = " + OrgGroupId + ", Scope = " + Scope + "]";
    }

}
