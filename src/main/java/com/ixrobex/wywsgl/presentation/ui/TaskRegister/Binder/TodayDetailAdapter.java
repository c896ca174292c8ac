/*
 * Binds DataList slots to rows built from item_task_record, the row layout HistoryRegisterAdapter
 * also uses, showing name, time and state. Each row is inflated once with its text views held in a
 * ViewHolder tag, and every bind rewrites all three. Rows get no click handling here.
 */
package com.ixrobex.wywsgl.presentation.ui.TaskRegister.Binder;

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
 * The times a post is due or was registered (ToDayDetailActivity, TaskRegisterAddActivity): the
 * slot name, its time and the state the server gives.
 */
public class TodayDetailAdapter extends BaseAdapter {
    private Context mContext;
    private List<DataList> dataList;

    public TodayDetailAdapter(Context context, List<DataList> dataList) {
        this.mContext = context;
        this.dataList = dataList;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows instead of an exception.
        return dataList == null ? 0 : dataList.size();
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
        final DataList item = dataList.get(position);
        ViewHolder holder;
        if (convertView == null) {
            // The layout must contain tv_name, tv_timeStr and tv_desc, since the holder looks up
            // exactly these ids.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_task_record, null);
            holder = new ViewHolder();
            holder.tv_name = convertView.findViewById(R.id.tv_name);
            holder.tv_timeStr = convertView.findViewById(R.id.tv_timeStr);
            holder.tv_desc = convertView.findViewById(R.id.tv_desc);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_name.setText(item.getName());
        holder.tv_timeStr.setText(item.getTimeStr());
        // Empty or null state text hides the line. Because rows are recycled, the line is made
        // visible again whenever the next item has text.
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
        TextView tv_timeStr;
        TextView tv_desc;
    }
}
