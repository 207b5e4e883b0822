/*
 * Connects the five views of one event row held by Calender_fragment's CalenderFragmentViewHolder:
 * three AppCompatTextViews for date, name and remarks, and two CardViews. Each lookup throws if
 * its id is missing from the row or the view has a different type. unbind clears all five fields
 * and may run only once.
 */
package com.obtanor.woodridge.Fragments.Calendar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class Calender_fragment$CalenderFragmentViewHolder_ViewBinding implements Unbinder {
  private Calender_fragment.CalenderFragmentViewHolder target;

  @UiThread
  public Calender_fragment$CalenderFragmentViewHolder_ViewBinding(Calender_fragment.CalenderFragmentViewHolder target,
      View source) {
    this.target = target;

    target.actvDate = Utils.findRequiredViewAsType(source, R.id.actvDate, "field 'actvDate'", AppCompatTextView.class);
    target.actvName = Utils.findRequiredViewAsType(source, R.id.actvName, "field 'actvName'", AppCompatTextView.class);
    target.actvRemarks = Utils.findRequiredViewAsType(source, R.id.actvRemarks, "field 'actvRemarks'", AppCompatTextView.class);
    // In this holder the id rlTopColor is looked up as a CardView, so the row layout used with it
    // must declare that id on a CardView.
    target.rlTopColor = Utils.findRequiredViewAsType(source, R.id.rlTopColor, "field 'rlTopColor'", CardView.class);
    target.rlTopColorCard = Utils.findRequiredViewAsType(source, R.id.rlTopColorCard, "field 'rlTopColorCard'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Calender_fragment.CalenderFragmentViewHolder target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvDate = null;
    target.actvName = null;
    target.actvRemarks = null;
    target.rlTopColor = null;
    target.rlTopColorCard = null;
  }
}
