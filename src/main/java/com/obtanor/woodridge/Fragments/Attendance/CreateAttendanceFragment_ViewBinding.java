/*
 * Binds a fragment's attendance form to its layout through Butterknife: date navigation, six
 * selection buttons (class, division, attendance type, subject, subject batch, repeat count), a
 * submit button, three selection labels and three row containers. Each button tap goes through a
 * debouncing listener to the matching fragment method, and submit goes to proceedAhead. The
 * constructor must run with the fragment's root view before those fields are used. unbind nulls
 * every field, detaches all seven listeners and can run only once.
 */
package com.obtanor.woodridge.Fragments.Attendance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class CreateAttendanceFragment_ViewBinding implements Unbinder {
  private CreateAttendanceFragment target;

  /**
   * Each clickable button has a field like this one that holds the view owning its listener, so
   * unbind can detach the listener after the fragment's button fields are cleared.
   */
  private View classButtonView;

  private View divisionButtonView;

  private View attTypeButtonView;

  private View subjectButtonView;

  private View subjectBatchButtonView;

  private View repeatCountButtonView;

  private View submitButtonView;

  @UiThread
  public CreateAttendanceFragment_ViewBinding(final CreateAttendanceFragment target, View source) {
    this.target = target;

    // This one variable is reused for every button: the button is looked up, cast into the
    // fragment's field, saved for unbind, and then given its listener.
    View view;
    target.ibPrevious = Utils.findRequiredViewAsType(source, R.id.ibPrevious, "field 'ibPrevious'", ImageView.class);
    target.ibNext = Utils.findRequiredViewAsType(source, R.id.ibNext, "field 'ibNext'", ImageView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    // The description names both the field and the method, so a missing id reports everything that
    // depends on it.
    view = Utils.findRequiredView(source, R.id.btnClass, "field 'btnClass' and method 'setClassList'");
    target.btnClass = Utils.castView(view, R.id.btnClass, "field 'btnClass'", Button.class);
    classButtonView = view;
    // The anonymous listener captures the final target parameter, which is why that parameter is
    // final and why unbind has to remove the listener again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setClassList();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnDiv, "field 'btnDiv' and method 'setDivisionList'");
    target.btnDiv = Utils.castView(view, R.id.btnDiv, "field 'btnDiv'", Button.class);
    divisionButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setDivisionList();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAttType, "field 'btnAttType' and method 'setAttTypeList'");
    target.btnAttType = Utils.castView(view, R.id.btnAttType, "field 'btnAttType'", Button.class);
    attTypeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setAttTypeList();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSubject, "field 'btnSubject' and method 'setAttSubList'");
    target.btnSubject = Utils.castView(view, R.id.btnSubject, "field 'btnSubject'", Button.class);
    subjectButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setAttSubList();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSubjectBatch, "field 'btnSubjectBatch' and method 'setAttSubBatchList'");
    target.btnSubjectBatch = Utils.castView(view, R.id.btnSubjectBatch, "field 'btnSubjectBatch'", Button.class);
    subjectBatchButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setAttSubBatchList();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRepeatCount, "field 'btnRepeatCount' and method 'setAttRepeatCountList'");
    target.btnRepeatCount = Utils.castView(view, R.id.btnRepeatCount, "field 'btnRepeatCount'", Button.class);
    repeatCountButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setAttRepeatCountList();
      }
    });
    // Submit follows the same pattern, and its taps reach proceedAhead. Because of the debouncing,
    // a quick double tap submits only once.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'proceedAhead'");
    target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", Button.class);
    submitButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.proceedAhead();
      }
    });
    // The labels and containers have no click handlers, so they need only the typed lookup and no
    // saved view.
    target.tvSelSub = Utils.findRequiredViewAsType(source, R.id.tvSelSub, "field 'tvSelSub'", TextView.class);
    target.tvSelSubVatch = Utils.findRequiredViewAsType(source, R.id.tvSelSubVatch, "field 'tvSelSubVatch'", TextView.class);
    target.tvSelRepCount = Utils.findRequiredViewAsType(source, R.id.tvSelRepCount, "field 'tvSelRepCount'", TextView.class);
    target.rlRepeatCount = Utils.findRequiredViewAsType(source, R.id.rlRepeatCount, "field 'rlRepeatCount'", RelativeLayout.class);
    target.rlSubjectBatch = Utils.findRequiredViewAsType(source, R.id.rlSubjectBatch, "field 'rlSubjectBatch'", RelativeLayout.class);
    target.rlSubject = Utils.findRequiredViewAsType(source, R.id.rlSubject, "field 'rlSubject'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateAttendanceFragment target = this.target;
    // A second unbind throws here before changing anything, because the first call set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment fields are cleared before the listeners are detached. This order works because
    // the detaching uses the saved views, not these fields.
    target.ibPrevious = null;
    target.ibNext = null;
    target.tvDate = null;
    target.btnClass = null;
    target.btnDiv = null;
    target.btnAttType = null;
    target.btnSubject = null;
    target.btnSubjectBatch = null;
    target.btnRepeatCount = null;
    target.btn_submit = null;
    target.tvSelSub = null;
    target.tvSelSubVatch = null;
    target.tvSelRepCount = null;
    target.rlRepeatCount = null;
    target.rlSubjectBatch = null;
    target.rlSubject = null;

    // Each listener holds a reference to the fragment, so removing all seven lets the views
    // release it.
    classButtonView.setOnClickListener(null);
    classButtonView = null;
    divisionButtonView.setOnClickListener(null);
    divisionButtonView = null;
    attTypeButtonView.setOnClickListener(null);
    attTypeButtonView = null;
    subjectButtonView.setOnClickListener(null);
    subjectButtonView = null;
    subjectBatchButtonView.setOnClickListener(null);
    subjectBatchButtonView = null;
    repeatCountButtonView.setOnClickListener(null);
    repeatCountButtonView = null;
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
  }
}
