/*
 * A read-only list adapter that shows each ContentList entry in detailList as one
 * item_qingjia_details row, numbers the rows from 1 and turns stored time strings into hour and
 * minute text. getView reuses rows through a ViewHolder kept in the view's tag, so findViewById
 * runs only when a row is first inflated. A static map from position to Boolean is filled with
 * false for each entry when the adapter is built and is exposed through static accessors. Because
 * the map is static, the newest adapter's constructor replaces it for every instance.
 */
package com.ixrobex.wywsgl.presentation.ui.qingjia.Binder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.ContentList;

import java.util.HashMap;
import java.util.List;

public class DetailsAdapter extends BaseAdapter {
    private List<ContentList> detailList;//详细信息

    private Context mContext;

    /**
     * Static, so one map is shared by all DetailsAdapter instances, and each constructor call
     * replaces it.
     */
    private static HashMap<Integer, Boolean> isSelected;

    public DetailsAdapter(Context mContext, List<ContentList> detailList) {
        this.mContext = mContext;
        this.detailList = detailList;
        isSelected = new HashMap<>();
        initDate();

    }

    /**
     * Keys 0 to size-1 are set to false for the list as it is at construction. Entries added to
     * the list later get no key, and an empty list leaves the map empty.
     */
    private void initDate() {
        for (int i = 0; i < detailList.size(); i++) {
            getIsSelected().put(i, false);
        }
    }

    @Override
    public int getCount() {
        // Reads the caller's list live, so changes to it show once the adapter is notified.
        return detailList.size();
    }

    @Override
    public Object getItem(int position) {
        return detailList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable when the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ContentList list = detailList.get(position);
        ViewHolder viewHolder;
        LayoutInflater layoutInflater = LayoutInflater.from(mContext);

        if (convertView == null) {
            // Inflating with a null parent means the layout's root layout_* attributes are not
            // applied.
            convertView = layoutInflater.inflate(R.layout.item_qingjia_details, null);
            viewHolder = new ViewHolder();

            viewHolder.tv_item_name = (TextView) convertView.findViewById(R.id.tv_item_name);
            viewHolder.tv_qingjiaDate = (TextView) convertView.findViewById(R.id.tv_qingjiaDate);
            viewHolder.tv_days = (TextView) convertView.findViewById(R.id.tv_days);
            viewHolder.tv_startTime = (TextView) convertView.findViewById(R.id.tv_startTime);
            viewHolder.tv_endTime = (TextView) convertView.findViewById(R.id.tv_endTime);
            viewHolder.tv_desc = (TextView) convertView.findViewById(R.id.tv_desc);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Position 0 shows as 请假明细1.
        viewHolder.tv_item_name.setText("请假明细" + (position + 1));
        viewHolder.tv_qingjiaDate.setText(list.getQingjiaDate());
        // Every field is set on each call, even to "", so a reused row never keeps the previous
        // entry's text.
        if (TextUtils.isEmpty(list.getDays())) {
            viewHolder.tv_days.setText("");
        } else {
            // Expects at least five characters, with hours in characters 0–1 and minutes in
            // characters 3–4: "02:30" gives "02小时30分钟". A shorter non-empty string throws
            // StringIndexOutOfBoundsException.
            viewHolder.tv_days.setText(list.getDays().substring(0, 2) + "小时" + list.getDays().substring(3, 5) + "分钟");
        }
        if (TextUtils.isEmpty(list.getStartTime())) {
            viewHolder.tv_startTime.setText("");
        } else {
            // Same slicing as the duration: "08:15" gives "08点15分". The end time below follows the
            // same rule.
            viewHolder.tv_startTime.setText(list.getStartTime().substring(0, 2) + "点" + list.getStartTime().substring(3, 5) + "分");
        }
        if (TextUtils.isEmpty(list.getEndTime())) {
            viewHolder.tv_endTime.setText("");
        } else {
            viewHolder.tv_endTime.setText(list.getEndTime().substring(0, 2) + "点" + list.getEndTime().substring(3, 5) + "分");
        }
        if (TextUtils.isEmpty(list.getDesc())) {
            viewHolder.tv_desc.setText("");
        } else {
            viewHolder.tv_desc.setText(list.getDesc());
        }

        return convertView;
    }

    /**
     * Returns the shared map, so callers that change it change it for every adapter.
     */
    public static HashMap<Integer, Boolean> getIsSelected() {
        return isSelected;
    }

    /**
     * Replaces the shared map for all instances, including the one the next constructor call will
     * overwrite.
     */
    public static void setIsSelected(HashMap<Integer, Boolean> isSelected) {
        DetailsAdapter.isSelected = isSelected;
    }

    class ViewHolder {
        TextView tv_item_name;
        TextView tv_qingjiaDate;
        TextView tv_days;
        TextView tv_startTime;
        TextView tv_endTime;
        TextView tv_desc;
    }


}
