/*
 * A plain GridView that layout XML can inflate through its attribute-set constructor.
 */
package com.obtanor.woodridge.Utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class CustomGridview extends GridView {

    public CustomGridview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
