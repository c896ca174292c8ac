/*
 * Supplies ListView rows for a list of ExamineList records. Each row shows a status text coloured
 * by the record's own colour string, a name, a time, and a description that is shown only when it
 * is not empty. getView reuses convertView and the ViewHolder stored in its tag. The class also
 * keeps a static map from position to a selected flag, which every constructor rebuilds with all
 * false. Because the map is static, every instance shares it and the most recently constructed
 * adapter's map is the one getIsSelected returns. getView does not read the map.
 */
package com.ixrobex.wywsgl.presentation.ui.wuliao.Binder;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.ExamineList;

import java.util.HashMap;
import java.util.List;

public class WLExamineAdapter extends BaseAdapter {

    private Context mContext;
    private List<ExamineList> dataLists;
    /**
     * Static, so it is shared by all instances and outlives any single adapter.
     */
    private static HashMap<Integer, Boolean> isSelected;

    public WLExamineAdapter(Context context, List<ExamineList> dataLists) {
        this.mContext = context;
        this.dataLists = dataLists;
        // Each new adapter replaces the shared map before filling it, discarding any flags set
        // through a previous instance.
        isSelected = new HashMap<Integer, Boolean>();
        initDate();
    }

    /**
     * Puts false for keys 0 to size-1. For example, three records give {0=false, 1=false,
     * 2=false}, and an empty list leaves the map empty.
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;

        final ExamineList listBean = dataLists.get(position);

        LayoutInflater layoutInflater = LayoutInflater.from(mContext);

        if (convertView == null) {
            // Inflating with a null parent means the layout's root layout params are not applied.
            convertView = layoutInflater.inflate(R.layout.wl_examine, null);

            viewHolder = new ViewHolder();
            viewHolder.tv_examineStatus = convertView.findViewById(R.id.tv_examineStatus);
            viewHolder.tv_examineRealName = convertView.findViewById(R.id.tv_examineRealName);
            viewHolder.tv_examineTime = convertView.findViewById(R.id.tv_examineTime);
            viewHolder.tv_examineDescription = convertView.findViewById(R.id.tv_examineDescription);
            // Storing the holder in the tag lets recycled rows skip the findViewById lookups.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.tv_examineStatus.setText(listBean.getExamineStatus());
        // The colour string must be one that Color.parseColor accepts, such as "#FF8800";
        // otherwise it throws and the row cannot be drawn.
        viewHolder.tv_examineStatus.setTextColor(Color.parseColor(listBean.getColorValue()));
        viewHolder.tv_examineRealName.setText(listBean.getExamineRealName());
        viewHolder.tv_examineTime.setText(listBean.getExamineTime());
        viewHolder.tv_examineDescription.setText(listBean.getExamineDescription());
        // The description row is hidden for an empty or null description. Visibility is set in
        // both branches because convertView may come from a row that had a description.
        if (TextUtils.isEmpty(listBean.getExamineDescription())) {
            viewHolder.tv_examineDescription.setVisibility(View.GONE);
        } else {
            viewHolder.tv_examineDescription.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    class ViewHolder {
        TextView tv_examineStatus;
        TextView tv_examineRealName;
        TextView tv_examineTime;
        TextView tv_examineDescription;
    }

    public static HashMap<Integer, Boolean> getIsSelected() {
        return isSelected;
    }

    /**
     * Replaces the map for every instance, since the field is static.
     */
    public static void setIsSelected(HashMap<Integer, Boolean> isSelected) {
        WLExamineAdapter.isSelected = isSelected;
    }
}
