package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

/**
 * Stand-in for MPAndroidChart 2.x BarChart (JitPack only, not served by Maven Central): draws the
 * bars of the BarData given, grouped by x label (one bar per series at each label, in the series'
 * colour, heights relative to the largest value), the x labels at the top or bottom, and, when the
 * legend is enabled, a row of series colours and labels. animateY grows the bars from zero.
 */
public class BarChart extends View {

    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private BarData data;
    private float phaseY = 1f;
    private ValueAnimator animator;

    public BarChart(Context context) {
        this(context, null);
    }

    public BarChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textPaint.setColor(Color.rgb(66, 66, 66));
        textPaint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public BarData getData() {
        return data;
    }

    public void setData(BarData data) {
        this.data = data;
        phaseY = 1f;
        invalidate();
    }

    public void animateY(int durationMillis) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                phaseY = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no data this stub draws nothing, unlike MPAndroidChart, whose chart draws its
        // no-data text instead.
        if (data == null) {
            return;
        }
        List<String> labels = data.getXVals();
        List<IBarDataSet> sets = data.getDataSets();
        int slots = labels.size();
        float max = 0f;
        for (IBarDataSet set : sets) {
            for (BarEntry entry : set.getEntries()) {
                slots = Math.max(slots, entry.getXIndex() + 1);
                max = Math.max(max, entry.getVal());
            }
        }
        if (slots == 0 || sets.isEmpty()) {
            return;
        }
        if (max <= 0f) {
            max = 1f;
        }
        Paint.FontMetrics font = textPaint.getFontMetrics();
        float lineHeight = font.descent - font.ascent;
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        float top = getPaddingTop();
        float bottom = getHeight() - getPaddingBottom();
        if (legend.isEnabled()) {
            drawLegend(canvas, sets, left, bottom - font.descent);
            bottom -= lineHeight * 1.5f;
        }
        boolean labelsAtTop = xAxis.getPosition() == XAxis.XAxisPosition.TOP;
        float labelBaseline = labelsAtTop ? top - font.ascent : bottom - font.descent;
        if (labelsAtTop) {
            top += lineHeight;
        } else {
            bottom -= lineHeight;
        }
        float slotWidth = (right - left) / slots;
        float barWidth = slotWidth * 0.8f / sets.size();
        float plotHeight = bottom - top;

        textPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < labels.size(); i++) {
            canvas.drawText(labels.get(i), left + slotWidth * (i + 0.5f), labelBaseline, textPaint);
        }
        // Unlike MPAndroidChart, the stub draws no y axes, grid lines or value labels above the
        // bars, and it scales bar heights to the largest value rather than to an axis range.
        for (int s = 0; s < sets.size(); s++) {
            IBarDataSet set = sets.get(s);
            barPaint.setColor(set.getColor());
            for (BarEntry entry : set.getEntries()) {
                float height = Math.max(0f, entry.getVal()) / max * plotHeight * phaseY;
                float barLeft = left + slotWidth * entry.getXIndex() + slotWidth * 0.1f + barWidth * s;
                canvas.drawRect(barLeft, bottom - height, barLeft + barWidth, bottom, barPaint);
            }
        }
    }

    private void drawLegend(Canvas canvas, List<IBarDataSet> sets, float x, float baseline) {
        float box = textPaint.getTextSize();
        textPaint.setTextAlign(Paint.Align.LEFT);
        for (IBarDataSet set : sets) {
            barPaint.setColor(set.getColor());
            canvas.drawRect(x, baseline - box, x + box, baseline, barPaint);
            x += box * 1.5f;
            String label = set.getLabel() == null ? "" : set.getLabel();
            canvas.drawText(label, x, baseline, textPaint);
            x += textPaint.measureText(label) + box * 1.5f;
        }
    }
}
