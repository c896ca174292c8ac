// Stand-in for MPAndroidChart v2.2 (not served): com.github.mikephil.charting.data.BarData.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;
import java.util.List;

public class BarData extends ChartData<IBarDataSet> {
    public BarData(List<String> xVals, List<IBarDataSet> dataSets) {
        super(xVals, dataSets);
    }

    public BarData(List<String> xVals, IBarDataSet dataSet) {
        super(xVals, single(dataSet));
    }

    private static List<IBarDataSet> single(IBarDataSet set) {
        List<IBarDataSet> list = new ArrayList<>();
        list.add(set);
        return list;
    }
}
