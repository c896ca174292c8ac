// Stand-in for MPAndroidChart v2.2 (not served): com.github.mikephil.charting.data.BarEntry, one bar's value at an x index.
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {
    public BarEntry(float val, int xIndex) {
        super(val, xIndex);
    }
}
