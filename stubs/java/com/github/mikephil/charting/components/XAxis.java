package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart 2.x XAxis (JitPack only, not served by Maven Central): where the
 * chart draws its x labels.
 */
public class XAxis {

    public enum XAxisPosition {
        TOP, BOTTOM
    }

    private XAxisPosition position = XAxisPosition.TOP;

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }

    public XAxisPosition getPosition() {
        return position;
    }
}
