/*
 * Backs a grid with a list of strings: getView inflates item_xcsk_kq_content only when no recycled
 * cell is offered, keeps its TextView in a ViewHolder stored as the view's tag, and writes the
 * string at the position.
 */
package com.ixrobex.wywsgl.presentation.ui.xcsk.Binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixrobex.wywsgl.R;

import java.util.ArrayList;

/**
 * The pieces of one person's clock content (XCSKKQDakadAdapter splits the server's "a||b||c" text
 * into them), one grid cell each.
 */
public class XCSKKQDakaContentdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Kept as passed and must be non-null, since getCount calls size on it directly; getView reads
     * it at each call.
     */
    private ArrayList<String> contentList;

    public XCSKKQDakaContentdapter(Context context, ArrayList<String> lst) {
        this.mContext = context;
        this.contentList = lst;
    }

    @Override
    public int getCount() {
        return contentList.size();
    }

    @Override
    public Object getItem(int position) {
        return contentList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_xcsk_kq_content, null);
            holder = new ViewHolder();
            holder.tv_content = (TextView) convertView.findViewById(R.id.tv_content);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Written for new and recycled cells alike, so a reused cell never keeps the text of the
        // position it showed before.
        holder.tv_content.setText(contentList.get(position));
        return convertView;
    }

    class ViewHolder {
        TextView tv_content;
    }
}
