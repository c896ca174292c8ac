package com.ixrobex.wywsgl.presentation.ui.baoxiao.Binder;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.TypeList;

import java.util.List;

/**
 * Cells of the claim status filter (e.g. 待审核, 已通过) grid on the expense claim screen. A cell is highlighted when its
 * TypeList is marked chosen; BaoXiaoActivity keeps the single choice and notifies.
 */
public class StatusGridViewAdapter extends BaseAdapter {
    private Context mContext;
    private List<TypeList> list;

    public StatusGridViewAdapter(Context mContext, List<TypeList> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TypeList item = list.get(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_bx_grid, parent, false);
            holder = new ViewHolder();
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_name.setText(item.getName() == null ? "" : item.getName());
        // Both states are set on every bind, so a recycled cell never keeps the old highlight.
        if (item.isChoose()) {
            holder.tv_name.setBackgroundResource(R.drawable.btn_shape_orange);
            holder.tv_name.setTextColor(Color.WHITE);
        } else {
            holder.tv_name.setBackgroundResource(R.drawable.bg_shape_eee_1dp);
            holder.tv_name.setTextColor(Color.parseColor("#333333"));
        }
        return convertView;
    }

    class ViewHolder {
        TextView tv_name;
    }
}
