// Stand-in for MPAndroidChart v2.2 (not served): com.github.mikephil.charting.components.XAxis, where the x labels
// go.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    public enum XAxisPosition {
        TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE
    }

    private XAxisPosition mPosition = XAxisPosition.TOP;
    private int mLabelsToSkip = -1;

    public void setPosition(XAxisPosition pos) {
        mPosition = pos;
    }

    public XAxisPosition getPosition() {
        return mPosition;
    }

    public void setLabelsToSkip(int count) {
        mLabelsToSkip = Math.max(0, count);
    }

    public void resetLabelsToSkip() {
        mLabelsToSkip = -1;
    }

    /** -1 when the chart picks the step itself. */
    public int getLabelsToSkip() {
        return mLabelsToSkip;
    }
}
