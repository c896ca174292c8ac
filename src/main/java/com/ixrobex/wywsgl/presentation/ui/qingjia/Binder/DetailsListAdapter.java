package com.ixrobex.wywsgl.presentation.ui.qingjia.Binder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.DetailList;

import java.util.List;

/**
 * Read-only rows nested in a list item (a leave request's or a sign-off's summary): each row is
 * one label (name) and its value (descriptions), e.g. "请假时间" and "2026-12-01 08:00-12:00".
 */
public class DetailsListAdapter extends BaseAdapter {
    private Context mContext;
    private List<DetailList> detailList;

    public DetailsListAdapter(Context mContext, List<DetailList> detailList) {
        this.mContext = mContext;
        this.detailList = detailList;
    }

    @Override
    public int getCount() {
        return detailList.size();
    }

    @Override
    public Object getItem(int position) {
        return detailList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DetailList item = detailList.get(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_qingjia_detail_list, parent, false);
            holder = new ViewHolder();
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tv_descriptions = (TextView) convertView.findViewById(R.id.tv_descriptions);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Empty values are written as "" so a recycled row never keeps the previous row's text.
        holder.tv_name.setText(TextUtils.isEmpty(item.getName()) ? "" : item.getName() + "：");
        holder.tv_descriptions.setText(TextUtils.isEmpty(item.getDescriptions()) ? "" : item.getDescriptions());
        return convertView;
    }

    class ViewHolder {
        TextView tv_name;
        TextView tv_descriptions;
    }
}
