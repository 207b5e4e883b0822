/*
 * Connects each @BindView field of QueryDetailFragment to the view with its id, and clears the
 * fields again in unbind. findRequiredViewAsType fails if a view is missing from the layout or has
 * another type, so the layout must contain all ten ids.
 */
package com.obtanor.woodridge.Fragments.Query;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class QueryDetailFragment_ViewBinding implements Unbinder {
    private QueryDetailFragment target;

    @UiThread
    public QueryDetailFragment_ViewBinding(QueryDetailFragment target, View source) {
        this.target = target;

        target.rv_query_comment = Utils.findRequiredViewAsType(source, R.id.rv_query, "field 'rv_query_comment'", RecyclerView.class);
        target.tvQueryTitle = Utils.findRequiredViewAsType(source, R.id.tvQueryTitle, "field 'tvQueryTitle'", AppCompatTextView.class);
        target.tvQueryType = Utils.findRequiredViewAsType(source, R.id.tvQueryType, "field 'tvQueryType'", AppCompatTextView.class);
        // tv_remark is bound to R.id.tv_status, matching its @BindView on the fragment.
        target.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_remark'", AppCompatTextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", AppCompatTextView.class);
        target.tvDateTime = Utils.findRequiredViewAsType(source, R.id.tvDateTime, "field 'tvDateTime'", AppCompatTextView.class);
        target.btn_add_comment = Utils.findRequiredViewAsType(source, R.id.btn_add_comment, "field 'btn_add_comment'", AppCompatButton.class);
        target.no_data_found = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'no_data_found'", LinearLayout.class);
        target.ll_m = Utils.findRequiredViewAsType(source, R.id.ll_m, "field 'll_m'", LinearLayout.class);
        target.card_add_comment = Utils.findRequiredViewAsType(source, R.id.card_add_comment, "field 'card_add_comment'", CardView.class);
    }

    /**
     * Clears target before nulling the fields, so a second call throws IllegalStateException
     * instead of running twice.
     */
    @Override
    @CallSuper
    public void unbind() {
        QueryDetailFragment queryDetailFragment = target;
        if (queryDetailFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        // After this, the fragment's view fields are null, and any later code that reaches them
        // gets a NullPointerException.
        queryDetailFragment.rv_query_comment = null;
        queryDetailFragment.tvQueryTitle = null;
        queryDetailFragment.tvQueryType = null;
        queryDetailFragment.tv_remark = null;
        queryDetailFragment.tvStatus = null;
        queryDetailFragment.tvDateTime = null;
        queryDetailFragment.btn_add_comment = null;
        queryDetailFragment.no_data_found=null;
        queryDetailFragment.ll_m=null;
        queryDetailFragment.card_add_comment=null;
    }
}
