package com.ixrobex.wywsgl.presentation.ui.deptmanage.kaoqin.Binder;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.ClockList;

import java.util.List;

/**
 * Every clock record of one person, for the overlay that opens when a row has more punches than
 * its cell shows (DakaRecordAdapter stops at six). Each row is the record's name in its colour.
 */
public class DakaItemAdapter extends BaseAdapter {

    private Context mContext;
    private List<ClockList> clockList;

    public DakaItemAdapter(Context mContext, List<ClockList> clockList) {
        super();
        this.mContext = mContext;
        this.clockList = clockList;
    }

    @Override
    public int getCount() {
        return clockList == null ? 0 : clockList.size();
    }

    @Override
    public Object getItem(int arg0) {
        return clockList.get(arg0);
    }

    @Override
    public long getItemId(int arg0) {
        return arg0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ClockList item = clockList.get(position);
        final ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_daka_record, null);
            holder = new ViewHolder();
            holder.tv = (TextView) convertView.findViewById(R.id.tv);
            holder.tv_more = (TextView) convertView.findViewById(R.id.tv_more);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tv.setText(item.getName());
        // Without a colour value the default dark text is used, so a recycled row never keeps the
        // colour of its previous record.
        if (!TextUtils.isEmpty(item.getColorValue())) {
            holder.tv.setTextColor(Color.parseColor(item.getColorValue()));
        } else {
            holder.tv.setTextColor(Color.parseColor("#333333"));
        }
        // The full list has no "more" marker.
        holder.tv_more.setVisibility(View.GONE);
        return convertView;
    }

    class ViewHolder {
        private TextView tv;
        private TextView tv_more;
    }
}
