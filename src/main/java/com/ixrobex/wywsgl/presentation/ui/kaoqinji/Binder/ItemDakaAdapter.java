/*
 * Adapts a list of DataList records into ListView rows showing a time string and a type name, plus
 * a photo label and a nested image list for entries whose type is not 2. getView reuses inflated
 * rows through a ViewHolder kept in the view's tag, so each visibility and text it sets must be
 * set again on every call. A static map from row index to a boolean flag is rebuilt with all false
 * values whenever an adapter is constructed, and is exposed through static accessors.
 */
package com.ixrobex.wywsgl.presentation.ui.kaoqinji.Binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.DataList;
import com.ixrobex.wywsgl.model.ImgList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import uk.co.senab.imagedemo.ItemEntity;
import uk.co.senab.imagedemo.ListItemAdapter2;

public class ItemDakaAdapter extends BaseAdapter {

    private List<DataList> dataLists;
    private Context mContext;
    /**
     * Static, so every instance and any caller share one map; constructing a new adapter replaces
     * it, and setIsSelected can swap it from outside.
     */
    private static HashMap<Integer, Boolean> isSelected;
    private ArrayList<ItemEntity> itemEntities;

    public ItemDakaAdapter(Context context, List<DataList> list) {
        mContext = context;
        dataLists = list;
        isSelected = new HashMap<Integer, Boolean>();
        initDate();
    }

    /**
     * Puts one false entry per index from 0 to size-1, so a list of three records yields {0=false,
     * 1=false, 2=false}; an empty list leaves the map empty.
     */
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

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        DataList dataList = dataLists.get(position);
        // Inflates and looks up the child views only when no recycled row is given; otherwise the
        // holder stored in the tag is reused.
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(mContext);
            convertView = inflater.inflate(R.layout.item_kqm_daka_item, null);
            holder = new ViewHolder();

            holder.tv_timeStr = (TextView) convertView.findViewById(R.id.tv_timeStr);
            holder.tv_typeName = (TextView) convertView.findViewById(R.id.tv_typeName);
            holder.tv_type = (TextView) convertView.findViewById(R.id.tv_type);
            holder.mImgListview = (ListView) convertView.findViewById(R.id.imgListview);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tv_timeStr.setText(dataList.getTimeStr());
        holder.tv_typeName.setText(dataList.getTypeName());
        // Type 2 entries show neither the photo label nor the image list.
        if (dataList.getType() == 2) {

            holder.tv_type.setVisibility(View.GONE);
            holder.mImgListview.setVisibility(View.GONE);
        } else {
            // a recycled row may have hidden the label for a type 2 entry
            holder.tv_type.setVisibility(View.VISIBLE);
            if (dataList.getType() == 1) {
                holder.tv_type.setText("打卡照片");
            } else if (dataList.getType() == 3) {
                holder.tv_type.setText("签到照片");
            }
            List<ImgList> imgList = dataList.getImgList();
            // A fresh nested adapter is built on each call, so a recycled row does not keep images
            // from its earlier record; a null or empty image list hides the nested list instead.
            if (imgList != null && imgList.size() > 0) {
                holder.mImgListview.setVisibility(View.VISIBLE);
                itemEntities = new ArrayList<ItemEntity>();
                ArrayList<String> imgs = new ArrayList<>();
                // Collects the getImg1 value of every image into one list, which goes into a
                // single ItemEntity.
                for (int i = 0; i < imgList.size(); i++) {
                    imgs.add(imgList.get(i).getImg1());

                }
                // The width passed is a third of the nested list's current width using integer
                // division, e.g. 300 pixels gives 100.
                ItemEntity entity = new ItemEntity("", "", "", 3, holder.mImgListview.getWidth() / 3, 1, imgs);
                itemEntities.add(entity);

                ListItemAdapter2 adapter = new ListItemAdapter2(mContext, itemEntities);
                holder.mImgListview.setAdapter(adapter);
            } else {
                holder.mImgListview.setVisibility(View.GONE);

            }

        }

        return convertView;
    }

    static class ViewHolder {
        TextView tv_timeStr, tv_typeName, tv_type;
        ListView mImgListview;
    }

    public static HashMap<Integer, Boolean> getIsSelected() {
        return isSelected;
    }

    public static void setIsSelected(HashMap<Integer, Boolean> isSelected) {
        ItemDakaAdapter.isSelected = isSelected;
    }

}
