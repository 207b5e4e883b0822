/*
 * Carries the filters of a leave search: organisation, batch, user source, leave type, date range,
 * employee code and name, and status. Gson writes the fields under the JSON keys in
 * @SerializedName, and Parcelable lets the object pass between Android components. The Parcel
 * constructor must read the nine strings in exactly the order writeToParcel writes them, since a
 * Parcel holds values by position, not by name.
 */
package com.obtanor.woodridge.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LeaveSearchRequest implements Parcelable {

    /**
     * Android uses this CREATOR to rebuild the object from a Parcel; it must be public, static and
     * named CREATOR.
     */
    public static final Creator<LeaveSearchRequest> CREATOR = new Creator<LeaveSearchRequest>() {
        @Override
        public LeaveSearchRequest createFromParcel(Parcel in) {
            return new LeaveSearchRequest(in);
        }

        @Override
        public LeaveSearchRequest[] newArray(int size) {
            return new LeaveSearchRequest[size];
        }
    };

    @Expose
    @SerializedName(value = "OrgId")
    private String orgId;

    @Expose
    @SerializedName(value = "BatchId")
    private String batchId;

    @Expose
    @SerializedName(value = "UserSourceId")
    private String userSourceId;

    @Expose
    @SerializedName("LeaveTypeId")
    private String leaveTypeId;

    @Expose
    @SerializedName("FromDate")
    private String fromDate;

    @Expose
    @SerializedName("ToDate")
    private String toDate;

    @Expose
    @SerializedName("EmployeeCode")
    private String EmployeeCode;

    @Expose
    @SerializedName("EmployeeName")
    private String EmployeeName;

    @Expose
    @SerializedName("StatusId")
    private String StatusId;

    /**
     * The no-arg constructor builds an empty request whose fields are filled through the setters.
     */
    public LeaveSearchRequest() {
    }

    /**
     * Each readString must match the position of the writeString in writeToParcel; adding or
     * reordering a field on one side only shifts every later value into the wrong field.
     */
    protected LeaveSearchRequest(Parcel in) {
        orgId = in.readString();
        batchId = in.readString();
        userSourceId = in.readString();
        leaveTypeId = in.readString();
        fromDate = in.readString();
        toDate = in.readString();
        EmployeeCode = in.readString();
        EmployeeName = in.readString();
        StatusId = in.readString();
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getBatchId() {
        return batchId;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public String getUserSourceId() {
        return userSourceId;
    }

    public void setUserSourceId(String userSourceId) {
        this.userSourceId = userSourceId;
    }

    public String getLeaveTypeId() {
        return leaveTypeId;
    }

    public void setLeaveTypeId(String leaveTypeId) {
        this.leaveTypeId = leaveTypeId;
    }

    public String getFromDate() {
        return fromDate;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public String getToDate() {
        return toDate;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    public String getEmployeeCode() {
        return EmployeeCode;
    }

    public void setEmployeeCode(String employeeCode) {
        EmployeeCode = employeeCode;
    }

    public String getEmployeeName() {
        return EmployeeName;
    }

    public void setEmployeeName(String employeeName) {
        EmployeeName = employeeName;
    }

    public String getStatusId() {
        return StatusId;
    }

    public void setStatusId(String statusId) {
        StatusId = statusId;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here defines the read order in the Parcel constructor; null fields are
        // written as null and read back as null.
        dest.writeString(orgId);
        dest.writeString(batchId);
        dest.writeString(userSourceId);
        dest.writeString(leaveTypeId);
        dest.writeString(fromDate);
        dest.writeString(toDate);
        dest.writeString(EmployeeCode);
        dest.writeString(EmployeeName);
        dest.writeString(StatusId);
    }
}
