/*
 * Fills the four text views of one library row holder from its row view, and nulls them again on
 * unbind. The constructor needs an inflated row_library view; unbind works once.
 */
package com.obtanor.woodridge.Fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.widgets.PoppinsRegAppCompatTextView;

public class LibraryMain$LibraryAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The row holder being bound; null after unbind, which guards against a repeat call.
   */
  private LibraryMain.LibraryAdapter.ViewHolder target;

  @UiThread
  public LibraryMain$LibraryAdapter$ViewHolder_ViewBinding(LibraryMain.LibraryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or holds another view type there.
    target.bookStatusId = Utils.findRequiredViewAsType(source, R.id.bookStatusId, "field 'bookStatusId'", PoppinsRegAppCompatTextView.class);
    target.bookTitle = Utils.findRequiredViewAsType(source, R.id.bookTitle, "field 'bookTitle'", PoppinsRegAppCompatTextView.class);
    target.bookIssueDate = Utils.findRequiredViewAsType(source, R.id.bookIssueDate, "field 'bookIssueDate'", PoppinsRegAppCompatTextView.class);
    target.bookDueDate = Utils.findRequiredViewAsType(source, R.id.bookDueDate, "field 'bookDueDate'", PoppinsRegAppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LibraryMain.LibraryAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bookStatusId = null;
    target.bookTitle = null;
    target.bookIssueDate = null;
    target.bookDueDate = null;
  }
}
