/*
 * Binds the fragment's five view fields from the inflated layout and sends clicks on the search
 * button to onSearchClicked; unbind clears the fields and the listener again.
 */
package com.obtanor.woodridge.Fragments.UsefulLinks;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class UsefulLinksFragment_ViewBinding implements Unbinder {
  private UsefulLinksFragment target;

  private View acibSearchView;

  @UiThread
  public UsefulLinksFragment_ViewBinding(final UsefulLinksFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // field in the message.
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.rv_circular = Utils.findRequiredViewAsType(source, R.id.rv_circular, "field 'rv_circular'", RecyclerView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    target.etCat = Utils.findRequiredViewAsType(source, R.id.etCat, "field 'etCat'", EditText.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rlSearch, "field 'rlSearch'", RelativeLayout.class);
    // The search button is kept here, not on the fragment, so that unbind can remove its listener.
    View view = Utils.findRequiredView(source, R.id.acibSearch, "method 'onSearchClicked'");
    acibSearchView = view;
    // DebouncingOnClickListener ignores further clicks until the main loop has handled the first,
    // so a quick double tap starts only one SearchList.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSearchClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UsefulLinksFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNoData = null;
    target.rv_circular = null;
    target.etName = null;
    target.etCat = null;
    target.rlSearch = null;

    acibSearchView.setOnClickListener(null);
    acibSearchView = null;
  }
}
