package com.ixrobex.wywsgl.presentation.ui.xcsk.Binder;

import android.content.Context;
import android.graphics.Color;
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
 * The days of a month on XCSKMonthActivity. One row per day: the day and its weekday, the checks
 * and work scans of that day, and its status in the colour the server gives. The screen handles
 * the row taps (it opens the day by dateStr).
 */
public class XCSKMonthAdapter extends BaseAdapter {
    private Context mContext;
    private List<DataList> dataList;

    public XCSKMonthAdapter(Context context, List<DataList> lst) {
        this.mContext = context;
        this.dataList = lst;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DataList item = dataList.get(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_xcsk_month, null);
            holder = new ViewHolder();
            holder.tv_dayStr = (TextView) convertView.findViewById(R.id.tv_dayStr);
            holder.tv_weeks = (TextView) convertView.findViewById(R.id.tv_weeks);
            holder.tv_sum1 = (TextView) convertView.findViewById(R.id.tv_sum1);
            holder.tv_sum2 = (TextView) convertView.findViewById(R.id.tv_sum2);
            holder.tv_statusStr = (TextView) convertView.findViewById(R.id.tv_statusStr);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // dayStr is the day as the server words it; without it the raw date is shown.
        holder.tv_dayStr.setText(TextUtils.isEmpty(item.getDayStr()) ? item.getDateStr() : item.getDayStr());
        holder.tv_weeks.setText(item.getWeeks());
        holder.tv_sum1.setText("检查：" + item.getSum1() + "次");
        holder.tv_sum2.setText("作业扫码：" + item.getSum2() + "次");
        holder.tv_statusStr.setText(item.getStatusStr());
        if (!TextUtils.isEmpty(item.getColorValue())) {
            holder.tv_statusStr.setTextColor(Color.parseColor(item.getColorValue()));
        } else {
            holder.tv_statusStr.setTextColor(Color.parseColor("#666666"));
        }
        return convertView;
    }

    class ViewHolder {
        TextView tv_dayStr;
        TextView tv_weeks;
        TextView tv_sum1;
        TextView tv_sum2;
        TextView tv_statusStr;
    }
}
