/*
 * Fills the five row views of an available-test card into a TestAdapter.ViewHolder and clears them
 * again. The constructor looks each id up inside the row view with findRequiredViewAsType, which
 * throws if the id is missing or the view has a different class. unbind nulls the same five fields
 * so the holder stops referencing the row.
 */
package com.obtanor.woodridge.Fragments.myeTest;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class AvailableETestListingFragment$TestAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AvailableETestListingFragment.TestAdapter.ViewHolder target;

  @UiThread
  public AvailableETestListingFragment$TestAdapter$ViewHolder_ViewBinding(AvailableETestListingFragment.TestAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.cvTest = Utils.findRequiredViewAsType(source, R.id.cvTest, "field 'cvTest'", CardView.class);
    target.actvSubName = Utils.findRequiredViewAsType(source, R.id.actvSubName, "field 'actvSubName'", AppCompatTextView.class);
    target.actvTest = Utils.findRequiredViewAsType(source, R.id.actvTest, "field 'actvTest'", AppCompatTextView.class);
    target.actvTotalMarks = Utils.findRequiredViewAsType(source, R.id.actvTotalMarks, "field 'actvTotalMarks'", AppCompatTextView.class);
    target.actvStatus = Utils.findRequiredViewAsType(source, R.id.actvStatus, "field 'actvStatus'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AvailableETestListingFragment.TestAdapter.ViewHolder target = this.target;
    // A second call finds target already nulled by the line after this check and fails here, so
    // each binding may be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvTest = null;
    target.actvSubName = null;
    target.actvTest = null;
    target.actvTotalMarks = null;
    target.actvStatus = null;
  }
}
