/*
 * Holds one attendance type, parsed from a server response and storable through DBFlow because it
 * extends BaseModel. Only AttendanceType and AttendanceTypeId carry @Expose, so Gson set to
 * require that annotation skips OrgId and IdVal, which the app fills itself; IdVal is the local
 * key and stays 0 until saved.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class AttendanceTypeList extends BaseModel {

    /**
     * Local key, 0 until a save assigns it; toString leaves it out.
     */
    private int IdVal;

    @Expose
    private String AttendanceType;

    @Expose
    private String AttendanceTypeId;

    /**
     * Not exposed, so it is never read from or written to JSON by such a Gson instance.
     */
    private String OrgId;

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

    public String getAttendanceType() {
        return AttendanceType;
    }

    public void setAttendanceType(String attendanceType) {
        AttendanceType = attendanceType;
    }

    public String getAttendanceTypeId() {
        return AttendanceTypeId;
    }

    public void setAttendanceTypeId(String attendanceTypeId) {
        AttendanceTypeId = attendanceTypeId;
    }

    @Override
    public String toString() {
        return "ClassPojo [AttendanceType = " + AttendanceType + ", AttendanceTypeId = " + AttendanceTypeId + "]";
    }
}
