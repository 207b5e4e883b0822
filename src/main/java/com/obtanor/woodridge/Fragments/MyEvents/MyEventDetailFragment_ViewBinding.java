/*
 * Connects MyEventDetailFragment's view fields to the views of its inflated layout and clears them
 * again, as a ButterKnife Unbinder. The constructor looks up each id in the source view, checks
 * its type and stores it on the target. unbind nulls each field and can run only once.
 */
package com.obtanor.woodridge.Fragments.MyEvents;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class MyEventDetailFragment_ViewBinding implements Unbinder {
    /**
     * Set from construction until unbind; null marks the bindings as cleared.
     */
    private MyEventDetailFragment target;

    @UiThread
    public MyEventDetailFragment_ViewBinding(MyEventDetailFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an error naming the field in the quoted text when the
        // id is absent or the view has another type.
        target.tvEventTitle = Utils.findRequiredViewAsType(source, R.id.tvEventTitle, "field 'tvEventTitle'", TextView.class);
        target.tvFromDateTime = Utils.findRequiredViewAsType(source, R.id.tvFromDateTime, "field 'tvFromDateTime'", TextView.class);
        target.tvToDateTime =Utils.findRequiredViewAsType(source, R.id.tvToDateTime, "field 'tvToDateTime'", TextView.class);
        target.tvHoliday =Utils.findRequiredViewAsType(source, R.id.tvHoliday, "field 'tvHoliday'", TextView.class);
        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tvRemark, "field 'tvRemark'", TextView.class);
        target.tvEnrollRemark =Utils.findRequiredViewAsType(source, R.id.tvEnrollRemark, "field 'tvEnrollRemark'", TextView.class);
        // The two toggle buttons are bound as ImageButton, matching their field types.
        target.ibUpDown1 =Utils.findRequiredViewAsType(source, R.id.ibUpDown1, "field 'ibUpDown1'", ImageButton.class);
        target.ibUpDown2 =Utils.findRequiredViewAsType(source, R.id.ibUpDown2, "field 'ibUpDown2'", ImageButton.class);

        target.btnEnroll = Utils.findRequiredViewAsType(source, R.id.btnEnroll, "field 'btnEnroll'", Button.class);
        target.btnUnEnroll = Utils.findRequiredViewAsType(source, R.id.btnUnEnroll, "field 'btnUnEnroll'", Button.class);


        // The enrollment remark card, its label and the remark input, whose visibility the
        // fragment switches together by enrollment state.
        target.cardViewER =Utils.findRequiredViewAsType(source, R.id.cardViewER, "field 'cardViewER'", CardView.class);
        target.tvEntrollRemark =Utils.findRequiredViewAsType(source, R.id.tvEntrollRemark, "field 'tvEntrollRemark'", TextView.class);
        target.etEER =Utils.findRequiredViewAsType(source, R.id.etEER, "field 'etEER'", EditText.class);


    }

    @CallSuper
    @Override
    public void unbind() {
        MyEventDetailFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so the state is already "unbound" while they are
        // released.
        this.target = null;

        target.tvEventTitle = null;
        target.tvFromDateTime = null;
        target.tvToDateTime =null;
        target.tvHoliday =null;
        target.tvRemark = null;
        target.tvEnrollRemark =null;
        target.ibUpDown1 =null;
        target.ibUpDown2 =null;

        target.btnEnroll = null;
        target.btnUnEnroll = null;


        target.cardViewER =null;
        target.tvEntrollRemark =null;
        target.etEER =null;


    }
}
