/*
 * An AppCompatTextView that adds no behaviour; its only constructor takes layout XML attributes.
 */
package com.obtanor.woodridge.Utils.widgets;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class PoppinsRegAppCompatTextView extends AppCompatTextView {

    public PoppinsRegAppCompatTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
