/*
 * Holds an employee's available leave as a string and the IsLWP flag, which stays false when the
 * reply omits it.
 */
package com.obtanor.woodridge.response.myLeave;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetEmployeeAvailableLeaveResponse {

    @SerializedName("AvilableLeave")
    @Expose
    public String avilableLeave;
    @SerializedName("IsLWP")
    @Expose
    public boolean isLwp;

}
