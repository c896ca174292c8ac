// Stand-in for MPAndroidChart v2.2 (not served): a pie data set as PieData holds it.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface IPieDataSet extends IDataSet<Entry> {
    float getSliceSpace();

    float getSelectionShift();
}
