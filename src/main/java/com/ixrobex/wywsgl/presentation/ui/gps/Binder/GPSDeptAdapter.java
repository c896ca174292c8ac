/*
 * Binds DataList entries to department rows for a pick list. getView inflates item_gps_dept once
 * per row against the parent without attaching it, and keeps the name text and the tick image in a
 * ViewHolder tag. It then writes the name and shows or hides the tick from isChecked. The adapter
 * only reads isChecked; which entries carry 1 is decided by whatever fills the list.
 */
package com.ixrobex.wywsgl.presentation.ui.gps.Binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.DataList;

import java.util.List;

/**
 * Description :部门（项目）选择列表Adapter。每行显示部门名称，isChecked 为 1 的行带勾选图标。
 * 用于 GPS 设备的所属部门选择和物料调拨的受理项目选择。
 */
public class GPSDeptAdapter extends BaseAdapter {
    private Context mContext;
    private List<DataList> dataLists;

    public GPSDeptAdapter(Context mContext, List<DataList> dataLists) {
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_gps_dept, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            viewHolder.img_status = (ImageView) convertView.findViewById(R.id.img_status);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.tv_name.setText(dataList.getName());
        // Only the chosen department carries the tick; the others keep the space empty so the
        // names stay aligned.
        if (dataList.getIsChecked() == 1) {
            // Only isChecked equal to 1 counts as chosen, so 0, 2 or any other value leaves the
            // tick hidden. The drawable is set again on each checked bind.
            viewHolder.img_status.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.y_yes));
            viewHolder.img_status.setVisibility(View.VISIBLE);
        } else {
            viewHolder.img_status.setVisibility(View.INVISIBLE);
        }
        return convertView;
    }

    class ViewHolder {
        TextView tv_name;
        ImageView img_status;
    }
}
