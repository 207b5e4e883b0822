/*
 * Assigns QueryListFragment's four view fields from views found by id in the inflated layout, and
 * clears them again on unbind.
 */
package com.obtanor.woodridge.Fragments.Query;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class QueryListFragment_ViewBinding implements Unbinder {
  private QueryListFragment target;

  @UiThread
  public QueryListFragment_ViewBinding(QueryListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field if the id is absent or the
    // view has another type.
    target.rv_query = Utils.findRequiredViewAsType(source, R.id.rv_query, "field 'rv_query'", RecyclerView.class);
    target.acsQuery = Utils.findRequiredViewAsType(source, R.id.acsQuery, "field 'acsQuery'", AppCompatSpinner.class);
    // fb_create_query is bound to the fbtn_create_gallery id, matching its @BindView in the
    // fragment.
    target.fb_create_query = Utils.findRequiredViewAsType(source, R.id.fbtn_create_gallery, "field 'fb_create_query'", FloatingActionButton.class);
    target.tv_no_data_found = Utils.findRequiredViewAsType(source, R.id.tv_no_data_found, "field 'tv_no_data_found'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QueryListFragment target = this.target;
    // Nulling target first makes a second unbind call throw instead of silently clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_query = null;
    target.acsQuery = null;
    target.fb_create_query = null;
    target.tv_no_data_found = null;
  }
}
