/*
 * Looks up twelve views by id in the given root view and stores each one in a field of the detail
 * fragment, then sets all of them back to null on unbind. The constructor must run before the
 * fragment reads any of these fields, and unbind may run only once per binding.
 */
package com.obtanor.woodridge.Fragments.QueryQueue;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class QueryQueueDetailFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind; null afterwards marks the binding as already cleared.
   */
  private QueryQueueDetailFragment target;

  @UiThread
  public QueryQueueDetailFragment_ViewBinding(QueryQueueDetailFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not in the layout or the view is not of the given
    // class; the quoted text names the field in that error. This field takes the view with id
    // rv_query.
    target.rv_query_comment = Utils.findRequiredViewAsType(source, R.id.rv_query, "field 'rv_query_comment'", RecyclerView.class);
    target.tvQueryTitle = Utils.findRequiredViewAsType(source, R.id.tvQueryTitle, "field 'tvQueryTitle'", TextView.class);
    target.tvQueryType = Utils.findRequiredViewAsType(source, R.id.tvQueryType, "field 'tvQueryType'", TextView.class);
    // This field takes the view whose id is tv_status, while tvStatus below takes tvStatus, so the
    // two fields hold different views.
    target.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_remark'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvDateTime = Utils.findRequiredViewAsType(source, R.id.tvDateTime, "field 'tvDateTime'", TextView.class);
    target.btn_add_comment = Utils.findRequiredViewAsType(source, R.id.btn_add_comment, "field 'btn_add_comment'", Button.class);
    target.tv_class_name_date = Utils.findRequiredViewAsType(source, R.id.tv_class_name_date, "field 'tv_class_name_date'", TextView.class);
    target.tv_source_name = Utils.findRequiredViewAsType(source, R.id.tv_source_name, "field 'tv_source_name'", TextView.class);
    target.tv_source_type = Utils.findRequiredViewAsType(source, R.id.tv_source_type, "field 'tv_source_type'", TextView.class);
    target.tv_org_title = Utils.findRequiredViewAsType(source, R.id.tv_org_title, "field 'tv_org_title'", TextView.class);
    target.btn_reopen_close = Utils.findRequiredViewAsType(source, R.id.btn_reopen_close, "field 'btn_reopen_close'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QueryQueueDetailFragment target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared first, so any later unbind call reaches the throw above.
    this.target = null;

    // Nulling the fields lets the fragment drop its references to the view tree.
    target.rv_query_comment = null;
    target.tvQueryTitle = null;
    target.tvQueryType = null;
    target.tv_remark = null;
    target.tvStatus = null;
    target.tvDateTime = null;
    target.btn_add_comment = null;
    target.tv_class_name_date = null;
    target.tv_source_name = null;
    target.tv_source_type = null;
    target.tv_org_title = null;
    target.btn_reopen_close = null;
  }
}
