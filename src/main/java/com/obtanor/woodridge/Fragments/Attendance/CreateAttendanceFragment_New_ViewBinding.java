/*
 * Wires a fragment's date navigation images, date text, attendance-type button, spinner,
 * empty-state text and RecyclerView to its fields through Butterknife, and routes attendance-type
 * button taps to the fragment's setAttTypeList method. The constructor binds everything from the
 * fragment's root view. unbind nulls those fields and detaches the click listener, and it can run
 * only once.
 */
package com.obtanor.woodridge.Fragments.Attendance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class CreateAttendanceFragment_New_ViewBinding implements Unbinder {
  private CreateAttendanceFragment_New target;

  /**
   * This holds its own reference to the button so unbind can still detach the listener after the
   * fragment's btnAttType field has been nulled.
   */
  private View attTypeButtonView;

  @UiThread
  public CreateAttendanceFragment_New_ViewBinding(final CreateAttendanceFragment_New target,
      View source) {
    this.target = target;

    View view;
    target.ibPrevious = Utils.findRequiredViewAsType(source, R.id.ibPrevious, "field 'ibPrevious'", ImageView.class);
    target.ibNext = Utils.findRequiredViewAsType(source, R.id.ibNext, "field 'ibNext'", ImageView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    // The button is found once as a plain View and then cast, so the same instance receives both
    // the field and the listener. The description names both, so an error shows what depends on
    // the id.
    view = Utils.findRequiredView(source, R.id.btnAttType, "field 'btnAttType' and method 'setAttTypeList'");
    target.btnAttType = Utils.castView(view, R.id.btnAttType, "field 'btnAttType'", Button.class);
    attTypeButtonView = view;
    // The debouncing listener ignores further taps until the main thread has moved on, so a quick
    // double tap calls setAttTypeList once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setAttTypeList();
      }
    });
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.rvAttendance = Utils.findRequiredViewAsType(source, R.id.rvAttendance, "field 'rvAttendance'", RecyclerView.class);
    target.spnAttType = Utils.findRequiredViewAsType(source, R.id.spnAttType, "field 'spnAttType'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateAttendanceFragment_New target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibPrevious = null;
    target.ibNext = null;
    target.tvDate = null;
    target.btnAttType = null;
    target.tvNoData = null;
    target.rvAttendance = null;
    target.spnAttType = null;

    // The anonymous listener captures the fragment, so removing it keeps the view from holding the
    // fragment after unbinding.
    attTypeButtonView.setOnClickListener(null);
    attTypeButtonView = null;
  }
}
