/*
 * Binds the seven child views of a MakeAttendanceAdapter.ViewHolder row by resource id, and
 * releases them again. The constructor looks up each view in the inflated source and assigns it to
 * the holder's matching field. unbind clears those fields and the stored target, so it can succeed
 * only once per binding.
 */
package com.obtanor.woodridge.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MakeAttendanceAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MakeAttendanceAdapter.ViewHolder target;

    @UiThread
    public MakeAttendanceAdapter$ViewHolder_ViewBinding(MakeAttendanceAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is missing from the layout or
        // the view has a different type, so a layout mismatch fails here at bind time.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvRollNo = Utils.findRequiredViewAsType(source, R.id.tvRollNo, "field 'tvRollNo'", TextView.class);
        target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
        target.cbAtt = Utils.findRequiredViewAsType(source, R.id.cbAtt, "field 'cbAtt'", CheckBox.class);
        target.iv_more = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'iv_more'", ImageView.class);
        target.acivUser = Utils.findRequiredViewAsType(source, R.id.acivUser, "field 'acivUser'", CircleImageView.class);
        target.tvIdNo = Utils.findRequiredViewAsType(source, R.id.tvIdNo, "field 'tvIdNo'", AppCompatTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MakeAttendanceAdapter.ViewHolder target = this.target;
        // A second call finds target already null and throws, so unbinding twice is an error
        // rather than a silent no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.tvRollNo = null;
        target.llMain = null;
        target.cbAtt = null;
        target.iv_more = null;
        target.acivUser = null;
        target.tvIdNo = null;
    }
}
