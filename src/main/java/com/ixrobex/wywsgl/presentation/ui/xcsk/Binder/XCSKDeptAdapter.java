/*
 * Shows a caller-owned list of ManageList entries, one recycled row per entry with its name and,
 * when it has one, its description.
 */
package com.ixrobex.wywsgl.presentation.ui.xcsk.Binder;

import android.content.Context;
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
 * The departments (projects) of the live-status screen XCSKActivity. One row per department: its
 * name and its description. The screen handles the row taps.
 */
public class XCSKDeptAdapter extends BaseAdapter {
    private Context mContext;
    private List<ManageList> list;

    /**
     * Stores the caller's list itself; a null list would make getCount throw.
     */
    public XCSKDeptAdapter(Context context, List<ManageList> lst) {
        this.mContext = context;
        this.list = lst;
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
        // The position is the id; ids are not stable across list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ManageList item = list.get(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_xcsk_dept, null);
            holder = new ViewHolder();
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tv_desc = (TextView) convertView.findViewById(R.id.tv_desc);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_name.setText(item.getName());
        // Visibility is set in both branches, because a recycled row may come from an entry whose
        // description was empty.
        if (TextUtils.isEmpty(item.getDesc())) {
            holder.tv_desc.setVisibility(View.GONE);
        } else {
            holder.tv_desc.setVisibility(View.VISIBLE);
            holder.tv_desc.setText(item.getDesc());
        }
        return convertView;
    }

    class ViewHolder {
        TextView tv_name;
        TextView tv_desc;
    }
}
