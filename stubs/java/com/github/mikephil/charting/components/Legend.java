package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart 2.x Legend (JitPack only, not served by Maven Central): whether the
 * chart draws its row of data set colours and labels.
 */
public class Legend {

    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
