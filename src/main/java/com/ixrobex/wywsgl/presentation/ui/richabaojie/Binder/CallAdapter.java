/*
 * Turns a list of NormalList call records into item_call rows, each with a name, a title and an
 * optional description line. getView reuses a recycled row through its ViewHolder and rewrites
 * every field, so no text from an earlier record stays on screen. A null list is treated as empty.
 */
package com.ixrobex.wywsgl.presentation.ui.richabaojie.Binder;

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
 * The call-outs recorded on a check or complaint (JCDetailsAcitivty, TouSuDetailActivity,
 * ZGTSMainBinder, CheckDetailScoreActivity): the heading the server gives the call (such as its
 * time), who was called, and what was said.
 */
public class CallAdapter extends BaseAdapter {
    private Context mContext;
    private List<NormalList> callList;

    public CallAdapter(Context context, List<NormalList> callList) {
        this.mContext = context;
        this.callList = callList;
    }

    @Override
    public int getCount() {
        // A null list reports zero rows, so the list view never asks getItem or getView for a
        // position in it.
        return callList == null ? 0 : callList.size();
    }

    @Override
    public Object getItem(int position) {
        return callList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        NormalList item = callList.get(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_call, null);
            holder = new ViewHolder();
            holder.tv_name = convertView.findViewById(R.id.tv_name);
            holder.tv_title = convertView.findViewById(R.id.tv_title);
            holder.tv_desc = convertView.findViewById(R.id.tv_desc);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_name.setText(item.getName());
        holder.tv_title.setText(item.getTitle());
        // An empty or null description hides the line. The VISIBLE branch is needed because a
        // recycled row may have been hidden by an earlier record with no description.
        if (TextUtils.isEmpty(item.getDesc())) {
            holder.tv_desc.setVisibility(View.GONE);
        } else {
            holder.tv_desc.setVisibility(View.VISIBLE);
            holder.tv_desc.setText(item.getDesc());
        }
        return convertView;
    }

    /**
     * Keeps the row's three views and is stored as the row's tag, so the findViewById lookups run
     * only once per inflated row.
     */
    class ViewHolder {
        TextView tv_name;
        TextView tv_title;
        TextView tv_desc;
    }
}
