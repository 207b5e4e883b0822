/*
 * Fills LibraryMain's list, two spinners and no-data label from its inflated layout, and nulls
 * them again on unbind. It must be constructed after the layout exists, and it can be unbound only
 * once.
 */
package com.obtanor.woodridge.Fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.widgets.PoppinsRegAppCompatTextView;

public class LibraryMain_ViewBinding implements Unbinder {
  /**
   * The bound fragment; null once unbind has run.
   */
  private LibraryMain target;

  @UiThread
  public LibraryMain_ViewBinding(LibraryMain target, View source) {
    this.target = target;

    // The lookup throws if the layout lacks rv_library or holds a view of another type under that
    // id.
    target.rv_library = Utils.findRequiredViewAsType(source, R.id.rv_library, "field 'rv_library'", RecyclerView.class);
    target.spnLibrary = Utils.findRequiredViewAsType(source, R.id.spnLibrary, "field 'spnLibrary'", Spinner.class);
    target.spnStatus = Utils.findRequiredViewAsType(source, R.id.spnStatus, "field 'spnStatus'", Spinner.class);
    target.libNoData = Utils.findRequiredViewAsType(source, R.id.libNoData, "field 'libNoData'", PoppinsRegAppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LibraryMain target = this.target;
    // A repeated unbind throws, because target was already nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields releases the destroyed layout's views while the fragment may still be
    // alive.
    target.rv_library = null;
    target.spnLibrary = null;
    target.spnStatus = null;
    target.libNoData = null;
  }
}
