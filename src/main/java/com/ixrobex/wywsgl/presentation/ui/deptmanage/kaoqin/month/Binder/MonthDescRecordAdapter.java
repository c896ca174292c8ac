/*
 * Supplies a list widget with rows from a TypeList list, showing each record's type name, name,
 * date, leave date and description. At most six rows are shown, whatever the list's size. Views
 * are reused through a holder object kept in the view's tag.
 */
package com.ixrobex.wywsgl.presentation.ui.deptmanage.kaoqin.month.Binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.TypeList;

import java.util.ArrayList;
import java.util.List;

import uk.co.senab.imagedemo.ItemEntity;

/**
 * 本月假勤统计 备注打卡记录
 */
public class MonthDescRecordAdapter extends BaseAdapter {
    private Context mContext;
    private ArrayList<ItemEntity> itemEntities;
    private List<TypeList> clockList;

    public MonthDescRecordAdapter(Context mContext, List<TypeList> clockList) {
        this.mContext = mContext;
        this.clockList = clockList;
    }

    @Override
    public int getCount() {
        // A null list gives 0 rows, and the count is capped at 6. For example, 10 records show 6
        // rows and 3 records show 3.
        return clockList == null ? 0 : Math.min(6, clockList.size());
    }

    @Override
    public Object getItem(int position) {
        // No cap or null check is applied here. This relies on the widget asking only for
        // positions below getCount.
        return clockList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position, so it does not follow a record when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        final TypeList clockBean = clockList.get(position);
        LayoutInflater inflater = LayoutInflater.from(mContext);
        if (convertView == null) {
            // Inflating with a null parent means the root layout parameters from the XML are not
            // applied.
            convertView = inflater.inflate(R.layout.item_month_desc_record, null);
            holder = new ViewHolder();
            holder.tv_typeName = (TextView) convertView.findViewById(R.id.tv_typeName);

            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tv_dateStr = (TextView) convertView.findViewById(R.id.tv_dateStr);
            holder.tv_qingjiaDate = (TextView) convertView.findViewById(R.id.tv_qingjiaDate);
            holder.tv_desc = (TextView) convertView.findViewById(R.id.tv_desc);

            // Stores the holder so that later calls with this convertView skip the lookups.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Every text field is set on every call, so a reused view never keeps text from an earlier
        // record.
        holder.tv_typeName.setText(clockBean.getTypeName());

        holder.tv_name.setText(clockBean.getName());
        holder.tv_dateStr.setText(clockBean.getDateStr());
        holder.tv_qingjiaDate.setText(clockBean.getQingjiaDate());
        holder.tv_desc.setText(clockBean.getDesc());
        return convertView;
    }

    class ViewHolder {
        private TextView tv_typeName, tv_name, tv_dateStr, tv_qingjiaDate, tv_desc;
    }

}
