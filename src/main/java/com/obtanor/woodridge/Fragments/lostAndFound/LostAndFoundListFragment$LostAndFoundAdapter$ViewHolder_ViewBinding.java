/*
 * Butter Knife view binding for one lost-and-found row holder. The constructor fills the holder's
 * four view fields from the inflated row, and unbind sets them back to null. The binding keeps the
 * target so that unbind can reach it later.
 */
package com.obtanor.woodridge.Fragments.lostAndFound;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class LostAndFoundListFragment$LostAndFoundAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LostAndFoundListFragment.LostAndFoundAdapter.ViewHolder target;

  @UiThread
  public LostAndFoundListFragment$LostAndFoundAdapter$ViewHolder_ViewBinding(LostAndFoundListFragment.LostAndFoundAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches source for the id and casts the view to the given class. The quoted
    // field name appears in the error raised when the view is missing or of another type.
    target.ivLostThing = Utils.findRequiredViewAsType(source, R.id.ivLostThing, "field 'ivLostThing'", SimpleDraweeView.class);
    target.actvFoundDate = Utils.findRequiredViewAsType(source, R.id.actvFoundDate, "field 'actvFoundDate'", AppCompatTextView.class);
    target.actvItemType = Utils.findRequiredViewAsType(source, R.id.actvItemType, "field 'actvItemType'", AppCompatTextView.class);
    target.actvDesc = Utils.findRequiredViewAsType(source, R.id.actvDesc, "field 'actvDesc'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LostAndFoundListFragment.LostAndFoundAdapter.ViewHolder target = this.target;
    // Clearing target first means unbind works only once; a second call throws instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLostThing = null;
    target.actvFoundDate = null;
    target.actvItemType = null;
    target.actvDesc = null;
  }
}
