/*
 * Fills and clears the seven text view fields of CreateBehaviourDetailFragment.
 * ButterKnife.bind(this, rootView) in that fragment constructs this class, passing the inflated
 * root as source. Every lookup is required, so the detail layout must declare all seven ids with
 * AppCompatTextView views, or binding throws before any text is set.
 */
package com.obtanor.woodridge.Fragments.createBehavior;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class CreateBehaviourDetailFragment_ViewBinding implements Unbinder {
  private CreateBehaviourDetailFragment target;

  @UiThread
  public CreateBehaviourDetailFragment_ViewBinding(CreateBehaviourDetailFragment target,
      View source) {
    this.target = target;

    // The quoted field name appears in the error thrown when the id is missing or the view has the
    // wrong class.
    target.actvIdNo = Utils.findRequiredViewAsType(source, R.id.actvIdNo, "field 'actvIdNo'", AppCompatTextView.class);
    target.actvStudentName = Utils.findRequiredViewAsType(source, R.id.actvStudentName, "field 'actvStudentName'", AppCompatTextView.class);
    target.actvClass = Utils.findRequiredViewAsType(source, R.id.actvClass, "field 'actvClass'", AppCompatTextView.class);
    target.actvType = Utils.findRequiredViewAsType(source, R.id.actvType, "field 'actvType'", AppCompatTextView.class);
    target.actvDate = Utils.findRequiredViewAsType(source, R.id.actvDate, "field 'actvDate'", AppCompatTextView.class);
    target.actvTitle = Utils.findRequiredViewAsType(source, R.id.actvTitle, "field 'actvTitle'", AppCompatTextView.class);
    target.actvRemark = Utils.findRequiredViewAsType(source, R.id.actvRemark, "field 'actvRemark'", AppCompatTextView.class);
  }

  /**
   * The fragment discards the Unbinder returned by bind, so it never calls this method itself. A
   * second call throws, because target is cleared first.
   */
  @Override
  @CallSuper
  public void unbind() {
    CreateBehaviourDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields makes actvIdNo null again, which is the condition the fragment's
    // onSaveInstanceState checks before saving texts.
    target.actvIdNo = null;
    target.actvStudentName = null;
    target.actvClass = null;
    target.actvType = null;
    target.actvDate = null;
    target.actvTitle = null;
    target.actvRemark = null;
  }
}
