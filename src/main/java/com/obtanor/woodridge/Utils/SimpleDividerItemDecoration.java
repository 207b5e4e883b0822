/*
 * Builds the divider as a solid GradientDrawable tinted from a colour resource and hands it to the
 * parent decoration; subclasses choose the colour through the package-private constructor.
 */
package com.obtanor.woodridge.Utils;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;

import com.obtanor.woodridge.R;

/** A 1dp grey line between the rows of a vertical list. */
public class SimpleDividerItemDecoration extends DividerItemDecoration {

    public SimpleDividerItemDecoration(Context context) {
        this(context, R.color.gray);
    }

    SimpleDividerItemDecoration(Context context, int colorRes) {
        super(context);
        GradientDrawable line = new GradientDrawable();
        line.setColor(ContextCompat.getColor(context, colorRes));
        // The height in pixels is the rounded density, never below 1; for example, density 2.625
        // gives 3px and density 0.75 gives 1px.
        line.setSize(1, Math.max(1, Math.round(context.getResources().getDisplayMetrics().density)));
        setDrawable(line);
    }
}
