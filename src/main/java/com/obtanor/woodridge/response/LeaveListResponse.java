/*
 * Holds one leave record as Gson reads it from JSON, and carries it between Android components as
 * a Parcelable. Fields are private and reached through getters and setters. The parcel constructor
 * and writeToParcel must handle the fields in exactly the same order, because a Parcel stores
 * values by position with no names.
 */
package com.obtanor.woodridge.response;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LeaveListResponse implements Parcelable {

    /**
     * Rebuilds instances through the protected Parcel constructor; newArray only allocates an
     * empty array of the given size.
     */
    public static final Creator<LeaveListResponse> CREATOR = new Creator<LeaveListResponse>() {
        @Override
        public LeaveListResponse createFromParcel(Parcel source) {
            return new LeaveListResponse(source);
        }

        @Override
        public LeaveListResponse[] newArray(int size) {
            return new LeaveListResponse[size];
        }
    };

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    /**
     * Declared ahead of the other fields, but written and read last in the parcel, after
     * employeeId.
     */
    @SerializedName("UserId")
    @Expose
    private String UserId;
    @SerializedName("ActionByEmployee")
    @Expose
    private String ActionByEmployee;
    /**
     * Dates and times are kept as the strings the JSON carries; nothing here parses them.
     */
    @SerializedName("FromDate")
    @Expose
    private String fromDate;
    @SerializedName("ToDate")
    @Expose
    private String toDate;
    @SerializedName("NoOfLeave")
    @Expose
    private String noOfLeave;
    @SerializedName("ReportDate")
    @Expose
    private String reportDate;
    @SerializedName("LeaveTypeId")
    @Expose
    private String leaveTypeId;
    @SerializedName("LeaveType")
    @Expose
    private String leaveType;
    @SerializedName("LeaveReason")
    @Expose
    private String leaveReason;
    @SerializedName("Status")
    @Expose
    private String status;
    @SerializedName("LeavePeriodId")
    @Expose
    private String leavePeriodId;
    @SerializedName("LeaveId")
    @Expose
    private String leaveId;
    @SerializedName("StatusId")
    @Expose
    private String statusId;
    @SerializedName("OrganizationName")
    @Expose
    @Nullable
    private String organizationName;
    @SerializedName("EmployeeName")
    @Expose
    @Nullable
    private String employeeName;
    @SerializedName("EmployeeCode")
    @Expose
    @Nullable
    private String employeeCode;
    @SerializedName("LeavePeriod")
    @Expose
    @Nullable
    private String leavePeriod;
    @SerializedName("LeaveRemark")
    @Expose
    @Nullable
    private String leaveRemark;
    @SerializedName("FromTime")
    @Expose
    private String fromTime;
    @SerializedName("ToTime")
    @Expose
    private String toTime;
    /**
     * A long, so the parcel code moves it with writeLong and readLong rather than the string
     * calls; it stays 0 when the JSON lacks the key.
     */
    @SerializedName("EmployeeId")
    @Expose
    private long employeeId;

    /**
     * Reads values in the order writeToParcel writes them: eighteen strings from fromDate to
     * toTime, then the employeeId long, then ActionByEmployee and UserId. A new field must go at
     * the same position in both methods, or every later value shifts into the wrong field.
     */
    protected LeaveListResponse(Parcel in) {
        fromDate = in.readString();
        toDate = in.readString();
        noOfLeave = in.readString();
        reportDate = in.readString();
        leaveTypeId = in.readString();
        leaveType = in.readString();
        leaveReason = in.readString();
        status = in.readString();
        leavePeriodId = in.readString();
        leaveId = in.readString();
        statusId = in.readString();
        organizationName = in.readString();
        employeeName = in.readString();
        employeeCode = in.readString();
        leavePeriod = in.readString();
        leaveRemark = in.readString();
        fromTime = in.readString();
        toTime = in.readString();
        employeeId = in.readLong();
        ActionByEmployee = in.readString();
        UserId = in.readString();

    }

    /**
     * Accessors keep the field's capitalised name; setters throughout the class assign without
     * checks, so null or empty values pass straight through.
     */
    public String getActionByEmployee() {
        return ActionByEmployee;
    }

    public void setActionByEmployee(String actionByEmployee) {
        ActionByEmployee = actionByEmployee;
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

    public String getNoOfLeave() {
        return noOfLeave;
    }

    public void setNoOfLeave(String noOfLeave) {
        this.noOfLeave = noOfLeave;
    }

    public String getReportDate() {
        return reportDate;
    }

    public void setReportDate(String reportDate) {
        this.reportDate = reportDate;
    }

    public String getLeaveTypeId() {
        return leaveTypeId;
    }

    public void setLeaveTypeId(String leaveTypeId) {
        this.leaveTypeId = leaveTypeId;
    }

    public String getLeaveType() {
        return leaveType;
    }

    public void setLeaveType(String leaveType) {
        this.leaveType = leaveType;
    }

    public String getLeaveReason() {
        return leaveReason;
    }

    public void setLeaveReason(String leaveReason) {
        this.leaveReason = leaveReason;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getLeavePeriodId() {
        return leavePeriodId;
    }

    public void setLeavePeriodId(String leavePeriodId) {
        this.leavePeriodId = leavePeriodId;
    }

    public String getLeaveId() {
        return leaveId;
    }

    public void setLeaveId(String leaveId) {
        this.leaveId = leaveId;
    }

    public String getStatusId() {
        return statusId;
    }

    public void setStatusId(String statusId) {
        this.statusId = statusId;
    }

    /**
     * Returns null when neither the JSON nor the parcel supplied a value.
     */
    @Nullable
    public String getOrganizationName() {
        return organizationName;
    }

    public void setOrganizationName(@Nullable String organizationName) {
        this.organizationName = organizationName;
    }

    @Nullable
    public String getEmployeeName() {
        return employeeName;
    }

    public void setEmployeeName(@Nullable String employeeName) {
        this.employeeName = employeeName;
    }

    @Nullable
    public String getEmployeeCode() {
        return employeeCode;
    }

    public void setEmployeeCode(@Nullable String employeeCode) {
        this.employeeCode = employeeCode;
    }

    @Nullable
    public String getLeavePeriod() {
        return leavePeriod;
    }

    public void setLeavePeriod(@Nullable String leavePeriod) {
        this.leavePeriod = leavePeriod;
    }

    @Nullable
    public String getLeaveRemark() {
        return leaveRemark;
    }

    public void setLeaveRemark(@Nullable String leaveRemark) {
        this.leaveRemark = leaveRemark;
    }

    public String getFromTime() {
        return fromTime;
    }

    public void setFromTime(String fromTime) {
        this.fromTime = fromTime;
    }

    public String getToTime() {
        return toTime;
    }

    public void setToTime(String toTime) {
        this.toTime = toTime;
    }

    /**
     * Returns 0 when neither the JSON nor the parcel supplied an id.
     */
    public long getEmployeeId() {
        return employeeId;
    }

    /**
     * Takes an int, which widens to the long field without loss.
     */
    public void setEmployeeId(int employeeId) {
        this.employeeId = employeeId;
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes eighteen strings, the employeeId long, then ActionByEmployee and UserId, the
        // order the Parcel constructor reads back; flags is not used.
        dest.writeString(this.fromDate);
        dest.writeString(this.toDate);
        dest.writeString(this.noOfLeave);
        dest.writeString(this.reportDate);
        dest.writeString(this.leaveTypeId);
        dest.writeString(this.leaveType);
        dest.writeString(this.leaveReason);
        dest.writeString(this.status);
        dest.writeString(this.leavePeriodId);
        dest.writeString(this.leaveId);
        dest.writeString(this.statusId);
        dest.writeString(this.organizationName);
        dest.writeString(this.employeeName);
        dest.writeString(this.employeeCode);
        dest.writeString(this.leavePeriod);
        dest.writeString(this.leaveRemark);
        dest.writeString(this.fromTime);
        dest.writeString(this.toTime);
        dest.writeLong(this.employeeId);
        dest.writeString(this.ActionByEmployee);
        dest.writeString(this.UserId);
    }
}
