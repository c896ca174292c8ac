/*
 * Binds each DataList in the given list to an item_check_standard row showing the title, a
 * numbered name and the description, using a ViewHolder held in the row's tag. The title and
 * description are each shown only when non-empty. Every bind sets both their text and their
 * visibility, so recycled rows keep nothing from earlier items.
 */
package com.ixrobex.wywsgl.presentation.ui.deptmanage.check.Binder;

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
 * Read-only detail of the standards chosen for an inspection: group title, name and the
 * standard's description.
 */
public class NormalDetailAdapter extends BaseAdapter {
    private Context mContext;
    private List<DataList> dataList;

    public NormalDetailAdapter(Context context, List<DataList> dataList) {
        this.mContext = context;
        this.dataList = dataList;
    }

    @Override
    public int getCount() {
        // The screen hands over the intent extra as is, which is null when it was not sent.
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public Object getItem(int position) {
        // Not null-guarded; only positions below getCount reach it.
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        DataList item = dataList.get(position);
        if (convertView == null) {
            // Inflate only for a new row; a recycled one already carries its holder.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_check_standard, null);
            holder = new ViewHolder();
            holder.tv_title = convertView.findViewById(R.id.tv_title);
            holder.tv_name = convertView.findViewById(R.id.tv_name);
            holder.tv_desc = convertView.findViewById(R.id.tv_desc);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The text is set even when empty, and the visibility then follows from the same check;
        // null and "" both hide the title.
        holder.tv_title.setText(item.getTitle());
        holder.tv_title.setVisibility(TextUtils.isEmpty(item.getTitle()) ? View.GONE : View.VISIBLE);
        // Numbered from 1: position 0 reads "1. " followed by the name.
        holder.tv_name.setText((position + 1) + ". " + item.getName());
        holder.tv_desc.setText(item.getDesc());
        // Hidden when null or empty and shown otherwise, on every bind, so a recycled row cannot
        // keep an earlier visibility.
        holder.tv_desc.setVisibility(TextUtils.isEmpty(item.getDesc()) ? View.GONE : View.VISIBLE);
        return convertView;
    }

    class ViewHolder {
        TextView tv_title;
        TextView tv_name;
        TextView tv_desc;
    }
}
