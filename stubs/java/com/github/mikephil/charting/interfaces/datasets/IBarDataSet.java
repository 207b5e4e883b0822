package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

import java.util.List;

/**
 * Stand-in for MPAndroidChart 2.x IBarDataSet (JitPack only, not served by Maven Central): a named
 * series of bars in one colour.
 */
public interface IBarDataSet {

    List<BarEntry> getEntries();

    String getLabel();

    int getColor();
}
