/*
 * Behaviour type entry as a DBFlow model, pairing an indicator id and title with a type id and
 * title. It also holds a Login_user_id field that has no @Expose mark, so a Gson instance that
 * honours only exposed fields leaves it out.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class BehaviourType_Table extends BaseModel {

    @Expose
    private String BehaviourIndicatorTitle;

    @Expose
    private String BehaviourIndicatorId;

    @Expose
    private String BehaviourTypeId;

    @Expose
    private String BehaviourTypeTitle;

    /**
     * Set only through its setter and not part of the exposed values.
     */
    private String Login_user_id;

    public String getLogin_user_id() {
        return Login_user_id;
    }

    public void setLogin_user_id(String login_user_id) {
        Login_user_id = login_user_id;
    }

    public String getBehaviourIndicatorTitle() {
        return BehaviourIndicatorTitle;
    }

    public void setBehaviourIndicatorTitle(String BehaviourIndicatorTitle) {
        this.BehaviourIndicatorTitle = BehaviourIndicatorTitle;
    }

    public String getBehaviourIndicatorId() {
        return BehaviourIndicatorId;
    }

    public void setBehaviourIndicatorId(String BehaviourIndicatorId) {
        this.BehaviourIndicatorId = BehaviourIndicatorId;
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

    /**
     * Shows only the type title; the "" + concatenation turns a null title into the text "null"
     * instead of throwing.
     */
    @Override
    public String toString() {
        return "" + BehaviourTypeTitle;
    }
}
