/*
 * Binds the six views of a homework row to the fields of its holder by looking each one up by id
 * in the row's view tree, and sets them back to null on unbind. The constructor is marked for the
 * UI thread. unbind can run only once: the first call clears the stored target, so a second call
 * finds none and throws.
 */
package com.obtanor.woodridge.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class HomeworkAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept so that unbind can null the fields of this same holder; it is null after unbind, which is
   * how a repeated unbind is caught.
   */
  private HomeworkAdapter.ViewHolder target;

  @UiThread
  public HomeworkAdapter$ViewHolder_ViewBinding(HomeworkAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception that names the field if the id is missing from the source
    // view or the view has another type.
    target.hwSubject = Utils.findRequiredViewAsType(source, R.id.hwSubject, "field 'hwSubject'", TextView.class);
    target.tvDateTime = Utils.findRequiredViewAsType(source, R.id.tvDateTime, "field 'tvDateTime'", TextView.class);
    target.tvTeacherName = Utils.findRequiredViewAsType(source, R.id.tvTeacherName, "field 'tvTeacherName'", TextView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    target.rlPin = Utils.findRequiredViewAsType(source, R.id.rlPin, "field 'rlPin'", RelativeLayout.class);
    target.llDateTime = Utils.findRequiredViewAsType(source, R.id.llDateTime, "field 'llDateTime'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeworkAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hwSubject = null;
    target.tvDateTime = null;
    target.tvTeacherName = null;
    target.cardView = null;
    target.rlPin = null;
    target.llDateTime = null;
  }
}
