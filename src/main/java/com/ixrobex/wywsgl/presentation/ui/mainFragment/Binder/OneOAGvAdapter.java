/*
 * Feeds a second grid of menu cells from MenuList entries, using the same item_fragment_one cell
 * and tag-held ViewHolder reuse as OneGvAdapter but a different set of ids. getView picks the icon
 * by dataId and sets the name. For ids 10 to 17 it sets a badge from one static AppContext counter
 * per id, read while the cell is drawn. Ids 18 and 19 get an icon and a name with the badge
 * hidden. A static position-to-flag map is kept alongside, reset to all false by each constructor.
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

public class OneOAGvAdapter extends BaseAdapter {

    private Context mContext;
    private List<MenuList> menuList;
    /**
     * Static and separate from OneGvAdapter's map; constructing another OneOAGvAdapter or calling
     * setIsSelected replaces it for every instance of this class.
     */
    private static HashMap<Integer, Boolean> isSelected;

    public OneOAGvAdapter(Context mContext, List<MenuList> menuList) {
        this.mContext = mContext;
        this.menuList = menuList;
        isSelected = new HashMap<Integer, Boolean>();
        initDate();
    }

    // 初始化isSelected的数据
    private void initDate() {
        // There is one false entry per position present at construction; an empty list leaves the
        // map empty, and later additions to menuList get no key.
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
        // The ids are positions, so they change when menuList is reordered.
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
            mViewHolder.mImg = convertView.findViewById(R.id.logo_img);
            mViewHolder.mCount = convertView.findViewById(R.id.tv_count);
            mViewHolder.mName = convertView.findViewById(R.id.tv_name);
            //使用convertView缓存ViewHolder
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }

        // The badge is not reset before this chain, so each branch sets its visibility itself; an
        // id outside 10 to 19 leaves all three views as the reused cell last had them.
        if (bean.getDataId() == 11) {
            Glide.with(mContext)
                    .asBitmap()
                    .load(R.mipmap.m_clock)
                    .into(mViewHolder.mImg);
            mViewHolder.mName.setText(bean.getName());
            // A count of 0 hides the badge, a count above 99 shows 99+, and any other value shows
            // its decimal text; for example, a bukaCount of 100 shows 99+ and 5 shows 5. The
            // branches below apply the same rule to their own counters.
            if (AppContext.bukaCount == 0) {
                mViewHolder.mCount.setVisibility(View.GONE);
            } else if (AppContext.bukaCount > 99) {
                mViewHolder.mCount.setVisibility(View.VISIBLE);
                mViewHolder.mCount.setText("99+");
            } else {
                mViewHolder.mCount.setVisibility(View.VISIBLE);
                mViewHolder.mCount.setText(AppContext.bukaCount + "");
            }
        } else if (bean.getDataId() == 14) {
            Glide.with(mContext)
                    .asBitmap()
                    .load(R.mipmap.m_rz)
                    .into(mViewHolder.mImg);
            mViewHolder.mName.setText(bean.getName());
            if (AppContext.reportLogCount == 0) {
                mViewHolder.mCount.setVisibility(View.GONE);
            } else if (AppContext.reportLogCount > 99) {
                mViewHolder.mCount.setVisibility(View.VISIBLE);
                mViewHolder.mCount.setText("99+");
            } else {
                mViewHolder.mCount.setVisibility(View.VISIBLE);
                mViewHolder.mCount.setText(AppContext.reportLogCount + "");
            }
        } else if (bean.getDataId() == 12) {
            Glide.with(mContext)
                    .asBitmap()
                    .load(R.mipmap.m_qj)
                    .into(mViewHolder.mImg);
            mViewHolder.mName.setText(bean.getName());
            if (AppContext.woQingjiaCount == 0) {
                mViewHolder.mCount.setVisibility(View.GONE);
            } else if (AppContext.woQingjiaCount > 99) {
                mViewHolder.mCount.setVisibility(View.VISIBLE);
                mViewHolder.mCount.setText("99+");
            } else {
                mViewHolder.mCount.setVisibility(View.VISIBLE);
                mViewHolder.mCount.setText(AppContext.woQingjiaCount + "");
            }
        } else if (bean.getDataId() == 13) {
            Glide.with(mContext)
                    .asBitmap()
                    .load(R.mipmap.m_bx)
                    .into(mViewHolder.mImg);
            mViewHolder.mName.setText(bean.getName());
            if (AppContext.feeCount == 0) {
                mViewHolder.mCount.setVisibility(View.GONE);
            } else if (AppContext.feeCount > 99) {
                mViewHolder.mCount.setVisibility(View.VISIBLE);
                mViewHolder.mCount.setText("99+");
            } else {
                mViewHolder.mCount.setVisibility(View.VISIBLE);
                mViewHolder.mCount.setText(AppContext.feeCount + "");
            }
        } else if (bean.getDataId() == 10) {
            Glide.with(mContext)
                    .asBitmap()
                    .load(R.mipmap.m_sh)
                    .into(mViewHolder.mImg);
            mViewHolder.mName.setText(bean.getName());
            if (AppContext.shenheCount == 0) {
                mViewHolder.mCount.setVisibility(View.GONE);
            } else if (AppContext.shenheCount > 99) {
                mViewHolder.mCount.setVisibility(View.VISIBLE);
                mViewHolder.mCount.setText("99+");
            } else {
                mViewHolder.mCount.setVisibility(View.VISIBLE);
                mViewHolder.mCount.setText(AppContext.shenheCount + "");
            }
        } else if (bean.getDataId() == 17) {
            Glide.with(mContext)
                    .asBitmap()
                    .load(R.mipmap.m_qp)
                    .into(mViewHolder.mImg);
            mViewHolder.mName.setText(bean.getName());
            if (AppContext.qpCount == 0) {
                mViewHolder.mCount.setVisibility(View.GONE);
            } else if (AppContext.qpCount > 99) {
                mViewHolder.mCount.setVisibility(View.VISIBLE);
                mViewHolder.mCount.setText("99+");
            } else {
                mViewHolder.mCount.setVisibility(View.VISIBLE);
                mViewHolder.mCount.setText(AppContext.qpCount + "");
            }
        } else if (bean.getDataId() == 15) {
            Glide.with(mContext)
                    .asBitmap()
                    .load(R.mipmap.m_px)
                    .into(mViewHolder.mImg);
            mViewHolder.mName.setText(bean.getName());
            if (AppContext.peixunCount == 0) {
                mViewHolder.mCount.setVisibility(View.GONE);
            } else if (AppContext.peixunCount > 99) {
                mViewHolder.mCount.setVisibility(View.VISIBLE);
                mViewHolder.mCount.setText("99+");
            } else {
                mViewHolder.mCount.setVisibility(View.VISIBLE);
                mViewHolder.mCount.setText(AppContext.peixunCount + "");
            }
        } else if (bean.getDataId() == 16) {
            Glide.with(mContext)
                    .asBitmap()
                    .load(R.mipmap.m_gg)
                    .into(mViewHolder.mImg);
            mViewHolder.mName.setText(bean.getName());
            // Id 16 reads noticeCount; as in every branch, a count of exactly 99 still shows 99,
            // because only values above 99 become 99+.
            if (AppContext.noticeCount == 0) {
                mViewHolder.mCount.setVisibility(View.GONE);
            } else if (AppContext.noticeCount > 99) {
                mViewHolder.mCount.setVisibility(View.VISIBLE);
                mViewHolder.mCount.setText("99+");
            } else {
                mViewHolder.mCount.setVisibility(View.VISIBLE);
                mViewHolder.mCount.setText(AppContext.noticeCount + "");
            }
        } else if (bean.getDataId() == 18) {
            // Ids 18 and 19 have no counter, so their badge is hidden.
            Glide.with(mContext)
                    .asBitmap()
                    .load(R.mipmap.m_ocr)
                    .into(mViewHolder.mImg);
            mViewHolder.mName.setText(bean.getName());
            mViewHolder.mCount.setVisibility(View.GONE);
        } else if (bean.getDataId() == 19) {
            Glide.with(mContext)
                    .asBitmap()
                    .load(R.mipmap.m_help)
                    .into(mViewHolder.mImg);
            mViewHolder.mName.setText(bean.getName());
            mViewHolder.mCount.setVisibility(View.GONE);
        }
        // The same cell is returned whether it was inflated or reused, so the grid can keep
        // recycling it.
        return convertView;
    }

    /**
     * Exposes the static map itself; changes made through it are seen by every OneOAGvAdapter.
     */
    public static HashMap<Integer, Boolean> getIsSelected() {
        return isSelected;
    }

    public static void setIsSelected(HashMap<Integer, Boolean> isSelected) {
        OneOAGvAdapter.isSelected = isSelected;
    }

    /**
     * Holds the cell's icon, badge and name views so getView can skip findViewById on reuse;
     * because it is nested in the adapter, getView reads its private fields directly.
     */
    class ViewHolder {
        private ImageView mImg;
        private TextView mCount;
        private TextView mName;
    }
}
