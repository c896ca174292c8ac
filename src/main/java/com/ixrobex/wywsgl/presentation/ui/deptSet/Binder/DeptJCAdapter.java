/*
 * Binds the names from a List<DataList> into item_dept_jc grid cells; a null list gives an empty
 * grid.
 */
package com.ixrobex.wywsgl.presentation.ui.deptSet.Binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.DataList;

import java.util.List;

/**
 * Grid cells naming the checkpoints of one area on the project set-up screen. Display only.
 */
public class DeptJCAdapter extends BaseAdapter {
    private Context mContext;
    private List<DataList> dataList;

    public DeptJCAdapter(Context context, List<DataList> list) {
        this.mContext = context;
        this.dataList = list;
    }

    @Override
    public int getCount() {
        // A null list counts as zero cells.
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
        // The cell has a single text, so the TextView itself is kept as the tag instead of a
        // holder class. The cast on reuse depends on every convertView having come from this
        // adapter.
        TextView tv_name;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_dept_jc, null);
            tv_name = convertView.findViewById(R.id.tv_name);
            convertView.setTag(tv_name);
        } else {
            tv_name = (TextView) convertView.getTag();
        }
        // Only the name is read here; the other DataList fields play no part in this cell.
        tv_name.setText(dataList.get(position).getName());
        return convertView;
    }
}
