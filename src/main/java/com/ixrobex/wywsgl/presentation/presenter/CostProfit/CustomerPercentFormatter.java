/*
 * Formats percentage numbers for the chart library by adding " %" to each label. Axis labels go
 * through mFormat, which by default groups thousands and always shows two decimals. Labels on data
 * entries skip mFormat and use the float's own string form.
 */
package com.ixrobex.wywsgl.presentation.presenter.CostProfit;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.formatter.YAxisValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;
import java.util.List;

public class CustomerPercentFormatter  implements ValueFormatter,YAxisValueFormatter {
    protected DecimalFormat mFormat;
    protected List<String> mXVals;
    public  CustomerPercentFormatter(ChartData data){
        mFormat= new DecimalFormat(
                "###,###,###,###,###,###,##0.00");
        // mXVals is filled only by this constructor; the DecimalFormat constructor leaves it null.
        mXVals = data.getXVals();
    }
    public  CustomerPercentFormatter(DecimalFormat v){
        mFormat = v;
    }
    // YAxisValueFormatter implementation
    @Override
    public String getFormattedValue(float value, YAxis yAxis) {
        // Where the locale groups with commas, 1234.5 gives "1,234.50 %".
        return mFormat.format(value)+" %";
    }
    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex,
                                    ViewPortHandler viewPortHandler) {
        String s;
        // Zero prints as "0 %" instead of "0.0 %"; any other value keeps the float form, so 12.5f
        // prints "12.5 %".
        if(value == 0)
        {
            s= 0+" %";
        }else
        {
            s= value+" %";
        }
        s = s.replace("\n", "\n");
        return  s;
    }
}
