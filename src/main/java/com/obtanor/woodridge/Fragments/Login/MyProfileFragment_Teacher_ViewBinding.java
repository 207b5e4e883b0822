/*
 * Binds and releases the twelve view fields of MyProfileFragment_Teacher under the same contract
 * as the student binding. The constructor fills every field from the layout by id and checked
 * type. unbind nulls those fields and marks the instance as spent, so it can be used only once.
 */
package com.obtanor.woodridge.Fragments.Login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyProfileFragment_Teacher_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and unbind, and unbind checks it to refuse a second release.
     */
    private MyProfileFragment_Teacher target;

    @UiThread
    public MyProfileFragment_Teacher_ViewBinding(MyProfileFragment_Teacher target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException if the layout lacks the id or holds a different
        // widget type there. btn_change_password must be a Button because initComponent sets its
        // visibility and click listener.
        target.btn_change_password = Utils.findRequiredViewAsType(source, R.id.btn_change_password, "field 'btn_change_password'", Button.class);
        target.tv_designation_value = Utils.findRequiredViewAsType(source, R.id.tv_designation_value, "field 'tv_designation_value'", TextView.class);
        target.tv_dept_value = Utils.findRequiredViewAsType(source, R.id.tv_dept_value, "field 'tv_dept_value'", TextView.class);
        target.tv_dob_value = Utils.findRequiredViewAsType(source, R.id.tv_dob_value, "field 'tv_dob_value'", TextView.class);
        target.tv_gender_value = Utils.findRequiredViewAsType(source, R.id.tv_gender_value, "field 'tv_gender_value'", TextView.class);
        target.tv_address_value = Utils.findRequiredViewAsType(source, R.id.tv_address_value, "field 'tv_address_value'", TextView.class);
        target.tv_email_value = Utils.findRequiredViewAsType(source, R.id.tv_email_value, "field 'tv_email_value'", TextView.class);
        target.tv_contact_value = Utils.findRequiredViewAsType(source, R.id.tv_contact_value, "field 'tv_contact_value'", TextView.class);
        target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
        target.tv_code_name = Utils.findRequiredViewAsType(source, R.id.tv_code_name, "field 'tv_code_name'", TextView.class);
        target.tv_org_title = Utils.findRequiredViewAsType(source, R.id.tv_org_title, "field 'tv_org_title'", TextView.class);
        target.iv_profile = Utils.findRequiredViewAsType(source, R.id.iv_profile, "field 'iv_profile'", CircleImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyProfileFragment_Teacher target = this.target;
        // A repeated call throws instead of being ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // From here on the fragment's bound fields are null. Fragment methods such as
        // initComponent or setUserData must not run after this point.
        target.btn_change_password = null;
        target.tv_designation_value = null;
        target.tv_dept_value = null;
        target.tv_dob_value = null;
        target.tv_gender_value = null;
        target.tv_address_value = null;
        target.tv_email_value = null;
        target.tv_contact_value = null;
        target.tv_user_name = null;
        target.tv_code_name = null;
        target.tv_org_title = null;
        target.iv_profile = null;
    }
}
