/*
 * Assigns the seven view fields of a MyPaySlipFragment from its inflated layout and sends taps on
 * the close-PDF button to onClosePdfClicked. Its unbind nulls those fields and detaches that
 * listener again. The constructor runs once after inflation, and unbind may run only once, because
 * a second call throws.
 */
package com.obtanor.woodridge.Fragments.myPaySlip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.SpinnerCustomized;

/**
 * ButterKnife binding for MyPaySlipFragment: it assigns the view fields and wires the clicks from the inflated layout.
 */
public class MyPaySlipFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment, or null once unbind has run; that null is how a second unbind is detected.
   */
  private MyPaySlipFragment target;

  /**
   * Kept so that unbind can remove the click listener from the same view the constructor set it
   * on, after the fragment's own field has already been cleared.
   */
  private View viewacibClosePdf;

  @UiThread
  public MyPaySlipFragment_ViewBinding(final MyPaySlipFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view is not of the
    // named class, and the quoted text names the field in that error.
    target.spYear = Utils.findRequiredViewAsType(source, R.id.spYear, "field 'spYear'", SpinnerCustomized.class);
    target.rvPaySlip = Utils.findRequiredViewAsType(source, R.id.rvPaySlip, "field 'rvPaySlip'", RecyclerView.class);
    target.actvNoYearFound = Utils.findRequiredViewAsType(source, R.id.actvNoYearFound, "field 'actvNoYearFound'", AppCompatTextView.class);
    target.actvNoDataFound = Utils.findRequiredViewAsType(source, R.id.actvNoDataFound, "field 'actvNoDataFound'", AppCompatTextView.class);
    target.wvViewSlip = Utils.findRequiredViewAsType(source, R.id.wvViewSlip, "field 'wvViewSlip'", WebView.class);
    // Found as a plain View first because the same view serves both the field and the click
    // handler; castView then checks its type.
    view = Utils.findRequiredView(source, R.id.acibClosePdf, "field 'acibClosePdf' and method 'onClosePdfClicked'");
    target.acibClosePdf = Utils.castView(view, R.id.acibClosePdf, "field 'acibClosePdf'", AppCompatImageButton.class);
    viewacibClosePdf = view;
    // ButterKnife's debouncing listener ignores a further click that comes while one is still
    // being handled, so a quick double tap closes the PDF only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClosePdfClicked(clickedView);
      }
    });
    target.llMainData = Utils.findRequiredViewAsType(source, R.id.llMainData, "field 'llMainData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPaySlipFragment target = this.target;
    // A second unbind fails here instead of touching a fragment whose views were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spYear = null;
    target.rvPaySlip = null;
    target.actvNoYearFound = null;
    target.actvNoDataFound = null;
    target.wvViewSlip = null;
    target.acibClosePdf = null;
    target.llMainData = null;

    // The listener is removed through the saved view, because target.acibClosePdf was nulled just
    // above.
    viewacibClosePdf.setOnClickListener(null);
    viewacibClosePdf = null;
  }
}
