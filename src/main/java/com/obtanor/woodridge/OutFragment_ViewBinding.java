/*
 * Binds the seven views of OutFragment from the fragment's root view into its fields and nulls
 * them on unbind. These are the route name, the student counts, an all-out checkbox, the
 * transport-detail list, a save button and a no-data label. Every lookup is required, so the
 * layout must hold each id with a matching view type, or construction fails with the field name in
 * the message.
 */
package com.obtanor.woodridge;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class OutFragment_ViewBinding implements Unbinder {
  private OutFragment target;

  @UiThread
  public OutFragment_ViewBinding(OutFragment target, View source) {
    this.target = target;

    target.tvRouteName = Utils.findRequiredViewAsType(source, R.id.tvRouteName, "field 'tvRouteName'", AppCompatTextView.class);
    target.tvTotalStudents = Utils.findRequiredViewAsType(source, R.id.tvTotalStudents, "field 'tvTotalStudents'", AppCompatTextView.class);
    target.tvNoOfOutStudents = Utils.findRequiredViewAsType(source, R.id.tvNoOfOutStudents, "field 'tvNoOfOutStudents'", AppCompatTextView.class);
    target.check_total_out = Utils.findRequiredViewAsType(source, R.id.check_total_out, "field 'check_total_out'", CheckBox.class);
    target.rv_transport_detail = Utils.findRequiredViewAsType(source, R.id.rv_transport_detail, "field 'rv_transport_detail'", RecyclerView.class);
    // The field name differs from the layout id, so renaming either side means changing this line.
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_save_transport_detail_frgmnt, "field 'btnSave'", Button.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OutFragment target = this.target;
    // Guarded so that calling unbind twice throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRouteName = null;
    target.tvTotalStudents = null;
    target.tvNoOfOutStudents = null;
    target.check_total_out = null;
    target.rv_transport_detail = null;
    target.btnSave = null;
    target.tvNoData = null;
  }
}
