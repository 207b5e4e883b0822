/*
 * Looks up BlogDetailFragment's five views by id in a given root and assigns them to its fields.
 * No listeners are set here, since the fragment wires btnComments itself in initcomponent. unbind
 * may run once: it clears target first, so a later call throws IllegalStateException, and then it
 * nulls every view field.
 */
package com.obtanor.woodridge.Fragments.Blog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class BlogDetailFragment_ViewBinding implements Unbinder {
    private BlogDetailFragment target;

    @UiThread
    public BlogDetailFragment_ViewBinding(BlogDetailFragment target, View source) {
        this.target = target;

        target.tvQueryTitle = Utils.findRequiredViewAsType(source, R.id.tvQueryTitle,
                "field 'tvQueryTitle'", AppCompatTextView.class);
        // Each lookup fails with the quoted field name in its message when the id is missing or
        // the view has a different type.
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", AppCompatTextView.class);
        target.tvDateTime = Utils.findRequiredViewAsType(source, R.id.tvDateTime, "field 'tvDateTime'", AppCompatTextView.class);
        target.btnComments = Utils.findRequiredViewAsType(source, R.id.btnComments,
                "field 'btnComments'", AppCompatButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BlogDetailFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before the fields makes a repeated unbind fail at the check above.
        this.target = null;

        target.tvQueryTitle = null;
        target.webView = null;
        target.tvStatus = null;
        target.tvDateTime = null;
        target.btnComments = null;
    }
}
