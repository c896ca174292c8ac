/*
 * Turns a list of TypeList entries into two-column rows, one per type, reusing recycled rows
 * through a ViewHolder kept in the view's tag. Each bind writes the name with a full-width colon
 * appended, writes the desc or an empty string, and sets a text colour for the name. Because all
 * three are set on every call, nothing from a previously shown type survives recycling.
 */
package com.ixrobex.wywsgl.presentation.ui.deptmanage.kaoqin.month.Binder;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.TypeList;

import java.util.List;

/**
 * The month's totals per attendance type (出勤, 请假, 迟到 ...): the type's name and its total as the
 * server words it (desc), the name in the type's colour when one is given.
 */
public class DetailTypeAdapter extends BaseAdapter {

    private Context mContext;
    private List<TypeList> typeList;

    public DetailTypeAdapter(Context mContext, List<TypeList> typeList) {
        super();
        this.mContext = mContext;
        this.typeList = typeList;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows instead of an exception.
        return typeList == null ? 0 : typeList.size();
    }

    @Override
    public Object getItem(int arg0) {
        return typeList.get(arg0);
    }

    @Override
    public long getItemId(int arg0) {
        return arg0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final TypeList item = typeList.get(position);
        final ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_detail_type, null);
            holder = new ViewHolder();
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tv_desc = (TextView) convertView.findViewById(R.id.tv_desc);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The colon is added by string concatenation, so a null name would show as "null：".
        holder.tv_name.setText(item.getName() + "：");
        // An empty or null desc is written as "", which clears the recycled row's previous total.
        holder.tv_desc.setText(TextUtils.isEmpty(item.getDesc()) ? "" : item.getDesc());
        // The colour string goes to Color.parseColor, which takes forms such as "#RRGGBB". When no
        // colour is given, the name falls back to #555555.
        if (!TextUtils.isEmpty(item.getColorValue())) {
            holder.tv_name.setTextColor(Color.parseColor(item.getColorValue()));
        } else {
            holder.tv_name.setTextColor(Color.parseColor("#555555"));
        }
        return convertView;
    }

    class ViewHolder {
        private TextView tv_name;
        private TextView tv_desc;
    }
}
