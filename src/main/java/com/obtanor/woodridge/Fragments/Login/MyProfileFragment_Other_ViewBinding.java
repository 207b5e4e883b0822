/*
 * Binds the profile fragment's three text views from its layout by id and nulls them on unbind,
 * which can run only once per binding.
 */
package com.obtanor.woodridge.Fragments.Login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class MyProfileFragment_Other_ViewBinding implements Unbinder {
  private MyProfileFragment_Other target;

  @UiThread
  public MyProfileFragment_Other_ViewBinding(MyProfileFragment_Other target, View source) {
    this.target = target;

    // Each lookup finds the id under source and casts it to TextView before assigning the field.
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tv_code_name = Utils.findRequiredViewAsType(source, R.id.tv_code_name, "field 'tv_code_name'", TextView.class);
    target.tv_org_title = Utils.findRequiredViewAsType(source, R.id.tv_org_title, "field 'tv_org_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyProfileFragment_Other target = this.target;
    // Nulling target after this check makes a repeat unbind throw instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_user_name = null;
    target.tv_code_name = null;
    target.tv_org_title = null;
  }
}
