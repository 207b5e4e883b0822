/*
 * Ties the seven view fields of a ManageAccountsAdapter row holder to views in the row layout, and
 * clears them again on unbind so the holder no longer points at those views.
 */
package com.obtanor.woodridge.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class ManageAccountsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here. Unbind sets it to null, and a null value marks the
   * binding as already released.
   */
  private ManageAccountsAdapter.ViewHolder target;

  @UiThread
  public ManageAccountsAdapter$ViewHolder_ViewBinding(ManageAccountsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view has a different type, and
    // the message names the field. A changed layout therefore fails when the row is bound, not
    // later.
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.tvSchoolName = Utils.findRequiredViewAsType(source, R.id.tv_school_name, "field 'tvSchoolName'", TextView.class);
    target.tvIdNo = Utils.findRequiredViewAsType(source, R.id.tvIdNo, "field 'tvIdNo'", TextView.class);
    target.tvClass = Utils.findRequiredViewAsType(source, R.id.tvClass, "field 'tvClass'", TextView.class);
    target.llUserInfo = Utils.findRequiredViewAsType(source, R.id.ll_user_info, "field 'llUserInfo'", LinearLayout.class);
    target.ivUser = Utils.findRequiredViewAsType(source, R.id.ivUser, "field 'ivUser'", ImageView.class);
    target.imgDelAccount = Utils.findRequiredViewAsType(source, R.id.img_del_account, "field 'imgDelAccount'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManageAccountsAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUserName = null;
    target.tvSchoolName = null;
    target.tvIdNo = null;
    target.tvClass = null;
    target.llUserInfo = null;
    target.ivUser = null;
    target.imgDelAccount = null;
  }
}
