/*
 * Feeds a list of ShiftList entries into a list view. Each row is inflated once, and its two text
 * views are cached in a ViewHolder held in the view's tag. Every getView call then sets the shift
 * name and the fixed "查看/修改" label. The adapter holds the caller's own list, and a null list
 * counts as zero rows.
 */
package com.ixrobex.wywsgl.presentation.ui.deptmanage.kaoqin.Binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.ShiftList;

import java.util.List;

/**
 * The shifts already registered on one day, nested in a KaoqinLeftAdapter row: the shift's name
 * and a hint that a tap opens it for editing.
 */
public class KaoqinRightAdapter extends BaseAdapter {

    private Context mContext;
    private List<ShiftList> shiftList;

    public KaoqinRightAdapter(Context mContext, List<ShiftList> shiftList) {
        super();
        this.mContext = mContext;
        this.shiftList = shiftList;
    }

    @Override
    public int getCount() {
        // A null list reads as zero rows, so getItem and getView are not asked for any position in
        // that case.
        return shiftList == null ? 0 : shiftList.size();
    }

    @Override
    public Object getItem(int arg0) {
        return shiftList.get(arg0);
    }

    @Override
    public long getItemId(int arg0) {
        // Ids are list positions, not shift identifiers, so they change if the list order changes.
        return arg0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ShiftList item = shiftList.get(position);
        final ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_kaoqin_shift, null);
            holder = new ViewHolder();
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tv_edit = (TextView) convertView.findViewById(R.id.tv_edit);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_name.setText(item.getName());
        // The label is written on every bind, so each row shows the same fixed text whether it is
        // new or recycled.
        holder.tv_edit.setText("查看/修改");
        return convertView;
    }

    class ViewHolder {
        private TextView tv_name;
        private TextView tv_edit;
    }
}
