package com.obtanor.woodridge.Utils;

import android.content.Context;

import com.obtanor.woodridge.R;

/** A 1dp white line between the rows of a vertical list. */
public class SimpleDividerWhiteItemDecoration extends SimpleDividerItemDecoration {

    public SimpleDividerWhiteItemDecoration(Context context) {
        // Only the colour differs; the height comes from the parent's density rule.
        super(context, R.color.white);
    }
}
