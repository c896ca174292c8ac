/*
 * Binds a list of MonthItem to month cells in a grid. getView reuses a cell's holder through the
 * view tag, writes the month number followed by 月, and colours the cell from isChoose. The adapter
 * only reads the list it was given, so after choose flags change the caller must call
 * notifyDataSetChanged to redraw.
 */
package com.ixrobex.wywsgl.presentation.ui.CostProfit.Binder;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.presentation.ui.CostProfit.MonthItem;

import java.util.List;

/**
 * 月份选择框中一年的月份格子（MyGridView）。选中的月份以主题色底白字显示。
 */
public class DateMonthAdapter extends BaseAdapter {
    private Context mContext;
    private List<MonthItem> monthList;

    public DateMonthAdapter(Context mContext, List<MonthItem> monthList) {
        this.mContext = mContext;
        this.monthList = monthList;
    }

    @Override
    public int getCount() {
        // A null list counts as an empty grid.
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
        ViewHolder holder;
        // Inflates only when no view is offered for reuse; the holder kept in the tag saves the
        // findViewById call on later binds.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_cost_month, parent, false);
            holder = new ViewHolder();
            holder.tv_month = (TextView) convertView.findViewById(R.id.tv_month);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        MonthItem item = monthList.get(position);
        holder.tv_month.setText(item.getMonth() + "月");
        // Both branches set background and text colour, so a recycled cell does not keep the look
        // of the month it showed before.
        if (item.isChoose()) {
            holder.tv_month.setBackgroundColor(mContext.getResources().getColor(R.color.aqua));
            holder.tv_month.setTextColor(Color.WHITE);
        } else {
            holder.tv_month.setBackgroundColor(Color.WHITE);
            holder.tv_month.setTextColor(Color.parseColor("#2C2C2C"));
        }
        return convertView;
    }

    static class ViewHolder {
        TextView tv_month;
    }
}
