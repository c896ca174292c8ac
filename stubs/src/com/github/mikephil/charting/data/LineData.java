// Stand-in for MPAndroidChart v2.2 (not served): com.github.mikephil.charting.data.LineData.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

public class LineData extends ChartData<ILineDataSet> {
    public LineData(List<String> xVals, List<ILineDataSet> dataSets) {
        super(xVals, dataSets);
    }

    public LineData(List<String> xVals, ILineDataSet dataSet) {
        super(xVals, single(dataSet));
    }

    private static List<ILineDataSet> single(ILineDataSet set) {
        List<ILineDataSet> list = new ArrayList<>();
        list.add(set);
        return list;
    }
}
