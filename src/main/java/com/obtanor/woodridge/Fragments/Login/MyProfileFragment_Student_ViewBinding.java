/*
 * Copies view references from an inflated student profile layout into the fields of a
 * MyProfileFragment_Student, and later clears them. The constructor looks up each view by id under
 * the given root and checks it against the field's type, so the layout must contain every listed
 * id with a matching widget class. unbind then nulls the same fields and drops the target
 * reference. That makes each instance single-use: construct it once, then unbind it at most once.
 */
package com.obtanor.woodridge.Fragments.Login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ButterKnife's Unbinder, so holders of the binding can release it through that
 * interface alone without knowing the fragment type.
 */
public class MyProfileFragment_Student_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind runs; unbind also reads it as the flag that says
     * whether the bindings are still live.
     */
    private MyProfileFragment_Student target;

    /**
     * Must run on the UI thread because it reads views. source is the root searched by id, so
     * views in nested parts of the layout are found as long as they sit somewhere under it.
     */
    @UiThread
    public MyProfileFragment_Student_ViewBinding(MyProfileFragment_Student target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException, naming the quoted field, when the
        // id is absent or the found view is not of the given class. A layout change that removes
        // or retypes any of these views therefore fails here at bind time instead of later as a
        // NullPointerException.
        target.btn_change_password = Utils.findRequiredViewAsType(source, R.id.btn_change_password, "field 'btn_change_password'", Button.class);
        target.tv_academic_value = Utils.findRequiredViewAsType(source, R.id.tv_academic_value, "field 'tv_academic_value'", TextView.class);
        target.tv_class_name_value = Utils.findRequiredViewAsType(source, R.id.tv_class_name_value, "field 'tv_class_name_value'", TextView.class);
        target.tv_dob_value = Utils.findRequiredViewAsType(source, R.id.tv_dob_value, "field 'tv_dob_value'", TextView.class);
        target.tv_blood_grp_value = Utils.findRequiredViewAsType(source, R.id.tv_blood_grp_value, "field 'tv_blood_grp_value'", TextView.class);
        target.tv_gender_value = Utils.findRequiredViewAsType(source, R.id.tv_gender_value, "field 'tv_gender_value'", TextView.class);
        target.tv_address_value = Utils.findRequiredViewAsType(source, R.id.tv_address_value, "field 'tv_address_value'", TextView.class);
        target.tv_email_value = Utils.findRequiredViewAsType(source, R.id.tv_email_value, "field 'tv_email_value'", TextView.class);
        target.tv_contact_value = Utils.findRequiredViewAsType(source, R.id.tv_contact_value, "field 'tv_contact_value'", TextView.class);
        target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
        target.tv_class_value = Utils.findRequiredViewAsType(source, R.id.tv_class_value, "field 'tv_class_value'", TextView.class);
        target.tv_roll_no_value = Utils.findRequiredViewAsType(source, R.id.tv_roll_no_value, "field 'tv_roll_no_value'", TextView.class);
        target.tv_org_title = Utils.findRequiredViewAsType(source, R.id.tv_org_title, "field 'tv_org_title'", TextView.class);
        target.acbMoreStudentInfo = Utils.findRequiredViewAsType(source, R.id.acbMoreStudentInfo, "field 'acbMoreStudentInfo'", AppCompatButton.class);
        target.llPermissionBase = Utils.findRequiredViewAsType(source, R.id.llPermissionBase, "field 'llPermissionBase'", LinearLayout.class);
        // iv_profile is bound as CircleImageView, so the layout must use that widget rather than a
        // plain ImageView or the type check fails.
        target.iv_profile = Utils.findRequiredViewAsType(source, R.id.iv_profile, "field 'iv_profile'", CircleImageView.class);
        target.tvCity = Utils.findRequiredViewAsType(source, R.id.tvCity, "field 'tvCity'", TextView.class);
        target.tvState = Utils.findRequiredViewAsType(source, R.id.tvState, "field 'tvState'", TextView.class);
        target.tvCountry = Utils.findRequiredViewAsType(source, R.id.tvCountry, "field 'tvCountry'", TextView.class);
        target.tvPinCode = Utils.findRequiredViewAsType(source, R.id.tvPinCode, "field 'tvPinCode'", TextView.class);
        // The similarly named cards, such as cardMoreInformation and cardMoreInfo or
        // cardContactDetails and cardContactInfo, are separate ids, and each must exist on its own
        // in the layout.
        target.cardMoreInformation = Utils.findRequiredViewAsType(source, R.id.cardMoreInformation, "field 'cardMoreInformation'", CardView.class);
        target.cardAdmissionDetails = Utils.findRequiredViewAsType(source, R.id.cardAdmissionDetails, "field 'cardAdmissionDetails'", CardView.class);
        target.cardContactDetails = Utils.findRequiredViewAsType(source, R.id.cardContactDetails, "field 'cardContactDetails'", CardView.class);
        target.cardFamilyDetails = Utils.findRequiredViewAsType(source, R.id.cardFamilyDetails, "field 'cardFamilyDetails'", CardView.class);
        target.cardOtherDetails = Utils.findRequiredViewAsType(source, R.id.cardOtherDetails, "field 'cardOtherDetails'", CardView.class);
        target.cardClassTeacherInformation = Utils.findRequiredViewAsType(source, R.id.cardClassTeacherInformation, "field 'cardClassTeacherInformation'", CardView.class);
        target.cardMoreInfo = Utils.findRequiredViewAsType(source, R.id.cardMoreInfo, "field 'cardMoreInfo'", CardView.class);
        target.cardpersonalinfo = Utils.findRequiredViewAsType(source, R.id.cardpersonalinfo, "field 'cardpersonalinfo'", CardView.class);
        target.cardContactInfo = Utils.findRequiredViewAsType(source, R.id.cardContactInfo, "field 'cardContactInfo'", CardView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading into a local first lets the instance field be cleared at once, while the
        // fragment's fields are still reached through the local copy.
        MyProfileFragment_Student target = this.target;
        // A second call finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments the fragment no longer holds the view hierarchy. Any fragment
        // code that touches these fields from here on gets a NullPointerException.
        target.btn_change_password = null;
        target.tv_academic_value = null;
        target.tv_class_name_value = null;
        target.tv_dob_value = null;
        target.tv_blood_grp_value = null;
        target.tv_gender_value = null;
        target.tv_address_value = null;
        target.tv_email_value = null;
        target.tv_contact_value = null;
        target.tv_user_name = null;
        target.tv_class_value = null;
        target.tv_roll_no_value = null;
        target.tv_org_title = null;
        target.acbMoreStudentInfo = null;
        target.llPermissionBase = null;
        target.iv_profile = null;
        target.tvCity = null;
        target.tvState = null;
        target.tvCountry = null;
        target.tvPinCode = null;
        target.cardMoreInformation = null;
        target.cardAdmissionDetails = null;
        target.cardContactDetails = null;
        target.cardFamilyDetails = null;
        target.cardOtherDetails = null;
        target.cardClassTeacherInformation = null;
        target.cardMoreInfo = null;
        target.cardpersonalinfo = null;
        target.cardContactInfo = null;
    }
}
