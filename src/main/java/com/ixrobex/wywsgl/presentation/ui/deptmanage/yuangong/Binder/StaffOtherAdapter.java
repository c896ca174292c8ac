/*
 * Shows ItemList entries as rows of item_staff_other, each with a star icon, a name and a
 * description. getView recycles rows through a tagged ViewHolder and sets the star's visibility
 * and the name's focusability from the item's isMust and isAllowEdit flags. As in the KQJ
 * adapters, construction resets a static map from position to false, which static accessors
 * expose.
 */
package com.ixrobex.wywsgl.presentation.ui.deptmanage.yuangong.Binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.ItemList;

import java.util.HashMap;
import java.util.List;

public class StaffOtherAdapter extends BaseAdapter {

    /**
     * Static and replaced by each new StaffOtherAdapter, so every instance sees the map of the
     * most recently built one.
     */
    private static HashMap<Integer, Boolean> isSelected;
    /**
     * 上下文
     */
    private Context mContext;

    private List<ItemList> itemList;
    public StaffOtherAdapter(Context mContext, List<ItemList> itemList) {
        this.mContext = mContext;
        this.itemList = itemList;
        isSelected = new HashMap<>();
        // 初始化数据
        initDate();
    }

    // 初始化 设置所有item都为未选择
    private void initDate(){
        // Fills keys 0..size-1 with false; an empty list leaves the map empty.
        for(int i=0;i<itemList.size();i++) {
            getIsSelected().put(i,false);
        }
    }

    @Override
    public int getCount() {
        return itemList.size();
    }

    @Override
    public Object getItem(int position) {
        return itemList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ItemList list = itemList.get(position);
        LayoutInflater inflater = LayoutInflater.from(mContext);
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_staff_other, null);
            holder = new ViewHolder();
            holder.mXing = (ImageView) convertView.findViewById(R.id.staff_img_xing);
            holder.mName = (TextView) convertView.findViewById(R.id.staff_tv_name);
            holder.mDesc = (TextView) convertView.findViewById(R.id.staff_tv_desc);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        // INVISIBLE rather than GONE keeps the star's space, so names stay aligned whether or not
        // an item is required; only a value of 1 shows the star.
        if (list.getIsMust() == 1){
            holder.mXing.setVisibility(View.VISIBLE);
        }else {
            holder.mXing.setVisibility(View.INVISIBLE);
        }
        // Both branches set both focus flags because a recycled row may still carry the focus
        // state of the item it showed before; only a value of 1 makes the name focusable.
        if (list.getIsAllowEdit() == 1){
            // 可获得焦点
            holder.mName.setFocusable(true);
            holder.mName.setFocusableInTouchMode(true);
        }else {
            // 不能获取焦点
            holder.mName.setFocusable(false);
            holder.mName.setFocusableInTouchMode(false);
        }
        holder.mName.setText(list.getName());
        holder.mDesc.setText(list.getDesc());
        return convertView;
    }
    class ViewHolder{
        TextView        mName;
        TextView        mDesc;
        ImageView       mXing;
    }
    public static HashMap<Integer, Boolean> getIsSelected() {
        return isSelected;
    }

    public static void setIsSelected(HashMap<Integer, Boolean> isSelected) {
        StaffOtherAdapter.isSelected = isSelected;
    }


}
