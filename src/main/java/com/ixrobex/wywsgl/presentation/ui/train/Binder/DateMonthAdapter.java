/*
 * Renders each MonthItem as one grid cell labelled with its month number plus 月, and colours the
 * cell by its isChoose flag. The selection lives in the items, and the adapter only reads it. A
 * change to isChoose appears only after the grid is told its data changed. A null list gives an
 * empty grid.
 */
package com.ixrobex.wywsgl.presentation.ui.train.Binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.presentation.ui.CostProfit.MonthItem;

import java.util.List;

/**
 * The months of one year in the month picker grid (DateTimeAdapter's MyGridView): "1月" ... "12月",
 * the chosen month drawn on the accent colour.
 */
public class DateMonthAdapter extends BaseAdapter {
    private Context mContext;
    private List<MonthItem> monthList;

    public DateMonthAdapter(Context context, List<MonthItem> monthList) {
        this.mContext = context;
        this.monthList = monthList;
    }

    @Override
    public int getCount() {
        return monthList == null ? 0 : monthList.size();
    }

    @Override
    public Object getItem(int position) {
        return monthList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MonthItem item = monthList.get(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_date_month, null);
            holder = new ViewHolder();
            holder.tv_month = convertView.findViewById(R.id.tv_month);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The month number is joined to the suffix as it stands, so 3 gives "3月". Nothing limits
        // it to 1–12.
        holder.tv_month.setText(item.getMonth() + "月");
        // The chosen cell gets an aqua background with white text, and the others get white with
        // black_1f. Both branches set both colours, so a recycled cell never keeps the chosen
        // look.
        if (item.isChoose()) {
            holder.tv_month.setBackgroundColor(mContext.getResources().getColor(R.color.aqua));
            holder.tv_month.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            holder.tv_month.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            holder.tv_month.setTextColor(mContext.getResources().getColor(R.color.black_1f));
        }
        return convertView;
    }

    /**
     * Holds the cell's only view and is kept as the cell's tag, so findViewById runs once per
     * inflated cell.
     */
    class ViewHolder {
        TextView tv_month;
    }
}
