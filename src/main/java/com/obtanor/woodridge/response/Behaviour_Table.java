/*
 * Holds one behaviour record as eight string fields, read and written through plain getters and
 * setters. Extending DBFlow's BaseModel lets the record be saved and loaded through
 * Behaviour_Table_Table, which keys rows on BehaviourId. Six fields carry Gson's @Expose mark
 * while Login_UserId and BatchId do not, so a Gson instance limited to exposed fields leaves those
 * two unset when parsing and omits them when writing.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class Behaviour_Table extends BaseModel {

    @Expose
    private String BehaviourId;
    @Expose
    private String BehaviourIndicatorTitle;
    @Expose
    private String BehaviourDate;
    @Expose
    private String BehaviourTitle;
    @Expose
    private String BehaviourRemark;
    @Expose
    private String BehaviourTypeTitle;
    private String Login_UserId;
    private String BatchId;

    /**
     * @return The BehaviourIndicatorTitle
     */
    public String getBehaviourIndicatorTitle() {
        return BehaviourIndicatorTitle;
    }

    /**
     * @param BehaviourIndicatorTitle The BehaviourIndicatorTitle
     */
    public void setBehaviourIndicatorTitle(String BehaviourIndicatorTitle) {
        this.BehaviourIndicatorTitle = BehaviourIndicatorTitle;
    }

    /**
     * @return The BehaviourDate
     */
    public String getBehaviourDate() {
        return BehaviourDate;
    }

    /**
     * @param BehaviourDate The BehaviourDate
     */
    public void setBehaviourDate(String BehaviourDate) {
        this.BehaviourDate = BehaviourDate;
    }

    /**
     * BehaviourId is the primary key in Behaviour_Table_Table, so changing it before an update or
     * delete makes those statements act on the row with the new id.
     */
    public String getBehaviourId() {
        return BehaviourId;
    }

    public void setBehaviourId(String behaviourId) {
        BehaviourId = behaviourId;
    }

    public String getBehaviourTitle() {
        return BehaviourTitle;
    }

    public void setBehaviourTitle(String behaviourTitle) {
        BehaviourTitle = behaviourTitle;
    }

    public String getBehaviourRemark() {
        return BehaviourRemark;
    }

    public void setBehaviourRemark(String behaviourRemark) {
        BehaviourRemark = behaviourRemark;
    }

    public String getBehaviourTypeTitle() {
        return BehaviourTypeTitle;
    }

    public void setBehaviourTypeTitle(String behaviourTypeTitle) {
        BehaviourTypeTitle = behaviourTypeTitle;
    }

    public String getLogin_UserId() {
        return Login_UserId;
    }

    public void setLogin_UserId(String login_UserId) {
        Login_UserId = login_UserId;
    }

    public String getBatchId() {
        return BatchId;
    }

    public void setBatchId(String batchId) {
        BatchId = batchId;
    }

    /**
     * Prints every field, including the two that are not exposed, with a null field shown as
     * 'null' inside quotes.
     */
    @Override
    public String toString() {
        return "Behaviour_Table{" +
                "BehaviourId='" + BehaviourId + '\'' +
                ", BehaviourIndicatorTitle='" + BehaviourIndicatorTitle + '\'' +
                ", BehaviourDate='" + BehaviourDate + '\'' +
                ", BehaviourTitle='" + BehaviourTitle + '\'' +
                ", BehaviourRemark='" + BehaviourRemark + '\'' +
                ", BehaviourTypeTitle='" + BehaviourTypeTitle + '\'' +
                ", Login_UserId='" + Login_UserId + '\'' +
                ", BatchId='" + BatchId + '\'' +
                '}';
    }
}
