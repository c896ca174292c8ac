/*
 * Adapts a list of time-segment strings to grid cells. It inflates item_bm_banci_time once per
 * cell and keeps that cell's tv_time view as its tag, so a recycled cell only has its text
 * replaced.
 */
package com.ixrobex.wywsgl.presentation.ui.bumen.Binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixrobex.wywsgl.R;

import java.util.ArrayList;

/**
 * Grid cells of one shift: each cell shows one working-time segment taken from the shift's
 * "|"-separated description.
 */
public class BMBanciItemAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Kept by reference and may be null.
     */
    private ArrayList<String> dataList;

    public BMBanciItemAdapter(Context context, ArrayList<String> list) {
        this.mContext = context;
        this.dataList = list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the grid shows no cells instead of calling size() on
        // null.
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView tv_time;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_bm_banci_time, null);
            tv_time = convertView.findViewById(R.id.tv_time);
            // The tag holds the TextView itself, since each cell has only one view to set.
            convertView.setTag(tv_time);
        } else {
            tv_time = (TextView) convertView.getTag();
        }
        tv_time.setText(dataList.get(position));
        return convertView;
    }
}
