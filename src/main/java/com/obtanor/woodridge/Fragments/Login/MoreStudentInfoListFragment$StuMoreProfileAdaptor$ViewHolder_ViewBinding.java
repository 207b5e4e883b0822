/*
 * Fills the two view fields of one list row's holder from the row view and clears them again on
 * unbind. The constructor must run first, and unbind works only once.
 */
package com.obtanor.woodridge.Fragments.Login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class MoreStudentInfoListFragment$StuMoreProfileAdaptor$ViewHolder_ViewBinding implements Unbinder {
  private MoreStudentInfoListFragment.StuMoreProfileAdaptor.ViewHolder target;

  @UiThread
  public MoreStudentInfoListFragment$StuMoreProfileAdaptor$ViewHolder_ViewBinding(MoreStudentInfoListFragment.StuMoreProfileAdaptor.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup finds the id under source and casts it to the field's type before assigning it.
    target.actvconfigName = Utils.findRequiredViewAsType(source, R.id.actvconfigName, "field 'actvconfigName'", AppCompatTextView.class);
    target.llClass = Utils.findRequiredViewAsType(source, R.id.llClass, "field 'llClass'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreStudentInfoListFragment.StuMoreProfileAdaptor.ViewHolder target = this.target;
    // Because target is nulled just below, a second unbind finds null here and throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvconfigName = null;
    target.llClass = null;
  }
}
