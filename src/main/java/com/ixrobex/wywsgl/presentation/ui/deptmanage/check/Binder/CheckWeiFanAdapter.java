/*
 * Binds each NormalList in the given list to an item_check_weifan row and caches its two text
 * views in a ViewHolder. The title line appears only when there is a title, and the name is
 * numbered from the row's position.
 */
package com.ixrobex.wywsgl.presentation.ui.deptmanage.check.Binder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.NormalList;

import java.util.List;

/**
 * The standards an inspection found broken, as the server lists them on a check record: the
 * group title and the standard's name.
 */
public class CheckWeiFanAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Kept as passed; a null list shows no rows.
     */
    private List<NormalList> dataList;

    public CheckWeiFanAdapter(Context context, List<NormalList> dataList) {
        this.mContext = context;
        this.dataList = dataList;
    }

    @Override
    public int getCount() {
        // A null list reports zero rows, so getItem and getView, which have no null check, are
        // never asked for one.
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
        NormalList item = dataList.get(position);
        if (convertView == null) {
            // Inflate only for a new row; a recycled row brings its holder in the tag.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_check_weifan, null);
            holder = new ViewHolder();
            holder.tv_title = convertView.findViewById(R.id.tv_title);
            holder.tv_name = convertView.findViewById(R.id.tv_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // TextUtils.isEmpty treats null and "" alike, so either one hides the title line.
        if (TextUtils.isEmpty(item.getTitle())) {
            holder.tv_title.setVisibility(View.GONE);
        } else {
            // Made visible again here because a recycled row may have hidden it for an earlier
            // item.
            holder.tv_title.setVisibility(View.VISIBLE);
            holder.tv_title.setText(item.getTitle());
        }
        // Numbers count from 1: position 0 with the name "A" reads "1. A".
        holder.tv_name.setText((position + 1) + ". " + item.getName());
        return convertView;
    }

    class ViewHolder {
        TextView tv_title;
        TextView tv_name;
    }
}
