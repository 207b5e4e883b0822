/*
 * A plain RadioGroup that layout XML can inflate through its attribute-set constructor.
 */
package com.obtanor.woodridge.Utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

public class MyRadioGroup extends RadioGroup {

    public MyRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
