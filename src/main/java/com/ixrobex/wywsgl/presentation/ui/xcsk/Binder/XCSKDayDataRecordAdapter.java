/*
 * Binds a list the caller owns: the adapter keeps the given list itself, so the screen changes
 * that list and calls notifyDataSetChanged to redraw. Rows are recycled through a ViewHolder
 * stored as the view's tag, so each getView call must set every text, visibility and colour for
 * the row at hand.
 */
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
 * The work records of a checkpoint for one day on XCSKDayDetailActivity (its two record lists). One
 * row per record: what was done, who did it, when, and its status in the colour the server gives.
 */
public class XCSKDayDataRecordAdapter extends BaseAdapter {
    private Context mContext;
    private List<DataList> dataList;

    /**
     * The list is not checked here, so a null list makes getCount throw NullPointerException.
     */
    public XCSKDayDataRecordAdapter(Context context, List<DataList> lst) {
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
        // The position serves as the id, so a record's id shifts when records are added or removed
        // before it.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DataList item = dataList.get(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_xcsk_day_data, null);
            holder = new ViewHolder();
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tv_realName = (TextView) convertView.findViewById(R.id.tv_realName);
            holder.tv_timeStr = (TextView) convertView.findViewById(R.id.tv_timeStr);
            holder.tv_statusStr = (TextView) convertView.findViewById(R.id.tv_statusStr);
            convertView.setTag(holder);
        } else {
            // A recycled view still holds the previous row's holder, texts and visibility.
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_name.setText(item.getName());
        // A record nobody has done yet has no person: its line is hidden.
        if (TextUtils.isEmpty(item.getRealName())) {
            holder.tv_realName.setVisibility(View.GONE);
        } else {
            // Made visible again because a recycled row may have been hidden for an earlier record
            // that had no person.
            holder.tv_realName.setVisibility(View.VISIBLE);
            holder.tv_realName.setText(item.getRealName());
        }
        holder.tv_timeStr.setText(item.getTimeStr());
        holder.tv_statusStr.setText(item.getStatusStr());
        // Color.parseColor accepts forms such as "#RRGGBB" and throws IllegalArgumentException on
        // other text. An empty value falls back to grey #666666, so a recycled row does not keep
        // an earlier record's colour.
        if (!TextUtils.isEmpty(item.getColorValue())) {
            holder.tv_statusStr.setTextColor(Color.parseColor(item.getColorValue()));
        } else {
            holder.tv_statusStr.setTextColor(Color.parseColor("#666666"));
        }
        return convertView;
    }

    class ViewHolder {
        TextView tv_name;
        TextView tv_realName;
        TextView tv_timeStr;
        TextView tv_statusStr;
    }
}
