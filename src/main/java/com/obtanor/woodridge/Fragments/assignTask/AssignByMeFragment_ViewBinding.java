/*
 * Connects AssignByMeFragment's task list and no-record text to their views after inflation, and
 * clears both on unbind. The field names differ from the ids: rvByMe comes from R.id.rvToMe and
 * actvNoRecordIAssigned from R.id.actvNoRecordForToMe, matching the fragment's BindView
 * annotations. A second unbind throws.
 */
package com.obtanor.woodridge.Fragments.assignTask;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class AssignByMeFragment_ViewBinding implements Unbinder {
  private AssignByMeFragment target;

  @UiThread
  public AssignByMeFragment_ViewBinding(AssignByMeFragment target, View source) {
    this.target = target;

    // Both lookups throw if fragment_assign_to_me lacks either id or gives it another view type.
    target.rvByMe = Utils.findRequiredViewAsType(source, R.id.rvToMe, "field 'rvByMe'", RecyclerView.class);
    target.actvNoRecordIAssigned = Utils.findRequiredViewAsType(source, R.id.actvNoRecordForToMe, "field 'actvNoRecordIAssigned'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssignByMeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvByMe = null;
    target.actvNoRecordIAssigned = null;
  }
}
