/*
 * Fills MainActivity's view fields by looking up each one under a root view and checking its type,
 * and empties them again in unbind. The one-argument constructor uses the window's decor view as
 * that root, so the activity's content must already be set when it runs.
 * Utils.findRequiredViewAsType throws if an id is absent or the view is not of the given class, so
 * a layout change that drops or retypes one of these views fails at bind time rather than on first
 * use. The target field is the only state: the constructor sets it and unbind clears it.
 */
package com.obtanor.woodridge;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.NavigationView;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled; it is null after unbind, which is how a repeat unbind
     * is detected.
     */
    private MainActivity target;

    @UiThread
    public MainActivity_ViewBinding(MainActivity target) {
        // The decor view is the top of the whole window hierarchy, so ids from the content layout
        // and from any drawer inside it are all found below it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        // The string argument only names the field in the exception message when the lookup fails.
        target.rl_main = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rl_main'", RelativeLayout.class);
        target.tv_close = Utils.findRequiredViewAsType(source, R.id.tv_close, "field 'tv_close'", TextView.class);
        target.view_pager_full_screen = Utils.findRequiredViewAsType(source, R.id.view_pager_full_screen, "field 'view_pager_full_screen'", ViewPager.class);
        // Here the field name and the layout id differ (nav_view), as with drawer and
        // drawer_layout below; renaming a layout id means changing the R constant here, not the
        // field.
        target.navigationView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navigationView'", NavigationView.class);
        target.ib_clearAll = Utils.findRequiredViewAsType(source, R.id.ib_clearAll, "field 'ib_clearAll'", ImageView.class);
        target.ib_dashboard = Utils.findRequiredViewAsType(source, R.id.ib_dashboard, "field 'ib_dashboard'", ImageView.class);
        target.ib_timeLine = Utils.findRequiredViewAsType(source, R.id.ib_timeLine, "field 'ib_timeLine'", ImageView.class);
        target.ib_refresh = Utils.findRequiredViewAsType(source, R.id.ib_refresh, "field 'ib_refresh'", ImageButton.class);
        target.ib_download_pdf = Utils.findRequiredViewAsType(source, R.id.ib_download_pdf, "field 'ib_download_pdf'", AppCompatImageView.class);
        target.ib_back = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ib_back'", ImageButton.class);
        target.ib_detail = Utils.findRequiredViewAsType(source, R.id.ib_detail, "field 'ib_detail'", ImageButton.class);
        target.ib_mark_popup = Utils.findRequiredViewAsType(source, R.id.ib_mark_popup, "field 'ib_mark_popup'", ImageView.class);
        target.drawer = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer'", DrawerLayout.class);
        target.ib_drawer = Utils.findRequiredViewAsType(source, R.id.ib_drawer, "field 'ib_drawer'", ImageButton.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
        target.txtPoweredBy = Utils.findRequiredViewAsType(source, R.id.txtPoweredBy, "field 'txtPoweredBy'", TextView.class);
        target.llTextLayout = Utils.findRequiredViewAsType(source, R.id.llTextLayout, "field 'llTextLayout'", LinearLayout.class);
        target.devlopedImage = Utils.findRequiredViewAsType(source, R.id.devlopedImage, "field 'devlopedImage'", AppCompatImageView.class);
        target.txtDevelopedBy = Utils.findRequiredViewAsType(source, R.id.txtDevelopedBy, "field 'txtDevelopedBy'", TextView.class);
        target.flBanner = Utils.findRequiredViewAsType(source, R.id.flBanner, "field 'flBanner'", FrameLayout.class);
        target.ivBanner = Utils.findRequiredViewAsType(source, R.id.ivBanner, "field 'ivBanner'", AppCompatImageView.class);
        target.llAdMain = Utils.findRequiredViewAsType(source, R.id.llAdMain, "field 'llAdMain'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads target into a local and clears the field before nulling the views, so a second
        // call hits the null check and throws instead of running again.
        MainActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the activity's references to its views; any code that reads
        // these fields afterwards gets null.
        target.rl_main = null;
        target.tv_close = null;
        target.view_pager_full_screen = null;
        target.navigationView = null;
        target.ib_clearAll = null;
        target.ib_dashboard = null;
        target.ib_timeLine = null;
        target.ib_refresh = null;
        target.ib_download_pdf = null;
        target.ib_back = null;
        target.ib_detail = null;
        target.ib_mark_popup = null;
        target.drawer = null;
        target.ib_drawer = null;
        target.tv_title = null;
        target.rl_title = null;
        target.txtPoweredBy = null;
        target.llTextLayout = null;
        target.devlopedImage = null;
        target.txtDevelopedBy = null;
        target.flBanner = null;
        target.ivBanner = null;
        target.llAdMain = null;
    }
}
