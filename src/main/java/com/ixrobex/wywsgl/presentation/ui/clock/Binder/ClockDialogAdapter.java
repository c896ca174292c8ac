package com.ixrobex.wywsgl.presentation.ui.clock.Binder;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.ManageList;

import java.util.List;

/**
 * The clock items of the clock screen's panel (the clock-in list and the sign-in list). One row
 * per item: its name and its description (time range or hint). colorType 1 is an item to take
 * now (the clock list acts only on it): drawn in the active colour; colorType 2 is one that can't
 * be taken (neither list acts on it): drawn in grey; other items in plain dark text.
 */
public class ClockDialogAdapter extends BaseAdapter {
    private Context mContext;
    private List<ManageList> list;

    public ClockDialogAdapter(Context context, List<ManageList> lst) {
        this.mContext = context;
        this.list = lst;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        final ManageList item = list.get(i);
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_clock_dialog, null);
            viewHolder = new ViewHolder();
            viewHolder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            viewHolder.tv_desc = (TextView) convertView.findViewById(R.id.tv_desc);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.tv_name.setText(item.getName());
        // An empty description hides its line instead of leaving a blank one.
        if (TextUtils.isEmpty(item.getDesc())) {
            viewHolder.tv_desc.setVisibility(View.GONE);
        } else {
            viewHolder.tv_desc.setVisibility(View.VISIBLE);
            viewHolder.tv_desc.setText(item.getDesc());
        }
        // Both branches set the colour, so a recycled row never keeps the colour of another item.
        if (item.getColorType() == 2) {
            viewHolder.tv_name.setTextColor(Color.parseColor("#999999"));
            viewHolder.tv_desc.setTextColor(Color.parseColor("#BBBBBB"));
        } else if (item.getColorType() == 1) {
            viewHolder.tv_name.setTextColor(mContext.getResources().getColor(R.color.day_colorPrimary));
            viewHolder.tv_desc.setTextColor(Color.parseColor("#666666"));
        } else {
            viewHolder.tv_name.setTextColor(Color.parseColor("#333333"));
            viewHolder.tv_desc.setTextColor(Color.parseColor("#666666"));
        }
        return convertView;
    }

    class ViewHolder {
        private TextView tv_name;
        private TextView tv_desc;
    }
}
