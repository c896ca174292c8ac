/*
 * Binds MenuList items to item_report rows, reusing them through a ViewHolder kept in the view's
 * tag. Each bind picks an icon by dataId and has Glide load it as a bitmap. The row's name comes
 * from the item.
 */
package com.ixrobex.wywsgl.presentation.ui.mainFragment.Binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.MenuList;

import java.util.List;

/**
 * ListView adapter for the report tab: one row per report menu (dataId 20 site inspection, 21
 * cost and profit, 22 daily briefing) with an icon, the menu name and an arrow.
 */
public class ThreeLvAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Must be non-null: getCount and getView index it with no check.
     */
    private List<MenuList> menuList;

    public ThreeLvAdapter(Context mContext, List<MenuList> menuList) {
        this.mContext = mContext;
        this.menuList = menuList;
    }

    @Override
    public int getCount() {
        return menuList.size();
    }

    @Override
    public Object getItem(int position) {
        return menuList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MenuList bean = menuList.get(position);
        ViewHolder mViewHolder;
        if (convertView == null) {
            // Inflating against the parent keeps the row's own layout params.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_report, parent, false);
            mViewHolder = new ViewHolder();
            mViewHolder.mImg = convertView.findViewById(R.id.report_img);
            mViewHolder.mName = convertView.findViewById(R.id.report_name);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }

        int icon;
        // For example, 20 gives m_kq_look, 22 gives m_rz, and 21 or any other value falls through
        // to m_dept_bb.
        if (bean.getDataId() == 20) {
            icon = R.mipmap.m_kq_look;
        } else if (bean.getDataId() == 22) {
            icon = R.mipmap.m_rz;
        } else {
            icon = R.mipmap.m_dept_bb;
        }
        // Glide clears any load still pending on the recycled ImageView, so a fast scroll cannot
        // leave another row's icon.
        Glide.with(mContext)
                .asBitmap()
                .load(icon)
                .into(mViewHolder.mImg);
        // Set on every bind, replacing whatever name the recycled row held.
        mViewHolder.mName.setText(bean.getName());
        return convertView;
    }

    class ViewHolder {
        private ImageView mImg;
        private TextView mName;
    }
}
