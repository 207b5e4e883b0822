/*
 * Fills the view fields of one VisitorGetPassFragment.DataAdapter.ViewHolder from a list row's
 * layout and clears them on release. The constructor is given the holder and the row's root view
 * and looks up each field by id with its expected class. It keeps the holder so that unbind can
 * later null the same fields. Unbind can succeed only once per binder.
 */
package com.obtanor.woodridge.Fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class VisitorGetPassFragment$DataAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets it to null, which marks this binder as already released.
   */
  private VisitorGetPassFragment.DataAdapter.ViewHolder target;

  @UiThread
  public VisitorGetPassFragment$DataAdapter$ViewHolder_ViewBinding(VisitorGetPassFragment.DataAdapter.ViewHolder target,
      View source) {
    // Every lookup requires its view: a missing id or a view of another class in the row layout
    // raises an exception. A row layout must therefore contain all seventeen views, including
    // ivVisitPhoto as a RoundedImageView.
    this.target = target;

    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    target.txtVisitorName = Utils.findRequiredViewAsType(source, R.id.txtVisitorName, "field 'txtVisitorName'", AppCompatTextView.class);
    target.txtVisitorOrParent = Utils.findRequiredViewAsType(source, R.id.txtVisitorOrParent, "field 'txtVisitorOrParent'", AppCompatTextView.class);
    target.txtWhomeVisitName = Utils.findRequiredViewAsType(source, R.id.txtWhomeVisitName, "field 'txtWhomeVisitName'", AppCompatTextView.class);
    target.ivVisitPhoto = Utils.findRequiredViewAsType(source, R.id.ivVisitPhoto, "field 'ivVisitPhoto'", RoundedImageView.class);
    target.txtPurpose = Utils.findRequiredViewAsType(source, R.id.txtPurpose, "field 'txtPurpose'", AppCompatTextView.class);
    target.txtContact = Utils.findRequiredViewAsType(source, R.id.txtContact, "field 'txtContact'", AppCompatTextView.class);
    target.txtNoOfVisitor = Utils.findRequiredViewAsType(source, R.id.txtNoOfVisitor, "field 'txtNoOfVisitor'", AppCompatTextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'txtTime'", AppCompatTextView.class);
    target.txtMore = Utils.findRequiredViewAsType(source, R.id.txtMore, "field 'txtMore'", AppCompatTextView.class);
    target.llMore = Utils.findRequiredViewAsType(source, R.id.llMore, "field 'llMore'", LinearLayout.class);
    target.txtDteails = Utils.findRequiredViewAsType(source, R.id.txtDteails, "field 'txtDteails'", AppCompatTextView.class);
    target.txtOrganization = Utils.findRequiredViewAsType(source, R.id.txtOrganization, "field 'txtOrganization'", AppCompatTextView.class);
    target.txtLess = Utils.findRequiredViewAsType(source, R.id.txtLess, "field 'txtLess'", AppCompatTextView.class);
    target.txtOut = Utils.findRequiredViewAsType(source, R.id.txtOut, "field 'txtOut'", AppCompatTextView.class);
    target.txtEdit = Utils.findRequiredViewAsType(source, R.id.txtEdit, "field 'txtEdit'", AppCompatTextView.class);
    target.txtDelete = Utils.findRequiredViewAsType(source, R.id.txtDelete, "field 'txtDelete'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VisitorGetPassFragment.DataAdapter.ViewHolder target = this.target;
    // A second unbind call throws here because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field assigned in the constructor, so the holder keeps no reference to the row's
    // views; any read of these fields afterwards sees null.
    target.cardView = null;
    target.txtVisitorName = null;
    target.txtVisitorOrParent = null;
    target.txtWhomeVisitName = null;
    target.ivVisitPhoto = null;
    target.txtPurpose = null;
    target.txtContact = null;
    target.txtNoOfVisitor = null;
    target.txtTime = null;
    target.txtMore = null;
    target.llMore = null;
    target.txtDteails = null;
    target.txtOrganization = null;
    target.txtLess = null;
    target.txtOut = null;
    target.txtEdit = null;
    target.txtDelete = null;
  }
}
