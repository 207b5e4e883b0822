/*
 * Plain holder for an organisation id and a checked flag, both kept as strings.
 */
package com.obtanor.woodridge.response;

public class Scope
{
    private String OrgId;

    private String IsChecked;

    public String getOrgId ()
    {
        return OrgId;
    }

    public void setOrgId (String OrgId)
    {
        this.OrgId = OrgId;
    }

    public String getIsChecked ()
    {
        return IsChecked;
    }

    public void setIsChecked (String IsChecked)
    {
        this.IsChecked = IsChecked;
    }

    @Override
    public String toString()
    {
        // Used only for logging or debugging text.
        return "ClassPojo [OrgId = "+OrgId+", IsChecked = "+IsChecked+"]";
    }
}
