/*
 * Binds each DataList in the given list to an item_check_region row showing the name, an optional
 * description and a choose_y or choose_n mark taken from isChecked. The adapter holds no selection
 * of its own. isChecked on each item is all it draws, so the screen must change that field and
 * call notifyDataSetChanged before a flip shows. The views are cached in a ViewHolder stored as
 * the row's tag.
 */
package com.ixrobex.wywsgl.presentation.ui.deptmanage.check.Binder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.DataList;

import java.util.List;

/**
 * The regions or posts of a department that the inspector may take on. A tick shows isChecked 1;
 * the screen flips it on a tap.
 */
public class SetCheckRegionAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Kept as passed, so flips the screen makes on these same objects appear on the next redraw.
     */
    private List<DataList> dataList;

    public SetCheckRegionAdapter(Context context, List<DataList> dataList) {
        this.mContext = context;
        this.dataList = dataList;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, which keeps the unguarded getItem and getView from running.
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
        ViewHolder holder;
        DataList item = dataList.get(position);
        if (convertView == null) {
            // Inflate only for a new row; a recycled one reuses the holder in its tag.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_check_region, null);
            holder = new ViewHolder();
            holder.img_choose = convertView.findViewById(R.id.img_choose);
            holder.tv_name = convertView.findViewById(R.id.tv_name);
            holder.tv_desc = convertView.findViewById(R.id.tv_desc);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_name.setText(item.getName());
        // A null or "" description hides its line.
        if (TextUtils.isEmpty(item.getDesc())) {
            holder.tv_desc.setVisibility(View.GONE);
        } else {
            // Shown again here because a recycled row may have hidden it for an earlier item.
            holder.tv_desc.setVisibility(View.VISIBLE);
            holder.tv_desc.setText(item.getDesc());
        }
        // Only the value 1 gives the tick; 0 or any other value shows the empty mark.
        if (item.getIsChecked() == 1) {
            holder.img_choose.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.choose_y));
        } else {
            // The image is set in both branches, so a recycled row never keeps an earlier item's
            // tick.
            holder.img_choose.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.choose_n));
        }
        return convertView;
    }

    class ViewHolder {
        ImageView img_choose;
        TextView tv_name;
        TextView tv_desc;
    }
}
