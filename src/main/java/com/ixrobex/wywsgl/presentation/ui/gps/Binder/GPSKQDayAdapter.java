/*
 * Binds one day's GPS records, held as DataList entries, to rows. getView inflates item_gps_kq_day
 * once per row against the parent without attaching it, and caches three text views in a
 * ViewHolder tag. It then writes the time, shows or hides the address, and sets the desc text with
 * its colour through GPS3Adapter.parseColor. Every view is rewritten on each bind, so recycled
 * rows keep nothing from earlier records.
 */
package com.ixrobex.wywsgl.presentation.ui.gps.Binder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.DataList;

import java.util.List;

/**
 * Description :GPS考勤单日明细Adapter（ListView4ScrollView）。每行一段GPS记录：
 * 时间（timeStr）、地点（address）和是否在围栏内的说明（desc，颜色取 colorValue）。
 */
public class GPSKQDayAdapter extends BaseAdapter {
    private Context mContext;
    private List<DataList> dataLists;

    public GPSKQDayAdapter(Context mContext, List<DataList> dataLists) {
        this.mContext = mContext;
        this.dataLists = dataLists;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows.
        return dataLists == null ? 0 : dataLists.size();
    }

    @Override
    public Object getItem(int position) {
        return dataLists.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final DataList dataList = dataLists.get(position);
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_gps_kq_day, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.tv_timeStr = (TextView) convertView.findViewById(R.id.tv_timeStr);
            viewHolder.tv_address = (TextView) convertView.findViewById(R.id.tv_address);
            viewHolder.tv_desc = (TextView) convertView.findViewById(R.id.tv_desc);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.tv_timeStr.setText(dataList.getTimeStr());
        // An empty address hides the line with GONE. The VISIBLE call matters because a recycled
        // row may arrive hidden from an earlier record.
        if (TextUtils.isEmpty(dataList.getAddress())) {
            viewHolder.tv_address.setVisibility(View.GONE);
        } else {
            viewHolder.tv_address.setText(dataList.getAddress());
            viewHolder.tv_address.setVisibility(View.VISIBLE);
        }
        viewHolder.tv_desc.setText(dataList.getDesc());
        // An empty or unparsable colorValue falls back to #2C2C2C, so a bad colour value changes
        // only the colour and does not fail the row.
        viewHolder.tv_desc.setTextColor(GPS3Adapter.parseColor(dataList.getColorValue()));
        return convertView;
    }

    class ViewHolder {
        TextView tv_timeStr;
        TextView tv_address;
        TextView tv_desc;
    }
}
