/*
 * Holds the reply listing class and division entries for taking attendance, with a status code and
 * message around the list. Every field of an entry, the ids and the IsTakeAttendance flag
 * included, is kept as a string exactly as the JSON gives it. Comparisons or arithmetic on these
 * values need parsing first.
 */
package com.obtanor.woodridge.response.attandence;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TakeAttendanceListResponse {
    @Expose
    @SerializedName("StatusCode")
    public long statusCode;
    @Expose
    @SerializedName("Message")
    public String message;
    /**
     * Filled from the TakeAttendanceList key, not from a key matching the Java name; null when
     * that key is missing.
     */
    @Expose
    @SerializedName("TakeAttendanceList")
    public List<TakeAttendanceListResponse.EmpTakeAttendanceList> appPermissionList = null;

    public class EmpTakeAttendanceList {
        @Expose
        @SerializedName("OrgId")
        public String OrgId;
        @Expose
        @SerializedName("OrganizationName")
        public String OrganizationName;
        @Expose
        @SerializedName("ClassId")
        public String ClassId;
        @Expose
        @SerializedName("DivisionId")
        public String DivisionId;
        @Expose
        @SerializedName("ClassDivision")
        public String ClassDivision;
        @Expose
        @SerializedName("IsTakeAttendance")
        public String IsTakeAttendance;
    }
}
