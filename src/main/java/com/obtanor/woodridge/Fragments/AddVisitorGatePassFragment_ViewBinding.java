/*
 * Wires the views of an AddVisitorGatePassFragment to its fields and sends three clicks to its
 * methods, then undoes all of it on unbind. The constructor looks up every view by id in the
 * source tree and stores it on the target. Each lookup is required, so an id missing from the
 * layout fails while the binding is built rather than later as a null field. The search, parent
 * search and save views are also kept here because unbind must detach their listeners. The binding
 * can be used once: after unbind clears the target, a second call throws.
 */
package com.obtanor.woodridge.Fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class AddVisitorGatePassFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in; unbind sets it to null and checks it to detect a
   * repeated call.
   */
  private AddVisitorGatePassFragment target;

  /**
   * Kept only so unbind can remove the listener put on this view; the same holds for the two view
   * fields below.
   */
  private View searchIdButtonView;

  private View searchIdParentButtonView;

  private View saveButtonView;

  /**
   * The constructor touches views, so it must run on the UI thread; source is the root view that
   * holds every id looked up below.
   */
  @UiThread
  public AddVisitorGatePassFragment_ViewBinding(final AddVisitorGatePassFragment target,
      View source) {
    this.target = target;

    // Reused for the three views that need both a field and a click listener: each is fetched
    // once, cast for the field, remembered for unbind and then given its listener.
    View view;
    target.sp_org = Utils.findRequiredViewAsType(source, R.id.sp_org, "field 'sp_org'", AppCompatSpinner.class);
    target.rgStdEmp = Utils.findRequiredViewAsType(source, R.id.rgStdEmp, "field 'rgStdEmp'", RadioGroup.class);
    target.acrbVisitor = Utils.findRequiredViewAsType(source, R.id.acrbVisitor, "field 'acrbVisitor'", AppCompatRadioButton.class);
    target.acrbParents = Utils.findRequiredViewAsType(source, R.id.acrbParents, "field 'acrbParents'", AppCompatRadioButton.class);
    target.acetVisitorName = Utils.findRequiredViewAsType(source, R.id.acetVisitorName, "field 'acetVisitorName'", AppCompatEditText.class);
    target.acetNoOfVisitor = Utils.findRequiredViewAsType(source, R.id.acetNoOfVisitor, "field 'acetNoOfVisitor'", AppCompatEditText.class);
    target.edtVisitPurpose = Utils.findRequiredViewAsType(source, R.id.edtVisitPurpose, "field 'edtVisitPurpose'", AppCompatEditText.class);
    target.edtContactNumber = Utils.findRequiredViewAsType(source, R.id.edtContactNumber, "field 'edtContactNumber'", AppCompatEditText.class);
    target.acetIdNo = Utils.findRequiredViewAsType(source, R.id.acetIdNo, "field 'acetIdNo'", AppCompatEditText.class);
    target.acetIdNoParent = Utils.findRequiredViewAsType(source, R.id.acetIdNoParent, "field 'acetIdNoParent'", AppCompatEditText.class);
    // The quoted text names both the field and the method, so the error for a missing id says
    // which binding needed it.
    view = Utils.findRequiredView(source, R.id.acibSearchId, "field 'acibSearchId' and method 'onSearchClicked'");
    target.acibSearchId = Utils.castView(view, R.id.acibSearchId, "field 'acibSearchId'", AppCompatImageButton.class);
    searchIdButtonView = view;
    // A debouncing listener drops further clicks until its posted re-enable runs, so a fast double
    // tap on search does not call onSearchClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSearchClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.acibSearchIdParent, "field 'acibSearchIdParent' and method 'onSearchClickedParent'");
    target.acibSearchIdParent = Utils.castView(view, R.id.acibSearchIdParent, "field 'acibSearchIdParent'", AppCompatImageButton.class);
    searchIdParentButtonView = view;
    // The parent search button gets the same debouncing and calls onSearchClickedParent instead of
    // onSearchClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSearchClickedParent(clicked);
      }
    });
    target.edtMeetToOther = Utils.findRequiredViewAsType(source, R.id.edtMeetToOther, "field 'edtMeetToOther'", AppCompatEditText.class);
    target.edtRemark = Utils.findRequiredViewAsType(source, R.id.edtRemark, "field 'edtRemark'", AppCompatEditText.class);
    target.edtNameParent = Utils.findRequiredViewAsType(source, R.id.edtNameParent, "field 'edtNameParent'", AppCompatEditText.class);
    target.edtClassParent = Utils.findRequiredViewAsType(source, R.id.edtClassParent, "field 'edtClassParent'", AppCompatEditText.class);
    target.ivFatherPhoto = Utils.findRequiredViewAsType(source, R.id.ivFatherPhoto, "field 'ivFatherPhoto'", AppCompatImageView.class);
    target.ivMotherPhoto = Utils.findRequiredViewAsType(source, R.id.ivMotherPhoto, "field 'ivMotherPhoto'", AppCompatImageView.class);
    target.ivRelativePhoto = Utils.findRequiredViewAsType(source, R.id.ivRelativePhoto, "field 'ivRelativePhoto'", AppCompatImageView.class);
    target.acetVisitorNameParent = Utils.findRequiredViewAsType(source, R.id.acetVisitorNameParent, "field 'acetVisitorNameParent'", AppCompatEditText.class);
    target.acetNoOfVisitorParent = Utils.findRequiredViewAsType(source, R.id.acetNoOfVisitorParent, "field 'acetNoOfVisitorParent'", AppCompatEditText.class);
    target.edtVisitPurposeParent = Utils.findRequiredViewAsType(source, R.id.edtVisitPurposeParent, "field 'edtVisitPurposeParent'", AppCompatEditText.class);
    target.edtContactNumberParent = Utils.findRequiredViewAsType(source, R.id.edtContactNumberParent, "field 'edtContactNumberParent'", AppCompatEditText.class);
    target.edtRemarkParent = Utils.findRequiredViewAsType(source, R.id.edtRemarkParent, "field 'edtRemarkParent'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.cvSave, "field 'cvSave' and method 'onSaveClicked'");
    target.cvSave = Utils.castView(view, R.id.cvSave, "field 'cvSave'", CardView.class);
    saveButtonView = view;
    // Save is debounced the same way, so a quick double tap does not call onSaveClicked twice in a
    // row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSaveClicked(clicked);
      }
    });
    // cvCapture and the layouts below are bound as fields only; no listener is attached to them
    // here.
    target.cvCapture = Utils.findRequiredViewAsType(source, R.id.cvCapture, "field 'cvCapture'", CardView.class);
    target.llVisitor = Utils.findRequiredViewAsType(source, R.id.llVisitor, "field 'llVisitor'", LinearLayout.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.llParent, "field 'llParent'", LinearLayout.class);
    target.llRelative = Utils.findRequiredViewAsType(source, R.id.llRelative, "field 'llRelative'", LinearLayout.class);
    target.llFather = Utils.findRequiredViewAsType(source, R.id.llFather, "field 'llFather'", LinearLayout.class);
    target.llMother = Utils.findRequiredViewAsType(source, R.id.llMother, "field 'llMother'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is cleared first, so a second call fails fast with the exception below instead of
    // nulling the fields twice.
    AddVisitorGatePassFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each bound field is nulled so the fragment stops referring to views that belong to a
    // torn-down layout.
    target.sp_org = null;
    target.rgStdEmp = null;
    target.acrbVisitor = null;
    target.acrbParents = null;
    target.acetVisitorName = null;
    target.acetNoOfVisitor = null;
    target.edtVisitPurpose = null;
    target.edtContactNumber = null;
    target.acetIdNo = null;
    target.acetIdNoParent = null;
    target.acibSearchId = null;
    target.acibSearchIdParent = null;
    target.edtMeetToOther = null;
    target.edtRemark = null;
    target.edtNameParent = null;
    target.edtClassParent = null;
    target.ivFatherPhoto = null;
    target.ivMotherPhoto = null;
    target.ivRelativePhoto = null;
    target.acetVisitorNameParent = null;
    target.acetNoOfVisitorParent = null;
    target.edtVisitPurposeParent = null;
    target.edtContactNumberParent = null;
    target.edtRemarkParent = null;
    target.cvSave = null;
    target.cvCapture = null;
    target.llVisitor = null;
    target.llParent = null;
    target.llRelative = null;
    target.llFather = null;
    target.llMother = null;

    // The anonymous listeners capture target, so removing them drops the reference these views
    // hold to the fragment; the view fields are then nulled too.
    searchIdButtonView.setOnClickListener(null);
    searchIdButtonView = null;
    searchIdParentButtonView.setOnClickListener(null);
    searchIdParentButtonView = null;
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
  }
}
