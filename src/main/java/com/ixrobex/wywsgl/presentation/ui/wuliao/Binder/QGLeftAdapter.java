package com.ixrobex.wywsgl.presentation.ui.wuliao.Binder;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.NameList;

import java.util.List;

/**
 * The left column of the request catalogue (请购): the sub-categories of the chosen top category.
 * The chosen entry (isChoose) is drawn on white with a coloured bar and text, the others on grey
 * with dark text. The list is kept by reference: callers change it in place and call notifyDataSetChanged.
 */
public class QGLeftAdapter extends BaseAdapter {

    private Context mContext;
    private List<NameList> nameList;

    public QGLeftAdapter(Context context, List<NameList> nameList) {
        this.mContext = context;
        this.nameList = nameList;
    }

    @Override
    public int getCount() {
        return nameList == null ? 0 : nameList.size();
    }

    @Override
    public Object getItem(int position) {
        return nameList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final NameList item = nameList.get(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.wl_item_qg_left, parent, false);
            holder = new ViewHolder();
            holder.ly_base = (LinearLayout) convertView.findViewById(R.id.ly_base);
            holder.view_line = convertView.findViewById(R.id.view_line);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tv_name.setText(item.getName());
        // Both states are set explicitly so a recycled row never keeps the other one.
        if (item.isChoose()) {
            holder.ly_base.setBackgroundColor(Color.WHITE);
            holder.view_line.setVisibility(View.VISIBLE);
            holder.tv_name.setTextColor(mContext.getResources().getColor(R.color.day_colorPrimary));
        } else {
            holder.ly_base.setBackgroundColor(Color.parseColor("#F2F2F2"));
            holder.view_line.setVisibility(View.INVISIBLE);
            holder.tv_name.setTextColor(Color.parseColor("#333333"));
        }
        return convertView;
    }

    class ViewHolder {
        LinearLayout ly_base;
        View view_line;
        TextView tv_name;
    }
}
