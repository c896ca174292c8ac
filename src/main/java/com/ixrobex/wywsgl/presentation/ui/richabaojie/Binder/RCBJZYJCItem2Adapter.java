/*
 * Binds DataList records to item_rcbj_zy_jc_item rows. Each row shows a sort number, an avatar, a
 * real name, a str text, a GPS address line, an optional description and a photo list. The avatar
 * comes from the record's avatar URL when isAvatar is 1, and otherwise from a man or woman
 * placeholder chosen by sex. Photo URLs are collected into a single ItemEntity that
 * ListItemAdapter1 shows in the row's nested ListView. Tapping ly_base calls the optional
 * OperJCListtener with the record's dataId, and each constructor replaces the static isSelected
 * map with false flags.
 */
package com.ixrobex.wywsgl.presentation.ui.richabaojie.Binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.application.AppContext;
import com.ixrobex.wywsgl.model.DataList;
import com.ixrobex.wywsgl.model.ImgList;
import com.ixrobex.wywsgl.roundimage.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import uk.co.senab.imagedemo.ItemEntity;
import uk.co.senab.imagedemo.ListItemAdapter1;

public class RCBJZYJCItem2Adapter extends BaseAdapter {
    private Context mContext;
    private List<DataList> dataLists;

    /**
     * The list is held by reference and read on each bind; the selection map is sized from it
     * once.
     */
    public RCBJZYJCItem2Adapter(Context mContext, List<DataList> dataLists) {
        this.mContext = mContext;
        this.dataLists = dataLists;
        isSelected = new HashMap<Integer, Boolean>();
        initDate();
    }

    // 初始化isSelected的数据
    private void initDate() {
        for (int i = 0; i < dataLists.size(); i++) {
            getIsSelected().put(i, false);
        }
    }

    @Override
    public int getCount() {
        return dataLists.size();
    }

    @Override
    public Object getItem(int position) {
        return dataLists.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressWarnings("deprecation")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final DataList item = dataLists.get(position);
        LayoutInflater mInflater = LayoutInflater.from(mContext);
        final ViewHolder vh;
        // New rows are inflated and their views looked up once; recycled rows reuse the holder
        // stored as their tag.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_rcbj_zy_jc_item, null);
            vh = new ViewHolder();
            vh.mSort = (TextView) convertView.findViewById(R.id.tv_sort);
            vh.mHead = (CircleImageView) convertView.findViewById(R.id.img_head);
            vh.mRealName = (TextView) convertView.findViewById(R.id.tv_realName);
            vh.mStr = (TextView) convertView.findViewById(R.id.tv_str);
            vh.mImgListview = (ListView) convertView.findViewById(R.id.imgListview);
            vh.mGps = (TextView) convertView.findViewById(R.id.tv_gps);
            vh.ly_pho = (LinearLayout) convertView.findViewById(R.id.ly_pho);
            vh.ly_base = (LinearLayout) convertView.findViewById(R.id.ly_base);
            vh.tv_desc = (TextView) convertView.findViewById(R.id.tv_desc);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        // AppContext.ShowDesc is a global value read on every bind; only 1 shows the description
        // with its fixed label in front, and any other value hides it.
        if (AppContext.ShowDesc==1){
            vh.tv_desc.setVisibility(View.VISIBLE);
            vh.tv_desc.setText("检查说明："+item.getDesc());
        }else {
            vh.tv_desc.setVisibility(View.GONE);
        }
        // Appending "" turns the sort value into text.
        vh.mSort.setText(item.getSort() + "");
        // isAvatar 1 loads the record's avatar through Glide; any other value uses a bundled
        // image, man for sex 1 and woman for every other sex value, including 0.
        if (item.getIsAvatar()==1) {
            Glide.with(mContext).load(item.getAvatarImg()).into(vh.mHead);
        }else {
            if (item.getSex() == 1){
                Glide.with(mContext).load( R.mipmap.man).into(vh.mHead);
            }else {
                Glide.with(mContext).load( R.mipmap.woman).into(vh.mHead);
            }
        }
        vh.mRealName.setText(item.getRealName());
        vh.mStr.setText(item.getStr());
        vh.mGps.setText("GPS位置：" + item.getAddress());
        // Read on every bind; an empty list hides both the nested ListView and its ly_pho
        // container.
        List<ImgList> mImgList = item.getImgList();
        if (mImgList.size()>0){
            vh.mImgListview.setVisibility(View.VISIBLE);
            vh.ly_pho.setVisibility(View.VISIBLE);
            // A new entity list and ListItemAdapter1 are built per bind, so this field refers only
            // to the last row bound.
            itemEntities = new ArrayList<>();
            ArrayList<String> mImgUrls = new ArrayList<>();
            // Keeps each image's img1 URL in list order, so three images give three URLs.
            for (int i = 0; i <mImgList.size(); i++) {
                mImgUrls.add(mImgList.get(i).getImg1());
            }
            // The width argument is (list width - 100) / 3 in integer division: 400 gives 100, and
            // 401 also gives 100 because the remainder is dropped.
            ItemEntity entity1 = new ItemEntity("", "", "", 3, (vh.mImgListview.getWidth() - 100) / 3, 1, mImgUrls);
            itemEntities.add(entity1);
            vh.mImgListview.setAdapter(new ListItemAdapter1(mContext, itemEntities));
        }else {
            vh.mImgListview.setVisibility(View.GONE);
            vh.ly_pho.setVisibility(View.GONE);
        }

        // Reattached per bind so the click reports this row's dataId; nothing happens while no
        // listener is set.
        vh.ly_base.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (operJCListtener != null) {
                    operJCListtener.Details(v, item.getDataId());
                }
            }
        });
        return convertView;

    }

    /**
     * Caches the row's child views so getView can refill a recycled row without new lookups.
     */
    class ViewHolder {
        LinearLayout ly_base;
        LinearLayout ly_pho;
        TextView mSort;
        CircleImageView mHead;
        TextView mRealName;
        TextView mStr;
        ListView mImgListview;
        TextView mGps;
        TextView tv_desc;
    }
    /**
     * Clicks read the field at tap time, so setting it after binding still takes effect.
     */
    public void setoperJCListtener(OperJCListtener operJCListtener) {
        this.operJCListtener = operJCListtener;
    }

    public interface OperJCListtener {
        void Details(View view, int dataId);
    }

    private ArrayList<ItemEntity> itemEntities;

    private OperJCListtener operJCListtener;
    /**
     * Static, so every RCBJZYJCItem2Adapter instance shares this map, and each constructor
     * replaces it.
     */
    private static HashMap<Integer, Boolean> isSelected;

    public static HashMap<Integer, Boolean> getIsSelected() {
        return isSelected;
    }

    public static void setIsSelected(HashMap<Integer, Boolean> isSelected) {
        RCBJZYJCItem2Adapter.isSelected = isSelected;
    }

}
