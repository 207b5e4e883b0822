/*
 * Wires each row view of the leave list to the fields of
 * MyLeaveListFragment.MyLeaveListAdapter.ViewHolder, and releases those fields later.
 * ButterKnife.bind finds this class by the holder's binary name and runs the constructor once for
 * each bound row. It then hands this object back as the Unbinder. The constructor expects the row
 * layout to be inflated already and runs on the UI thread. unbind undoes the work exactly once.
 */
package com.obtanor.woodridge.Fragments.myLeaves;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daimajia.swipe.SwipeLayout;
import com.obtanor.woodridge.R;

public class MyLeaveListFragment$MyLeaveListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private MyLeaveListFragment.MyLeaveListAdapter.ViewHolder target;

  /**
   * Each lookup searches the subtree of source by id and casts the view to the declared type. A
   * missing id, or a view of another class, raises IllegalStateException naming the field from the
   * description string, so the row layout must contain all eighteen ids.
   */
  @UiThread
  public MyLeaveListFragment$MyLeaveListAdapter$ViewHolder_ViewBinding(
      MyLeaveListFragment.MyLeaveListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.actvDate = Utils.findRequiredViewAsType(source, R.id.actvDate, "field 'actvDate'", AppCompatTextView.class);
    target.actvReportedDate = Utils.findRequiredViewAsType(source, R.id.actvReportedDate, "field 'actvReportedDate'", AppCompatTextView.class);
    target.actvNoOfLeave = Utils.findRequiredViewAsType(source, R.id.actvNoOfLeave, "field 'actvNoOfLeave'", AppCompatTextView.class);
    target.actvTypeOfLeave = Utils.findRequiredViewAsType(source, R.id.actvTypeOfLeave, "field 'actvTypeOfLeave'", AppCompatTextView.class);
    target.actvStatus = Utils.findRequiredViewAsType(source, R.id.actvStatus, "field 'actvStatus'", AppCompatTextView.class);
    target.acbEdit = Utils.findRequiredViewAsType(source, R.id.acbEdit, "field 'acbEdit'", AppCompatButton.class);
    target.acbDelete = Utils.findRequiredViewAsType(source, R.id.acbDelete, "field 'acbDelete'", AppCompatButton.class);
    target.actvNotAuthorize = Utils.findRequiredViewAsType(source, R.id.actvNotAuthorize, "field 'actvNotAuthorize'", AppCompatTextView.class);
    target.llDelete = Utils.findRequiredViewAsType(source, R.id.llDelete, "field 'llDelete'", LinearLayout.class);
    // This field is bound as a CardView, so the view with this id must be a CardView or a subclass
    // of it.
    target.llleaveBalanaceBack = Utils.findRequiredViewAsType(source, R.id.llleaveBalanaceBack, "field 'llleaveBalanaceBack'", CardView.class);
    target.acivEdit = Utils.findRequiredViewAsType(source, R.id.acivEdit, "field 'acivEdit'", AppCompatImageView.class);
    target.acivDelete = Utils.findRequiredViewAsType(source, R.id.acivDelete, "field 'acivDelete'", AppCompatImageView.class);
    target.cvLeaveInfo = Utils.findRequiredViewAsType(source, R.id.cvLeaveInfo, "field 'cvLeaveInfo'", CardView.class);
    target.llUser = Utils.findRequiredViewAsType(source, R.id.llUser, "field 'llUser'", LinearLayout.class);
    // SwipeLayout comes from the swipe library imported above, and the layout view with this id
    // must be that class or a subclass of it.
    target.slDetail = Utils.findRequiredViewAsType(source, R.id.slDetail, "field 'slDetail'", SwipeLayout.class);
    target.frontcolour = Utils.findRequiredViewAsType(source, R.id.frontcolour, "field 'frontcolour'", RelativeLayout.class);
    target.actvToDate = Utils.findRequiredViewAsType(source, R.id.actvToDate, "field 'actvToDate'", AppCompatTextView.class);
    target.statusIcon = Utils.findRequiredViewAsType(source, R.id.statusIcon, "field 'statusIcon'", ImageView.class);
  }

  /**
   * Sets all eighteen view fields of the holder to null, so the holder no longer reaches the row's
   * views through them.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local so it can still be used after the field itself is cleared
    // just below.
    MyLeaveListFragment.MyLeaveListAdapter.ViewHolder target = this.target;
    // After the first call target is null, so a repeat call throws and each binding can be unbound
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvDate = null;
    target.actvReportedDate = null;
    target.actvNoOfLeave = null;
    target.actvTypeOfLeave = null;
    target.actvStatus = null;
    target.acbEdit = null;
    target.acbDelete = null;
    target.actvNotAuthorize = null;
    target.llDelete = null;
    target.llleaveBalanaceBack = null;
    target.acivEdit = null;
    target.acivDelete = null;
    target.cvLeaveInfo = null;
    target.llUser = null;
    target.slDetail = null;
    target.frontcolour = null;
    target.actvToDate = null;
    target.statusIcon = null;
  }
}
