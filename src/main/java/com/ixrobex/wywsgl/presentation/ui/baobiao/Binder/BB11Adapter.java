/*
 * Supplies one grid cell per DataList in the given list and reuses recycled cells: a cell's
 * ViewHolder is stored as its tag when the cell is inflated and read back when the grid hands the
 * cell in again, so each bind only sets the two texts.
 */
package com.ixrobex.wywsgl.presentation.ui.baobiao.Binder;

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
 * Grid of the staffing section of the monthly project report: one cell per post, its name above
 * the number of staff it is staffed with (name and sum of the DataList).
 */
public class BB11Adapter extends BaseAdapter {
    private Context mContext;
    /**
     * Held by reference, so the grid follows changes to this list only after notifyDataSetChanged.
     */
    private List<DataList> bianzhiList;

    public BB11Adapter(Context mContext, List<DataList> bianzhiList) {
        this.mContext = mContext;
        this.bianzhiList = bianzhiList;
    }

    @Override
    public int getCount() {
        return bianzhiList.size();
    }

    @Override
    public Object getItem(int position) {
        return bianzhiList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View contentView, ViewGroup parent) {
        DataList item = bianzhiList.get(position);
        ViewHolder holder;
        if (contentView == null) {
            contentView = LayoutInflater.from(mContext).inflate(R.layout.bb_item_11, null);
            holder = new ViewHolder(contentView);
            contentView.setTag(holder);
        } else {
            holder = (ViewHolder) contentView.getTag();
        }
        holder.tv_name.setText(item.getName());
        // The sum gets the staff unit appended, e.g. a sum of 12 shows as "12人".
        holder.tv_sum.setText(item.getSum() + "人");
        return contentView;
    }

    class ViewHolder {
        private TextView tv_name;
        private TextView tv_sum;

        /**
         * Looks the two text views up once per inflated cell.
         */
        public ViewHolder(View view) {
            tv_name = view.findViewById(R.id.tv_name);
            tv_sum = view.findViewById(R.id.tv_sum);
        }
    }
}
