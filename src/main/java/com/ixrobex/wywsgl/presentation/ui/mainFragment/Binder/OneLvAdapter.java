/*
 * Maps each DeptList to an item_dept row that shows only its name, reusing inflated rows through a
 * ViewHolder kept in the view's tag.
 */
package com.ixrobex.wywsgl.presentation.ui.mainFragment.Binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.DeptList;

import java.util.List;

/**
 * ListView adapter for the workbench's department dropdown: one row per managed department,
 * showing its name. The list is shared with FragmentOne, which refills it in place.
 */
public class OneLvAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Must be non-null: getCount calls size() on it with no check. Changes to it show only after
     * notifyDataSetChanged.
     */
    private List<DeptList> deptList;

    public OneLvAdapter(Context mContext, List<DeptList> deptList) {
        this.mContext = mContext;
        this.deptList = deptList;
    }

    @Override
    public int getCount() {
        return deptList.size();
    }

    @Override
    public Object getItem(int position) {
        return deptList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DeptList bean = deptList.get(position);
        ViewHolder mViewHolder;
        if (convertView == null) {
            // Inflating against the parent keeps the row's own layout params.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_dept, parent, false);
            mViewHolder = new ViewHolder();
            mViewHolder.mName = convertView.findViewById(R.id.dept_name);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }
        // Set on every bind so a recycled row never keeps the previous department's name.
        mViewHolder.mName.setText(bean.getName());
        return convertView;
    }

    class ViewHolder {
        private TextView mName;
    }
}
