/*
 * Binds DataList entries to vehicle track rows. getView inflates item_gps_locus_car once per row
 * against the parent without attaching it, and caches five text views in a ViewHolder tag. On
 * every bind it rewrites all five, so a recycled row shows only the current vehicle. The driver
 * line is built in code with a "司机：" prefix, and the status colour goes through
 * GPS3Adapter.parseColor.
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
 * Description :车辆轨迹列表Adapter。每行：车牌（name）、车辆类型（typeName）、
 * 司机（realName）、当前状态（desc，颜色取 colorValue）和补充说明（str，例如最后定位时间）。
 */
public class GPSLocusCarAdapter extends BaseAdapter {
    private Context mContext;
    private List<DataList> dataLists;

    public GPSLocusCarAdapter(Context mContext, List<DataList> dataLists) {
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_gps_locus_car, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            viewHolder.tv_typeName = (TextView) convertView.findViewById(R.id.tv_typeName);
            viewHolder.tv_realName = (TextView) convertView.findViewById(R.id.tv_realName);
            viewHolder.tv_desc = (TextView) convertView.findViewById(R.id.tv_desc);
            viewHolder.tv_str = (TextView) convertView.findViewById(R.id.tv_str);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.tv_name.setText(dataList.getName());
        viewHolder.tv_typeName.setText(dataList.getTypeName());
        // An empty or null driver name still produces a labelled line, "司机：无", rather than a blank
        // one. Otherwise the name is appended after "司机：".
        if (TextUtils.isEmpty(dataList.getRealName())) {
            viewHolder.tv_realName.setText("司机：无");
        } else {
            viewHolder.tv_realName.setText("司机：" + dataList.getRealName());
        }
        viewHolder.tv_desc.setText(dataList.getDesc());
        // Only the desc is coloured; the name, type, driver and str views keep the layout's
        // colours.
        viewHolder.tv_desc.setTextColor(GPS3Adapter.parseColor(dataList.getColorValue()));
        // str is set without a check; a null value leaves the view empty.
        viewHolder.tv_str.setText(dataList.getStr());
        return convertView;
    }

    class ViewHolder {
        TextView tv_name;
        TextView tv_typeName;
        TextView tv_realName;
        TextView tv_desc;
        TextView tv_str;
    }
}
