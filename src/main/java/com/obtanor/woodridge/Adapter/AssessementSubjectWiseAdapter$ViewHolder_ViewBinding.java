/*
 * Binds the subject adapter's row holder to its row. The constructor looks up the header strip,
 * label and value views by id and assigns them to the holder. unbind releases all three and clears
 * target, so any later unbind throws IllegalStateException.
 */
package com.obtanor.woodridge.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class AssessementSubjectWiseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AssessementSubjectWiseAdapter.ViewHolder target;

  @UiThread
  public AssessementSubjectWiseAdapter$ViewHolder_ViewBinding(
      AssessementSubjectWiseAdapter.ViewHolder target, View source) {
    this.target = target;

    // Binding throws at once if the row is missing any of these ids, or if one of them belongs to
    // a view of another type.
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.llHeader, "field 'llHeader'", LinearLayout.class);
    target.txtHeaderName = Utils.findRequiredViewAsType(source, R.id.txtHeaderName, "field 'txtHeaderName'", AppCompatTextView.class);
    target.txtHeaderValue = Utils.findRequiredViewAsType(source, R.id.txtHeaderValue, "field 'txtHeaderValue'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssessementSubjectWiseAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llHeader = null;
    target.txtHeaderName = null;
    target.txtHeaderValue = null;
  }
}
