/*
 * Assigns BlogCommentListFragment's three view fields from a given root by id, and routes clicks
 * on btnComments to showDialogue through a debouncing listener. unbind reverses this once. It
 * clears target first, so a second call throws IllegalStateException, and then it nulls each field
 * and detaches the click listener.
 */
package com.obtanor.woodridge.Fragments.Blog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class BlogCommentListFragment_ViewBinding implements Unbinder {
    private BlogCommentListFragment target;

    @UiThread
    public BlogCommentListFragment_ViewBinding(BlogCommentListFragment target, View source) {
        this.target = target;

        // Each required lookup fails with the quoted field name in its message when the id is
        // missing or the view has a different type.
        target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
        target.rvBlogComment = Utils.findRequiredViewAsType(source, R.id.rv_circular,
                "field 'rvBlogComment'", RecyclerView.class);
        // The button view is also kept in viewBtnComments, because unbind has to remove its
        // listener after the target's field has been nulled.
        View view = Utils.findRequiredView(source, R.id.btnComments, "field 'btnComments' " +
                "and method 'showDialogue'");
        target.btnComments = Utils.castView(view, R.id.btnComments,
                "field 'btnComments'", Button.class);
        viewBtnComments = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showDialogue();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BlogCommentListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before anything else makes a repeated call fail at the check above
        // rather than touching the fields twice.
        this.target = null;

        target.tvNoData = null;
        target.rvBlogComment = null;
        target.btnComments = null;

        viewBtnComments.setOnClickListener(null);
        viewBtnComments = null;

    }

    private View viewBtnComments;
}
