/*
 * Presents TypeList entries as a single-column choice list. getView inflates item_menu_choose once
 * per row and caches the name text and the mark image in a ViewHolder tag. On each bind it sets
 * the name and, from isChoose, both the text colour and the mark's visibility. The adapter only
 * reads isChoose, so a selection change must be made on the entries of the list passed in and then
 * redrawn.
 */
package com.ixrobex.wywsgl.presentation.ui.deptmanage.yuangong.Binder;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.TypeList;

import java.util.List;

/**
 * The choice list of the drop-down menus (type, status, supplier ...): one row per TypeList with
 * its name, and a check mark on the entries whose isChoose is set.
 */
public class MenuChooseAdapter extends BaseAdapter {

    private Context mContext;
    private List<TypeList> typeList;

    public MenuChooseAdapter(Context mContext, List<TypeList> typeList) {
        super();
        this.mContext = mContext;
        this.typeList = typeList;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows.
        return typeList == null ? 0 : typeList.size();
    }

    @Override
    public Object getItem(int position) {
        return typeList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so it identifies a row only while the list order stays the same.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final TypeList item = typeList.get(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_menu_choose, null);
            holder = new ViewHolder();
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.img_choose = (ImageView) convertView.findViewById(R.id.img_choose);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tv_name.setText(item.getName());
        // Both branches set colour and mark, so a recycled row never keeps the previous state.
        if (item.isChoose()) {
            // A chosen row gets #00C1DE text and a visible mark.
            holder.tv_name.setTextColor(Color.parseColor("#00C1DE"));
            holder.img_choose.setVisibility(View.VISIBLE);
        } else {
            holder.tv_name.setTextColor(Color.parseColor("#333333"));
            // INVISIBLE rather than GONE keeps the mark's space in the layout, so the row does not
            // change width when the mark toggles.
            holder.img_choose.setVisibility(View.INVISIBLE);
        }
        return convertView;
    }

    class ViewHolder {
        TextView tv_name;
        ImageView img_choose;
    }
}
