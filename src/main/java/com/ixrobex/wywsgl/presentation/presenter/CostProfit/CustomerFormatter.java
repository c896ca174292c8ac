/*
 * Formats numbers for the chart library. Axis labels go through mFormat, which by default groups
 * thousands and always shows two decimals. Labels on data entries skip mFormat and use the float's
 * own string form.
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

public class CustomerFormatter implements ValueFormatter, YAxisValueFormatter{
    protected DecimalFormat mFormat;
    protected List<String> mXVals;
    public  CustomerFormatter(ChartData data){
        // The pattern keeps at least one integer digit and exactly two decimals, so 1234.5 becomes
        // "1,234.50" where the locale groups with commas, and 0.5 becomes "0.50".
        mFormat= new DecimalFormat(
                "###,###,###,###,###,###,##0.00");
        mXVals = data.getXVals();
    }
    /**
     * This constructor leaves mXVals null; only the ChartData constructor fills it.
     */
    public  CustomerFormatter(DecimalFormat v){
        mFormat = v;
    }
    // YAxisValueFormatter implementation
    @Override
    public String getFormattedValue(float value, YAxis yAxis) {
        return mFormat.format(value);
    }
    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex,
                                    ViewPortHandler viewPortHandler) {
        String s;
        // Zero prints as "0" instead of the "0.0" that value+"" would give; any other value keeps
        // the float form, so 12.5f prints "12.5".
        if(value == 0)
        {
            s= 0+"";
        }else
        {
            s= value+"";
        }
        s = s.replace("\n", "\n");
        return  s;
    }
}
