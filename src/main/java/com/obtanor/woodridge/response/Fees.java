/*
 * Gson fills the exposed fee fields from a reply, the caller sets UserId through setUserId, and
 * DBFlow's BaseModel save writes the row, generating idVal on insert. Getters and setters are the
 * only access path, and every amount, date and status stays a String.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * A fee of the logged-in user as the fee list reply gives it (field names are the JSON keys), kept
 * in the Fees table with the user's UserId; idVal is assigned locally by the database.
 */
public class Fees extends BaseModel {

    /**
     * Has no getter or setter. DBFlow assigns it when the row is inserted, so it stays 0 on a new
     * object.
     */
    @PrimaryKey(autoincrement = true)
    int idVal;

    private String UserId;

    @Expose
    private String PendingAmount;

    @Expose
    private String Status;

    @Expose
    private String Amount;

    @Expose
    private String EndDate;

    @Expose
    private String StartDate;

    @Expose
    private String FeeName;

    @Expose
    private String FeeDuration;

    /**
     * Amounts are text, so "2500" and "1000" must be parsed before subtracting. Nothing here
     * computes PendingAmount from them.
     */
    @Expose
    private String PaidAmount;

    @Expose
    private String ExemptionAmount;

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getPendingAmount() {
        return PendingAmount;
    }

    public void setPendingAmount(String pendingAmount) {
        PendingAmount = pendingAmount;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

    public String getEndDate() {
        return EndDate;
    }

    public void setEndDate(String endDate) {
        EndDate = endDate;
    }

    public String getStartDate() {
        return StartDate;
    }

    public void setStartDate(String startDate) {
        StartDate = startDate;
    }

    public String getFeeName() {
        return FeeName;
    }

    public void setFeeName(String feeName) {
        FeeName = feeName;
    }

    public String getFeeDuration() {
        return FeeDuration;
    }

    public void setFeeDuration(String feeDuration) {
        FeeDuration = feeDuration;
    }

    public String getPaidAmount() {
        return PaidAmount;
    }

    public void setPaidAmount(String paidAmount) {
        PaidAmount = paidAmount;
    }

    public String getExemptionAmount() {
        return ExemptionAmount;
    }

    public void setExemptionAmount(String exemptionAmount) {
        ExemptionAmount = exemptionAmount;
    }
}
