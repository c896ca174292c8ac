/*
 * Lists KaoqinjiList entries as rows of item_staff_kqj, each showing a name and a status image.
 * The status image is visible only for entries whose dataId is 1. Both visibility states are set
 * on every bind, because rows are recycled through a ViewHolder kept in the view tag. As in the
 * sibling adapters, constructing an instance replaces the static isSelected map and fills it with
 * false for each index, and all instances share that map.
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
import com.ixrobex.wywsgl.model.KaoqinjiList;

import java.util.HashMap;
import java.util.List;

public class StaffKQJAdapter extends BaseAdapter {

    private List<KaoqinjiList> kaoqinjiList;
    private static HashMap<Integer, Boolean> isSelected;
    private Context mContext;

    public StaffKQJAdapter(Context mContext, List<KaoqinjiList> list) {
        this.mContext = mContext;
        this.kaoqinjiList = list;
        // The shared map is replaced before it is filled, so at construction its keys match
        // exactly the positions of the list given to the newest instance.
        isSelected = new HashMap<Integer, Boolean>();
        initDate();
    }

    // 初始化isSelected的数据
    private void initDate(){
        for(int i=0; i<kaoqinjiList.size();i++) {
            getIsSelected().put(i,false);
        }
    }

    @Override
    public int getCount() {
        return kaoqinjiList.size();
    }

    @Override
    public Object getItem(int position) {
        return kaoqinjiList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final KaoqinjiList item = kaoqinjiList.get(position);
        ViewHolder viewHolder;
        final LayoutInflater inflater = LayoutInflater.from(mContext);
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_staff_kqj, null);
            viewHolder = new ViewHolder();
            viewHolder.mName     = (TextView) convertView.findViewById(R.id.staff_tv_name);
            viewHolder.mStatus   = (ImageView) convertView.findViewById(R.id.staff_tv_status);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Any dataId other than 1, such as 0 or 2, hides the image.
        if (item.getDataId() == 1) {
            viewHolder.mStatus.setVisibility(View.VISIBLE);
        } else {
            viewHolder.mStatus.setVisibility(View.GONE);
        }
        // The name is set unconditionally on every bind, so recycled rows never show a stale name.
        viewHolder.mName.setText(item.getName());
        return convertView;
    }

    class ViewHolder{
        TextView mName;
        ImageView mStatus;
    }

    public static HashMap<Integer, Boolean> getIsSelected() {
        return isSelected;
    }

    public static void setIsSelected(HashMap<Integer, Boolean> isSelected) {
        StaffKQJAdapter.isSelected = isSelected;
    }

}
