/*
 * One behaviour record as a DBFlow model, stored through the BehaviourSearchList_Table_Table
 * adapter and passed between Android components as a Parcelable. Nine fields are marked @Expose.
 * LoginUserId is not, so a Gson instance that honours only exposed fields ignores it, yet the
 * adapter stores it and the parcel carries it. The parcel constructor must read fields in exactly
 * the order writeToParcel writes them.
 */
package com.obtanor.woodridge.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class BehaviourSearchList_Table extends BaseModel implements Parcelable {
    @Expose
    private String BehaviourDate;

    @Expose
    private String BehaviourId;

    @Expose
    private String IdNo;

    @Expose
    private String BehaviourTitle;

    @Expose
    private String StudentName;

    @Expose
    private String BehaviourRemark;

    @Expose
    private String BehaviourTypeId;

    @Expose
    private String BehaviourTypeTitle;

    @Expose
    private String ClassDiv;

    /**
     * Extra column kept alongside the exposed values; toString leaves it out.
     */
    private String LoginUserId;

    public String getLoginUserId() {
        return LoginUserId;
    }

    public void setLoginUserId(String loginUserId) {
        LoginUserId = loginUserId;
    }

    /**
     * The adapter's newInstance uses this no-argument constructor, which leaves every field null.
     */
    public BehaviourSearchList_Table() {
    }

    /**
     * Reads ten strings in the same order writeToParcel writes them. Reordering or adding a field
     * in only one of the two places shifts every later value into the wrong field.
     */
    public BehaviourSearchList_Table(Parcel in) {
        BehaviourDate = in.readString();
        BehaviourId = in.readString();
        IdNo = in.readString();
        BehaviourTitle = in.readString();
        StudentName = in.readString();
        BehaviourRemark = in.readString();
        BehaviourTypeId = in.readString();
        BehaviourTypeTitle = in.readString();
        ClassDiv = in.readString();
        LoginUserId = in.readString();
    }

    /**
     * Android uses this static CREATOR to rebuild instances and arrays from a Parcel; newArray
     * only allocates, so all its entries are null.
     */
    public static final Creator<BehaviourSearchList_Table> CREATOR = new Creator<BehaviourSearchList_Table>() {
        @Override
        public BehaviourSearchList_Table createFromParcel(Parcel in) {
            return new BehaviourSearchList_Table(in);
        }

        @Override
        public BehaviourSearchList_Table[] newArray(int size) {
            return new BehaviourSearchList_Table[size];
        }
    };

    public String getBehaviourDate() {
        return BehaviourDate;
    }

    public void setBehaviourDate(String BehaviourDate) {
        this.BehaviourDate = BehaviourDate;
    }

    public String getBehaviourId() {
        return BehaviourId;
    }

    public void setBehaviourId(String BehaviourId) {
        this.BehaviourId = BehaviourId;
    }

    public String getIdNo() {
        return IdNo;
    }

    public void setIdNo(String IdNo) {
        this.IdNo = IdNo;
    }

    public String getBehaviourTitle() {
        return BehaviourTitle;
    }

    public void setBehaviourTitle(String BehaviourTitle) {
        this.BehaviourTitle = BehaviourTitle;
    }

    public String getStudentName() {
        return StudentName;
    }

    public void setStudentName(String StudentName) {
        this.StudentName = StudentName;
    }

    public String getBehaviourRemark() {
        return BehaviourRemark;
    }

    public void setBehaviourRemark(String BehaviourRemark) {
        this.BehaviourRemark = BehaviourRemark;
    }

    public String getBehaviourTypeId() {
        return BehaviourTypeId;
    }

    public void setBehaviourTypeId(String BehaviourTypeId) {
        this.BehaviourTypeId = BehaviourTypeId;
    }

    public String getBehaviourTypeTitle() {
        return BehaviourTypeTitle;
    }

    public void setBehaviourTypeTitle(String BehaviourTypeTitle) {
        this.BehaviourTypeTitle = BehaviourTypeTitle;
    }

    public String getClassDiv() {
        return ClassDiv;
    }

    public void setClassDiv(String ClassDiv) {
        this.ClassDiv = ClassDiv;
    }

    /**
     * Lists the nine exposed fields only, and a null value prints as "null".
     */
    @Override
    public String toString() {
        return "ClassPojo [BehaviourDate = " + BehaviourDate + ", BehaviourId = " + BehaviourId + ", IdNo = " + IdNo + ", BehaviourTitle = " + BehaviourTitle + ", StudentName = " + StudentName + ", BehaviourRemark = " + BehaviourRemark + ", BehaviourTypeId = " + BehaviourTypeId + ", BehaviourTypeTitle = " + BehaviourTypeTitle + ", ClassDiv = " + ClassDiv + "]";
    }

    /**
     * Zero because only strings are written, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags value is not used; a null string is written and read back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(BehaviourDate);
        dest.writeString(BehaviourId);
        dest.writeString(IdNo);
        dest.writeString(BehaviourTitle);
        dest.writeString(StudentName);
        dest.writeString(BehaviourRemark);
        dest.writeString(BehaviourTypeId);
        dest.writeString(BehaviourTypeTitle);
        dest.writeString(ClassDiv);
        // LoginUserId goes last, matching the final read in the parcel constructor.
        dest.writeString(LoginUserId);
    }
}
