/*
 * Binds a list of DateList to year cells in a grid. getView reuses a cell's holder through the
 * view tag, writes the year followed by 年, and colours the cell from isChoose. The list is read as
 * given, so after choose flags change the caller must call notifyDataSetChanged to redraw.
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
import com.ixrobex.wywsgl.presentation.ui.CostProfit.DateList;

import java.util.List;

/**
 * 年份选择框的年份格子（MyGridView）。选中的年份以主题色底白字显示。
 */
public class DateYearAdapter extends BaseAdapter {
    private Context mContext;
    private List<DateList> yearList;

    public DateYearAdapter(Context mContext, List<DateList> yearList) {
        this.mContext = mContext;
        this.yearList = yearList;
    }

    @Override
    public int getCount() {
        // A null list counts as an empty grid.
        return yearList == null ? 0 : yearList.size();
    }

    @Override
    public Object getItem(int position) {
        return yearList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflates only when no view is offered for reuse; later binds take the holder from the
        // tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_cost_year, parent, false);
            holder = new ViewHolder();
            holder.tv_year = (TextView) convertView.findViewById(R.id.tv_year);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        DateList item = yearList.get(position);
        holder.tv_year.setText(item.getYear() + "年");
        // Both branches set background and text colour, so a recycled cell does not keep the look
        // of the year it showed before.
        if (item.isChoose()) {
            holder.tv_year.setBackgroundColor(mContext.getResources().getColor(R.color.aqua));
            holder.tv_year.setTextColor(Color.WHITE);
        } else {
            holder.tv_year.setBackgroundColor(Color.WHITE);
            holder.tv_year.setTextColor(Color.parseColor("#2C2C2C"));
        }
        return convertView;
    }

    static class ViewHolder {
        TextView tv_year;
    }
}
