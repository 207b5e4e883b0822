/*
 * Connects a TestFragment to the views of its inflated layout and sends clicks on four image
 * buttons to the fragment's handler methods. The constructor finds each id under source, casts the
 * view to the declared type and stores it in the matching fragment field. For the save, previous,
 * skip and help buttons it also attaches a click listener and keeps the view in a private field.
 * unbind then nulls every fragment field and detaches those four listeners; it may run only once.
 * The constructor is annotated to run on the UI thread.
 */
package com.obtanor.woodridge.Fragments.myeTest;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.MyRadioGroup;

public class TestFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in. unbind sets this to null, and that null is also how a
   * second unbind call is detected.
   */
  private TestFragment target;

  /**
   * Views that carry click listeners are held here as well as in the fragment. unbind can then
   * remove their listeners after it has already nulled the fragment's own references.
   */
  private View acbSaveView;
  private View acbPreviousView;
  private View acbSkipView;
  private View acibHelpView;

  @UiThread
  public TestFragment_ViewBinding(final TestFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view is a different
    // type. The message includes the description string, so a layout missing any of these views
    // fails during binding rather than on first use.
    target.rvDate = Utils.findRequiredViewAsType(source, R.id.rvDate, "field 'rvDate'", RecyclerView.class);
    target.actvQuestion = Utils.findRequiredViewAsType(source, R.id.actvQuestion, "field 'actvQuestion'", AppCompatTextView.class);
    // The view is looked up untyped first so one reference can be cast into the field and also
    // given the listener. The description names both the field and the handler so a lookup failure
    // points at both.
    view = Utils.findRequiredView(source, R.id.acbSave, "field 'acbSave' and method 'onSaveClicked'");
    target.acbSave = Utils.castView(view, R.id.acbSave, "field 'acbSave'", AppCompatImageButton.class);
    acbSaveView = view;
    // The debouncing listener ignores further clicks that arrive before the first one is released
    // on the main thread, so a quick double tap calls onSaveClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // target here is the constructor's final parameter, not this.target, so the listener keeps
        // calling the fragment even after unbind nulls this.target. That is why unbind must also
        // remove the listener.
        target.onSaveClicked(v);
      }
    });
    target.cvPrevious = Utils.findRequiredViewAsType(source, R.id.cvPrevious, "field 'cvPrevious'", CardView.class);
    view = Utils.findRequiredView(source, R.id.acbPrevious, "field 'acbPrevious' and method 'onPreviousClicked'");
    target.acbPrevious = Utils.castView(view, R.id.acbPrevious, "field 'acbPrevious'", AppCompatImageButton.class);
    acbPreviousView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPreviousClicked(v);
      }
    });
    target.rgAnswer = Utils.findRequiredViewAsType(source, R.id.rgAnswer, "field 'rgAnswer'", RadioGroup.class);
    target.acrbAnswer1 = Utils.findRequiredViewAsType(source, R.id.acrbAnswer1, "field 'acrbAnswer1'", AppCompatRadioButton.class);
    target.acrbAnswer2 = Utils.findRequiredViewAsType(source, R.id.acrbAnswer2, "field 'acrbAnswer2'", AppCompatRadioButton.class);
    target.acrbAnswer3 = Utils.findRequiredViewAsType(source, R.id.acrbAnswer3, "field 'acrbAnswer3'", AppCompatRadioButton.class);
    target.acrbAnswer4 = Utils.findRequiredViewAsType(source, R.id.acrbAnswer4, "field 'acrbAnswer4'", AppCompatRadioButton.class);
    target.cvSkip = Utils.findRequiredViewAsType(source, R.id.cvSkip, "field 'cvSkip'", CardView.class);
    view = Utils.findRequiredView(source, R.id.acbSkip, "field 'acbSkip' and method 'onSkipClicked'");
    target.acbSkip = Utils.castView(view, R.id.acbSkip, "field 'acbSkip'", AppCompatImageButton.class);
    acbSkipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSkipClicked(v);
      }
    });
    target.actvTimeLeft = Utils.findRequiredViewAsType(source, R.id.actvTimeLeft, "field 'actvTimeLeft'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.acibHelp, "field 'acibHelp' and method 'onHelpClicked'");
    target.acibHelp = Utils.castView(view, R.id.acibHelp, "field 'acibHelp'", AppCompatImageButton.class);
    acibHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onHelpClicked(v);
      }
    });
    target.llTextQuestion = Utils.findRequiredViewAsType(source, R.id.llTextQuestion, "field 'llTextQuestion'", LinearLayout.class);
    target.llHtmlQuestion = Utils.findRequiredViewAsType(source, R.id.llHtmlQuestion, "field 'llHtmlQuestion'", LinearLayout.class);
    target.wvHtmlQuestion = Utils.findRequiredViewAsType(source, R.id.wvHtmlQuestion, "field 'wvHtmlQuestion'", WebView.class);
    // This group is typed as the app's MyRadioGroup, while rgAnswer uses the platform RadioGroup.
    // The layout must declare that class at this id or the cast check fails.
    target.rgHtmlAnswer = Utils.findRequiredViewAsType(source, R.id.rgHtmlAnswer, "field 'rgHtmlAnswer'", MyRadioGroup.class);
    target.acrbHtmlAnswer1 = Utils.findRequiredViewAsType(source, R.id.acrbHtmlAnswer1, "field 'acrbHtmlAnswer1'", AppCompatRadioButton.class);
    target.wvHtmlAnswer1 = Utils.findRequiredViewAsType(source, R.id.wvHtmlAnswer1, "field 'wvHtmlAnswer1'", WebView.class);
    target.acrbHtmlAnswer2 = Utils.findRequiredViewAsType(source, R.id.acrbHtmlAnswer2, "field 'acrbHtmlAnswer2'", AppCompatRadioButton.class);
    target.wvHtmlAnswer2 = Utils.findRequiredViewAsType(source, R.id.wvHtmlAnswer2, "field 'wvHtmlAnswer2'", WebView.class);
    target.acrbHtmlAnswer3 = Utils.findRequiredViewAsType(source, R.id.acrbHtmlAnswer3, "field 'acrbHtmlAnswer3'", AppCompatRadioButton.class);
    target.wvHtmlAnswer3 = Utils.findRequiredViewAsType(source, R.id.wvHtmlAnswer3, "field 'wvHtmlAnswer3'", WebView.class);
    target.acrbHtmlAnswer4 = Utils.findRequiredViewAsType(source, R.id.acrbHtmlAnswer4, "field 'acrbHtmlAnswer4'", AppCompatRadioButton.class);
    target.wvHtmlAnswer4 = Utils.findRequiredViewAsType(source, R.id.wvHtmlAnswer4, "field 'wvHtmlAnswer4'", WebView.class);
    target.cvParagraph = Utils.findRequiredViewAsType(source, R.id.cvParagraph, "field 'cvParagraph'", CardView.class);
    // The field actvParagraph receives the view with id wvParagraph, typed as WebView. Renaming
    // either the field or the id means updating this line.
    target.actvParagraph = Utils.findRequiredViewAsType(source, R.id.wvParagraph, "field 'actvParagraph'", WebView.class);
    target.cvSave = Utils.findRequiredViewAsType(source, R.id.cvSave, "field 'cvSave'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The fragment is copied into a local before this.target is cleared, so the field resets below
    // can still reach it.
    TestFragment target = this.target;
    // A null target means unbind has already run, so a repeated call throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDate = null;
    target.actvQuestion = null;
    target.acbSave = null;
    target.cvPrevious = null;
    target.acbPrevious = null;
    target.rgAnswer = null;
    target.acrbAnswer1 = null;
    target.acrbAnswer2 = null;
    target.acrbAnswer3 = null;
    target.acrbAnswer4 = null;
    target.cvSkip = null;
    target.acbSkip = null;
    target.actvTimeLeft = null;
    target.acibHelp = null;
    target.llTextQuestion = null;
    target.llHtmlQuestion = null;
    target.wvHtmlQuestion = null;
    target.rgHtmlAnswer = null;
    target.acrbHtmlAnswer1 = null;
    target.wvHtmlAnswer1 = null;
    target.acrbHtmlAnswer2 = null;
    target.wvHtmlAnswer2 = null;
    target.acrbHtmlAnswer3 = null;
    target.wvHtmlAnswer3 = null;
    target.acrbHtmlAnswer4 = null;
    target.wvHtmlAnswer4 = null;
    target.cvParagraph = null;
    target.actvParagraph = null;
    target.cvSave = null;

    // Removing each listener drops the anonymous class's reference to the fragment. A button that
    // outlives the binding can then no longer call into the fragment.
    acbSaveView.setOnClickListener(null);
    acbSaveView = null;
    acbPreviousView.setOnClickListener(null);
    acbPreviousView = null;
    acbSkipView.setOnClickListener(null);
    acbSkipView = null;
    acibHelpView.setOnClickListener(null);
    acibHelpView = null;
  }
}
