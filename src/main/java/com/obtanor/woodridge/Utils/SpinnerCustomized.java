/*
 * An AppCompatSpinner with no added behaviour, inflated from layout XML through its attribute-set
 * constructor.
 */
package com.obtanor.woodridge.Utils;

import android.content.Context;
import android.support.v7.widget.AppCompatSpinner;
import android.util.AttributeSet;

public class SpinnerCustomized extends AppCompatSpinner {

    public SpinnerCustomized(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
