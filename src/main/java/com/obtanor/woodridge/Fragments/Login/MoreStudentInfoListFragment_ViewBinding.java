/*
 * Binds the fragment's list and no-data views from its inflated layout by id and clears both on
 * unbind, which throws if called a second time.
 */
package com.obtanor.woodridge.Fragments.Login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class MoreStudentInfoListFragment_ViewBinding implements Unbinder {
  private MoreStudentInfoListFragment target;

  @UiThread
  public MoreStudentInfoListFragment_ViewBinding(MoreStudentInfoListFragment target, View source) {
    this.target = target;

    // Each lookup finds the id under source and casts it to the field's declared type.
    target.rv_stumorelist = Utils.findRequiredViewAsType(source, R.id.rv_stumorelist, "field 'rv_stumorelist'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreStudentInfoListFragment target = this.target;
    // target is nulled right after this check, so only the first unbind clears the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_stumorelist = null;
    target.llNoDataFound = null;
  }
}
