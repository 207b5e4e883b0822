/*
 * Attaches the views of one timeline row to the fields of its view holder and later detaches them,
 * using Butter Knife's Unbinder contract. The constructor looks up each view by id under the row's
 * root view and stores it, cast to the expected widget type, on the holder. unbind() sets every
 * one of those fields back to null and clears this object's own reference, so it can run only once
 * per binding. Both steps are meant for the UI thread.
 */
package com.obtanor.woodridge.Fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class TimeLineFragment$TimeLineAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; it becomes null once unbind() has run, which is how a repeated
   * unbind is detected.
   */
  private TimeLineFragment.TimeLineAdapter.ViewHolder target;

  /**
   * Each lookup searches the hierarchy under source for the id and casts the result; a missing id
   * or a view of another type throws, leaving any fields bound before it already set.
   */
  @UiThread
  public TimeLineFragment$TimeLineAdapter$ViewHolder_ViewBinding(final TimeLineFragment.TimeLineAdapter.ViewHolder target, View source) {
    this.target = target;

        // The quoted field name is used only to build the error message when this lookup fails.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", AppCompatTextView.class);
        target.tvReadMore = Utils.findRequiredViewAsType(source, R.id.tvReadMore, "field 'tvReadMore'", AppCompatTextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
        target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
        target.fabNotification = Utils.findRequiredViewAsType(source, R.id.fabNotification, "field 'fabNotification'", ImageView.class);
        target.llPhotoView = Utils.findRequiredViewAsType(source, R.id.llphotoview, "field 'llPhotoView'", LinearLayout.class);
        target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.ivPhoto, "field 'ivPhoto'", AppCompatImageView.class);
        target.llVideoView = Utils.findRequiredViewAsType(source, R.id.llVideoView, "field 'llVideoView'", RelativeLayout.class);
        target.videothumbcontainer = Utils.findRequiredViewAsType(source, R.id.videothumbcontainer, "field 'videothumbcontainer'", AppCompatImageView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", AppCompatTextView.class);
        target.screenType = Utils.findRequiredViewAsType(source, R.id.screenType, "field 'screenType'", AppCompatTextView.class);

        // Four alternative photo containers, where the number in the name matches the number of
        // image slots bound to it below.
        target.photoView1=Utils.findRequiredViewAsType(source,R.id.photoView1,"field 'photoView1'",LinearLayout.class);
        target.photoView2=Utils.findRequiredViewAsType(source,R.id.photoView2,"field 'photoView2'",LinearLayout.class);
        target.photoView3=Utils.findRequiredViewAsType(source,R.id.photoView3,"field 'photoView3'",LinearLayout.class);
        target.photoView4=Utils.findRequiredViewAsType(source,R.id.photoView4,"field 'photoView4'",LinearLayout.class);

        // Image slots by container: photoView1 has one, photoView2 two, photoView3 three and
        // photoView4 four, ten views in all; for example, photoView3img2 is the second image of
        // the three-image container.
        target.photoView1img1 = Utils.findRequiredViewAsType(source, R.id.photoView1img1, "field 'photoView1img1'", AppCompatImageView.class);
        target.photoView2img1 = Utils.findRequiredViewAsType(source, R.id.photoView2img1, "field 'photoView2img1'", AppCompatImageView.class);
        target.photoView2img2 = Utils.findRequiredViewAsType(source, R.id.photoView2img2, "field 'photoView2img2'", AppCompatImageView.class);
        target.photoView3img1 = Utils.findRequiredViewAsType(source, R.id.photoView3img1, "field 'photoView3img1'", AppCompatImageView.class);
        target.photoView3img2 = Utils.findRequiredViewAsType(source, R.id.photoView3img2, "field 'photoView3img2'", AppCompatImageView.class);
        target.photoView3img3 = Utils.findRequiredViewAsType(source, R.id.photoView3img3, "field 'photoView3img3'", AppCompatImageView.class);
        target.photoView4img1 = Utils.findRequiredViewAsType(source, R.id.photoView4img1, "field 'photoView4img1'", AppCompatImageView.class);
        target.photoView4img2 = Utils.findRequiredViewAsType(source, R.id.photoView4img2, "field 'photoView4img2'", AppCompatImageView.class);
        target.photoView4img3 = Utils.findRequiredViewAsType(source, R.id.photoView4img3, "field 'photoView4img3'", AppCompatImageView.class);
        target.photoView4img4 = Utils.findRequiredViewAsType(source, R.id.photoView4img4, "field 'photoView4img4'", AppCompatImageView.class);

        // The count text and the rlMore layout are bound like the other fields and are also
        // required in the row layout.
        target.txtExtraImageCount=Utils.findRequiredViewAsType(source,R.id.txtExtraImageCount,"field 'txtExtraImageCount'",AppCompatTextView.class);
        target.rlMore=Utils.findRequiredViewAsType(source,R.id.rlMore,"field 'rlMore'",RelativeLayout.class);
  }

  /**
   * Must be called at most once; callers that override it are expected to call super because of
   * the CallSuper annotation.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Reads the field into a local so it can be cleared before the holder's views are released.
    TimeLineFragment.TimeLineAdapter.ViewHolder target = this.target;
    // A second call finds the field already null and fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

        // Every field set in the constructor is nulled so the holder no longer references views
        // from the inflated row.
        target.tvTitle = null;
        target.tvMessage = null;
        target.tvReadMore = null;
        target.tvDate = null;
        target.llMain = null;
        target.fabNotification = null;
        target.llPhotoView = null;
        target.ivPhoto = null;
        target.llVideoView = null;
        target.videothumbcontainer = null;
        target.tvTime = null;
        target.screenType = null;
        target.photoView1=null;
        target.photoView2=null;
        target.photoView3=null;
        target.photoView4=null;

        target.photoView1img1 = null;
        target.photoView2img1 = null;
        target.photoView2img2 = null;
        target.photoView3img1 = null;
        target.photoView3img2 = null;
        target.photoView3img3 = null;
        target.photoView4img1 = null;
        target.photoView4img2 = null;
        target.photoView4img3 = null;
        target.photoView4img4 = null;

        target.txtExtraImageCount=null;
        target.rlMore=null;
  }
}
