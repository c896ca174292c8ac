/*
 * Backs a ListView-style list with one row per DataList. getView inflates or reuses a row and
 * fills its texts. When the entry has images, getView also builds a nested image list with
 * ListItemAdapter1. The constructor fills a static selection map with false for each position, and
 * getIsSelected and setIsSelected expose that map. Because the map is static, every instance and
 * caller shares the one map that the latest constructor created.
 */
package com.ixrobex.wywsgl.presentation.ui.wuliao.Binder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixrobex.wywsgl.Diy.ListView4ScrollView;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.DataList;
import com.ixrobex.wywsgl.model.ImgList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import uk.co.senab.imagedemo.ItemEntity;
import uk.co.senab.imagedemo.ListItemAdapter1;

public class WlSignAdapter extends BaseAdapter {
    private ArrayList<ItemEntity> itemEntities;
    //每一项的选中状态,key值就是对应的item的position，value值记录是否选中
    private static HashMap<Integer, Boolean> isSelected;
    /**
     * Held by reference. getCount and getView read it live, while the selection map is sized only
     * once, in the constructor.
     */
    private List<DataList> dataLists;
    private Context mContext;

    public WlSignAdapter(Context context, List<DataList> dataLists) {
        this.mContext = context;
        this.dataLists = dataLists;
        // Must be created before initDate, which writes through getIsSelected().
        isSelected = new HashMap<Integer, Boolean>();
        initDate();
    }

    //初始化isSelected的数据
    private void initDate() {
        // Keys are positions 0 to size-1, so three entries give {0=false, 1=false, 2=false}; an
        // empty list leaves the map empty.
        for (int i = 0; i < dataLists.size(); i++) {
            getIsSelected().put(i, false);
        }
    }

    @Override
    public int getCount() {
        return dataLists.size();
    }

    @Override
    public Object getItem(int i) {
        return dataLists.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id.
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        final DataList dataList = dataLists.get(i);
        ViewHolder holder;
        LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        // A null convertView means there is no row to reuse, so one is inflated, its views are
        // looked up once and they are kept in a ViewHolder tag. Otherwise the tag already holds
        // those views.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.wl_sign, null);
            holder = new ViewHolder();
            holder.ly_content = (LinearLayout) convertView.findViewById(R.id.ly_content);
            holder.tv_content = (TextView) convertView.findViewById(R.id.tv_content);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tv_str = (TextView) convertView.findViewById(R.id.tv_str);
            holder.tv_desc = (TextView) convertView.findViewById(R.id.tv_desc);
            holder.mImgListview = (ListView4ScrollView) convertView.findViewById(R.id.imgListview);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Each field, including the content block's visibility, is set on every call, because a
        // reused row still shows the previous entry's state.
        if (TextUtils.isEmpty(dataList.getContent())) {
            holder.ly_content.setVisibility(View.GONE);
        } else {
            holder.ly_content.setVisibility(View.VISIBLE);
            holder.tv_content.setText(dataList.getContent());
        }

        holder.tv_name.setText(dataList.getName());
        holder.tv_str.setText(dataList.getStr());
        holder.tv_desc.setText(dataList.getDesc());

        // A null or empty image list hides the nested list. Otherwise every img1 URL goes into one
        // ItemEntity, so the nested adapter always gets a one-element list.
        List<ImgList> imgLists = dataList.getImgList();
        if (imgLists != null && imgLists.size() > 0) {
            holder.mImgListview.setVisibility(View.VISIBLE);
            // Replaced on each call that has images, so it only holds the entity of the most
            // recently bound row.
            itemEntities = new ArrayList<>();
            ArrayList<String> imgUrlList = new ArrayList<>();
            for (int imgI = 0; imgI < imgLists.size(); imgI++) {
                //图片地址单独创建集合
                imgUrlList.add(imgLists.get(imgI).getImg1());
            }
            //创建ItemEntity模拟实体
            ItemEntity itemEntity = new ItemEntity("", "", "", 3, holder.mImgListview.getWidth() / 3, 1, imgUrlList);
            itemEntities.add(itemEntity);
            // A fresh adapter is set on every bind, so the nested list never shows a previous
            // row's images.
            holder.mImgListview.setAdapter(new ListItemAdapter1(mContext, itemEntities));
        } else {
            holder.mImgListview.setVisibility(View.GONE);
        }
        return convertView;
    }

    class ViewHolder {
        LinearLayout ly_content;
        TextView tv_content;
        TextView tv_name;
        TextView tv_str;
        TextView tv_desc;
        ListView4ScrollView mImgListview;
    }

    /**
     * Returns the shared map itself, so a caller's put changes the state that all instances see.
     */
    public static HashMap<Integer, Boolean> getIsSelected() {
        return isSelected;
    }

    /**
     * Replaces the shared map for all instances until the next constructor call overwrites it.
     */
    public static void setIsSelected(HashMap<Integer, Boolean> isSelected) {
        WlSignAdapter.isSelected = isSelected;
    }


}
