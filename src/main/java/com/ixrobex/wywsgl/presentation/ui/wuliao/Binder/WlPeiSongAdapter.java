/*
 * Binds the delivery records of a material order to ListView rows: the supplier name, the delivery
 * time and an optional note shown behind the label 配送备注. The caller's list is kept by reference,
 * counted as empty when null, and redrawn through notifyDataSetChanged after changes. Rows are
 * recycled through a ViewHolder kept in the view tag.
 */
package com.ixrobex.wywsgl.presentation.ui.wuliao.Binder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.PeisongList;

import java.util.List;

/**
 * The delivery records (配送记录) of a material order in its details: per PeisongList the supplier
 * that delivers (name), the delivery time (str) and the delivery note (desc, hidden when empty).
 */
public class WlPeiSongAdapter extends BaseAdapter {

    private Context mContext;
    private List<PeisongList> peisongList;

    public WlPeiSongAdapter(Context context, List<PeisongList> peisongList) {
        this.mContext = context;
        this.peisongList = peisongList;
    }

    @Override
    public int getCount() {
        return peisongList == null ? 0 : peisongList.size();
    }

    @Override
    public Object getItem(int position) {
        return peisongList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final PeisongList item = peisongList.get(position);
        ViewHolder holder;
        if (convertView == null) {
            // The row is inflated with the list as parent but not attached, so it takes the list's
            // layout parameters while the list view adds it itself.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.wl_item_peisong, parent, false);
            holder = new ViewHolder();
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tv_str = (TextView) convertView.findViewById(R.id.tv_str);
            holder.tv_desc = (TextView) convertView.findViewById(R.id.tv_desc);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tv_name.setText(item.getName());
        holder.tv_str.setText(item.getStr());
        // An empty or null note hides its line and clears the text, so a recycled row keeps no
        // note from an earlier record; a note of "after 5 pm" shows 配送备注：after 5 pm.
        if (TextUtils.isEmpty(item.getDesc())) {
            holder.tv_desc.setVisibility(View.GONE);
            holder.tv_desc.setText("");
        } else {
            holder.tv_desc.setVisibility(View.VISIBLE);
            holder.tv_desc.setText("配送备注：" + item.getDesc());
        }
        return convertView;
    }

    class ViewHolder {
        TextView tv_name;
        TextView tv_str;
        TextView tv_desc;
    }
}
