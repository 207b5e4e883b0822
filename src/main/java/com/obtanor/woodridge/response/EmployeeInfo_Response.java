/*
 * Plain holder for an employee's source id and name, both strings; @Expose marks them for Gson,
 * and the accessors read and replace them directly.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;

public class EmployeeInfo_Response {

    @Expose
    private String UserSourceId;
    @Expose
    private String Name;

    public String getUserSourceId() {
        return UserSourceId;
    }

    public void setUserSourceId(String UserSourceId) {
        this.UserSourceId = UserSourceId;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

}
