/*
 * Feeds a grid of menu cells from a list of MenuList entries. getView reuses a cell through a
 * ViewHolder kept in the cell's tag, loads an icon chosen by the entry's dataId with Glide, and
 * writes the entry's name. For ids 1 and 27 it also shows a pending-count badge read from static
 * counters on AppContext. The counters are read only while a cell is drawn, so the grid shows
 * changed values only after getView runs again. A static position-to-flag map is kept alongside,
 * reset to all false by each constructor.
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
import com.ixrobex.wywsgl.application.AppContext;
import com.ixrobex.wywsgl.model.MenuList;

import java.util.HashMap;
import java.util.List;

public class OneGvAdapter extends BaseAdapter {

    private Context mContext;
    private List<MenuList> menuList;
    /**
     * Static, so one map serves every OneGvAdapter; building a new adapter or calling
     * setIsSelected replaces it for all of them.
     */
    private static HashMap<Integer, Boolean> isSelected;

    public OneGvAdapter(Context mContext, List<MenuList> menuList) {
        this.mContext = mContext;
        this.menuList = menuList;
        // The map is created before initDate because initDate writes into it through
        // getIsSelected.
        isSelected = new HashMap<Integer, Boolean>();
        initDate();
    }

    // 初始化isSelected的数据
    private void initDate() {
        // Keys are positions 0 to size-1 at construction; entries added to menuList later get no
        // key, and an empty list leaves the map empty.
        for (int i = 0; i < menuList.size(); i++) {
            getIsSelected().put(i, false);
        }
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
        // The position doubles as the id, so an item's id changes when the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MenuList bean = menuList.get(position);
        LayoutInflater inflater = LayoutInflater.from(mContext);
        ViewHolder mViewHolder;
        //盛放控件的容器类
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_fragment_one, null);
            mViewHolder = new ViewHolder();
            // These three lookups run only for a new cell; a reused cell gets its holder back from
            // the tag, which avoids findViewById on each scroll.
            mViewHolder.mImg = convertView.findViewById(R.id.logo_img);
            mViewHolder.mCount = convertView.findViewById(R.id.tv_count);
            mViewHolder.mName = convertView.findViewById(R.id.tv_name);
            //使用convertView缓存ViewHolder
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }

        // A dataId not matched below leaves the reused cell's icon and name as they were; the badge is hidden.
        mViewHolder.mCount.setVisibility(View.GONE);
        if (bean.getDataId() == 1) {
            Glide.with(mContext)
                    .asBitmap()
                    .load(R.mipmap.m_rcbj)
                    .into(mViewHolder.mImg);
            mViewHolder.mName.setText(bean.getName());
            // A count of 0 hides the badge, a count above 99 shows 99+, and any other value shows
            // its number; for example, 150 shows 99+ and 7 shows 7. A negative count falls into
            // the last branch and is shown with its sign.
            if (AppContext.deptCount == 0) {
                mViewHolder.mCount.setVisibility(View.GONE);
            } else if (AppContext.deptCount > 99) {
                mViewHolder.mCount.setVisibility(View.VISIBLE);
                mViewHolder.mCount.setText("99+");
            } else {
                mViewHolder.mCount.setVisibility(View.VISIBLE);
                mViewHolder.mCount.setText(AppContext.deptCount + "");
            }
        } else if (bean.getDataId() == 2) {
            // Ids 2 to 25 never touch mCount, so the badge stays hidden.
            Glide.with(mContext)
                    .asBitmap()
                    .load(R.mipmap.m_month_plan)
                    .into(mViewHolder.mImg);
            mViewHolder.mName.setText(bean.getName());
        } else if (bean.getDataId() == 3) {
            Glide.with(mContext)
                    .asBitmap()
                    .load(R.mipmap.m_pb)
                    .into(mViewHolder.mImg);
            mViewHolder.mName.setText(bean.getName());
        } else if (bean.getDataId() == 4) {
            Glide.with(mContext)
                    .asBitmap()
                    .load(R.mipmap.m_yg)
                    .into(mViewHolder.mImg);
            mViewHolder.mName.setText(bean.getName());
        } else if (bean.getDataId() == 5) {
            Glide.with(mContext)
                    .asBitmap()
                    .load(R.mipmap.m_kq_look)
                    .into(mViewHolder.mImg);
            mViewHolder.mName.setText(bean.getName());
        }  else if (bean.getDataId() == 6) {
            Glide.with(mContext)
                    .asBitmap()
                    .load(R.mipmap.m_kqj)
                    .into(mViewHolder.mImg);
            mViewHolder.mName.setText(bean.getName());
        } else if (bean.getDataId() == 7 || bean.getDataId() == 23) {
            Glide.with(mContext)
                    .asBitmap()
                    .load(R.mipmap.m_dept_set)
                    .into(mViewHolder.mImg);
            mViewHolder.mName.setText(bean.getName());
        } else if (bean.getDataId() == 8) {
            Glide.with(mContext)
                    .asBitmap()
                    .load(R.mipmap.m_dept_bb)
                    .into(mViewHolder.mImg);
            mViewHolder.mName.setText(bean.getName());
        } else if (bean.getDataId() == 9 || bean.getDataId() == 28) {
            Glide.with(mContext)
                    .asBitmap()
                    .load(R.mipmap.m_sao)
                    .into(mViewHolder.mImg);
            mViewHolder.mName.setText(bean.getName());
        } else if (bean.getDataId() == 25) {
            Glide.with(mContext)
                    .asBitmap()
                    .load(R.mipmap.m_gps)
                    .into(mViewHolder.mImg);
            mViewHolder.mName.setText(bean.getName());
        } else if (bean.getDataId() == 27) {
            Glide.with(mContext)
                    .asBitmap()
                    .load(R.mipmap.m_wl)
                    .into(mViewHolder.mImg);
            mViewHolder.mName.setText(bean.getName());
            // Same badge rule as id 1, driven here by AppContext.wuliaoCount.
            if (AppContext.wuliaoCount == 0) {
                mViewHolder.mCount.setVisibility(View.GONE);
            } else if (AppContext.wuliaoCount > 99) {
                mViewHolder.mCount.setVisibility(View.VISIBLE);
                mViewHolder.mCount.setText("99+");
            } else {
                mViewHolder.mCount.setVisibility(View.VISIBLE);
                mViewHolder.mCount.setText(AppContext.wuliaoCount + "");
            }
        }
        // Ids 10 to 22, 24 and 26, and any id below 1 or above 28, reach this return with only the
        // badge changed.
        return convertView;
    }

    /**
     * Returns the shared static map itself, so a caller that writes to it changes what every
     * instance sees.
     */
    public static HashMap<Integer, Boolean> getIsSelected() {
        return isSelected;
    }

    public static void setIsSelected(HashMap<Integer, Boolean> isSelected) {
        OneGvAdapter.isSelected = isSelected;
    }

    class ViewHolder {
        private ImageView mImg;
        private TextView mCount;
        private TextView mName;
    }
}
