package com.obtanor.woodridge.Utils;

import android.content.Context;

/** A divider of the theme's list divider between the rows of a vertical list. */
public class DividerItemDecoration extends android.support.v7.widget.DividerItemDecoration {

    public DividerItemDecoration(Context context) {
        // VERTICAL draws the divider below each item of a vertical list.
        super(context, VERTICAL);
    }
}
