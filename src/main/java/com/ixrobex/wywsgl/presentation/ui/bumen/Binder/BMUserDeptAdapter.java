/*
 * Binds a List<DataList> to item_bm_user_dept rows, reusing recycled rows through a ViewHolder in
 * the view's tag and rewriting both texts on every bind. A null list shows no rows.
 */
package com.ixrobex.wywsgl.presentation.ui.bumen.Binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.DataList;

import java.util.List;

/**
 * The departments to pick a responsible person from: the department's name and how many people
 * it holds. A tap opens the department's people (the screen's item click listener).
 */
public class BMUserDeptAdapter extends BaseAdapter {
    private Context mContext;
    private List<DataList> dataList;

    public BMUserDeptAdapter(Context context, List<DataList> list) {
        this.mContext = context;
        this.dataList = list;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows.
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
        ViewHolder holder;
        DataList item = dataList.get(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_bm_user_dept, null);
            holder = new ViewHolder();
            holder.tv_name = convertView.findViewById(R.id.tv_name);
            holder.tv_sum = convertView.findViewById(R.id.tv_sum);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_name.setText(item.getName());
        // The count is followed by the character for people, so getSum 12 shows "12人". The
        // concatenation makes this a String, which keeps the call off setText(int); that overload
        // would treat a bare number as a string resource id.
        holder.tv_sum.setText(item.getSum() + "人");
        return convertView;
    }

    class ViewHolder {
        TextView tv_name;
        TextView tv_sum;
    }
}
