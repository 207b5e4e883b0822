/*
 * Search criteria for behaviour records, built from six strings and passed between Android
 * components as a Parcelable. There is no no-argument constructor, so every instance comes from
 * the full constructor or from a Parcel. ToDate is first and FromDate fourth in the fields, the
 * constructor and the parcel, so a positional caller must pass the ToDate value before the
 * FromDate value.
 */
package com.obtanor.woodridge.response;

import android.os.Parcel;
import android.os.Parcelable;

public class BehaviourSearchRequest implements Parcelable {
    private String ToDate;
    private String IdNo;
    private String OrgGroupBatchId;
    private String FromDate;
    private String BehaviourTypeId;
    private String UserId;

    /**
     * Example: new BehaviourSearchRequest(to, id, batch, from, type, user) stores to in ToDate and
     * from in FromDate; swapping the two arguments swaps the dates with no error.
     */
    public BehaviourSearchRequest(String toDate, String idNo, String orgGroupBatchId, String fromDate, String behaviourTypeId, String userId) {
        this.ToDate = toDate;
        this.IdNo = idNo;
        this.OrgGroupBatchId = orgGroupBatchId;
        this.FromDate = fromDate;
        this.BehaviourTypeId = behaviourTypeId;
        this.UserId = userId;
    }

    /**
     * Reads six strings in the order writeToParcel writes them, so the two lists must change
     * together.
     */
    public BehaviourSearchRequest(Parcel in) {
        ToDate = in.readString();
        IdNo = in.readString();
        OrgGroupBatchId = in.readString();
        FromDate = in.readString();
        BehaviourTypeId = in.readString();
        UserId = in.readString();
    }

    public String getToDate() {
        return ToDate;
    }

    public void setToDate(String ToDate) {
        this.ToDate = ToDate;
    }

    public String getIdNo() {
        return IdNo;
    }

    public void setIdNo(String IdNo) {
        this.IdNo = IdNo;
    }

    public String getOrgGroupBatchId() {
        return OrgGroupBatchId;
    }

    public void setOrgGroupBatchId(String OrgGroupBatchId) {
        this.OrgGroupBatchId = OrgGroupBatchId;
    }

    public String getFromDate() {
        return FromDate;
    }

    public void setFromDate(String FromDate) {
        this.FromDate = FromDate;
    }

    public String getBehaviourTypeId() {
        return BehaviourTypeId;
    }

    public void setBehaviourTypeId(String BehaviourTypeId) {
        this.BehaviourTypeId = BehaviourTypeId;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    /**
     * Android rebuilds instances and arrays from a Parcel through this static CREATOR.
     */
    public static final Creator<BehaviourSearchRequest> CREATOR = new Creator<BehaviourSearchRequest>() {
        @Override
        public BehaviourSearchRequest createFromParcel(Parcel in) {
            return new BehaviourSearchRequest(in);
        }

        @Override
        public BehaviourSearchRequest[] newArray(int size) {
            return new BehaviourSearchRequest[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A null field is written as a null string and read back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ToDate);
        dest.writeString(IdNo);
        dest.writeString(OrgGroupBatchId);
        dest.writeString(FromDate);
        dest.writeString(BehaviourTypeId);
        dest.writeString(UserId);
    }
}
