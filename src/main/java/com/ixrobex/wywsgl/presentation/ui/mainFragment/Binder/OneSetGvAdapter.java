/*
 * Fills workbench grid cells from MenuList items, reusing cells through a ViewHolder in the view's
 * tag. Each bind picks an icon by dataId and has Glide load it as a bitmap into the cell's
 * ImageView. The name comes from the item, and the count badge is hidden on every bind.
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
 * GridView adapter for the settings menu cells of the workbench (dataId 24 departments, 26 GPS
 * devices). Same cell as the other two grids; settings carry no count, so the badge stays hidden.
 */
public class OneSetGvAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Must be non-null: getCount reads its size without a check.
     */
    private List<MenuList> menuList;

    public OneSetGvAdapter(Context mContext, List<MenuList> menuList) {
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
            // With a null root, the layout_ attributes on the item layout's root are not applied;
            // the GridView gives the cell default params.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_fragment_one, null);
            mViewHolder = new ViewHolder();
            mViewHolder.mImg = convertView.findViewById(R.id.logo_img);
            mViewHolder.mCount = convertView.findViewById(R.id.tv_count);
            mViewHolder.mName = convertView.findViewById(R.id.tv_name);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }

        // 24 opens the department tree, 26 the GPS devices; any other id gets the settings icon.
        int icon;
        // Only 26 is tested, so 26 gives m_gps and 24, 0 or any other value gives m_dept_set.
        if (bean.getDataId() == 26) {
            icon = R.mipmap.m_gps;
        } else {
            icon = R.mipmap.m_dept_set;
        }
        // Glide clears any request still pending on a recycled cell's ImageView before loading
        // this icon.
        Glide.with(mContext)
                .asBitmap()
                .load(icon)
                .into(mViewHolder.mImg);
        mViewHolder.mName.setText(bean.getName());
        // The layout has a count view, so it is hidden each time; a recycled cell never shows a
        // stale number.
        mViewHolder.mCount.setVisibility(View.GONE);
        return convertView;
    }

    class ViewHolder {
        private ImageView mImg;
        private TextView mCount;
        private TextView mName;
    }
}
