/*
 * Binds DataList entries to GPS device rows, and provides the shared colour parser that the other
 * GPS adapters call. getView inflates item_gps_device against the parent without attaching it and
 * caches four text views in a ViewHolder tag. It then sets the name, sends the three optional
 * fields through setOptional, and colours the status with parseColor. Because setOptional and
 * parseColor both set a value on every path, recycled rows carry nothing over from earlier
 * devices.
 */
package com.ixrobex.wywsgl.presentation.ui.gps.Binder;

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
 * Description :GPS设备列表Adapter。每行：设备号（name）、设备类型（typeName）、
 * 关联对象/部门说明（desc）和状态（statusStr，颜色取 colorValue）。
 */
public class GPS3Adapter extends BaseAdapter {
    private Context mContext;
    private List<DataList> dataLists;

    public GPS3Adapter(Context mContext, List<DataList> dataLists) {
        this.mContext = mContext;
        this.dataLists = dataLists;
    }

    @Override
    public int getCount() {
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
            // Passing parent with attachToRoot false lets the row keep the layout parameters
            // declared in item_gps_device while the list view does the attaching.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_gps_device, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            viewHolder.tv_typeName = (TextView) convertView.findViewById(R.id.tv_typeName);
            viewHolder.tv_desc = (TextView) convertView.findViewById(R.id.tv_desc);
            viewHolder.tv_statusStr = (TextView) convertView.findViewById(R.id.tv_statusStr);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.tv_name.setText(dataList.getName());
        setOptional(viewHolder.tv_typeName, dataList.getTypeName());
        setOptional(viewHolder.tv_desc, dataList.getDesc());
        setOptional(viewHolder.tv_statusStr, dataList.getStatusStr());
        viewHolder.tv_statusStr.setTextColor(parseColor(dataList.getColorValue()));
        return convertView;
    }

    /**
     * Empty or null text hides the view with GONE. Otherwise the text is set and the view is made
     * VISIBLE again, which a recycled row hidden for an earlier item needs.
     */
    private static void setOptional(TextView view, String text) {
        if (TextUtils.isEmpty(text)) {
            view.setVisibility(View.GONE);
        } else {
            view.setText(text);
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * This is package-private and static so GPSKQAdapter, GPSKQDayAdapter and GPSLocusCarAdapter
     * can share it. An empty value, or one Color.parseColor rejects such as "blue-ish", yields
     * #2C2C2C, while "#FF0000" yields opaque red.
     */
    static int parseColor(String value) {
        if (!TextUtils.isEmpty(value)) {
            try {
                return Color.parseColor(value);
            } catch (IllegalArgumentException e) {
                // falls through to the default text colour
            }
        }
        return Color.parseColor("#2C2C2C");
    }

    class ViewHolder {
        TextView tv_name;
        TextView tv_typeName;
        TextView tv_desc;
        TextView tv_statusStr;
    }
}
