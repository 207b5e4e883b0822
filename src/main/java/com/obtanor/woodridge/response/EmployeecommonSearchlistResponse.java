/*
 * Gson maps a search reply onto this class, with one EmployeeCommonSearchList row per matching
 * employee holding name, code and department as text.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Employees that match a search by name or code.
 */
public class EmployeecommonSearchlistResponse {

    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    /**
     * Left null if the reply lacks this key, so guard against null before reading rows.
     */
    @SerializedName("EmployeeCommonSearchList")
    @Expose
    public ArrayList<EmployeeCommonSearchList> employeeCommonSearchLists = null;

    public class EmployeeCommonSearchList {

        @SerializedName("EmployeeName")
        @Expose
        public String EmployeeName;
        @SerializedName("EmployeeCode")
        @Expose
        public String EmployeeCode;
        @SerializedName("Department")
        @Expose
        public String Department;
    }
}
