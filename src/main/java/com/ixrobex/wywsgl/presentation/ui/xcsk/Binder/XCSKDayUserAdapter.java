/*
 * Fills one recycled row per person from a caller-owned list. Each getView starts image loads into
 * the row's ImageView and then sets the name, the time and the optional description. Glide ties
 * the loads to mContext's lifecycle.
 */
package com.ixrobex.wywsgl.presentation.ui.xcsk.Binder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.KaoqinUserList;

import java.util.List;

/**
 * The staff who went to a checkpoint on one day (XCSKDayDetailActivity). One row per person:
 * avatar, name, time and where they went. The screen opens the person's task record on a row tap.
 */
public class XCSKDayUserAdapter extends BaseAdapter {
    private Context mContext;
    private List<KaoqinUserList> userList;

    /**
     * Keeps the caller's list; changes to it show after notifyDataSetChanged.
     */
    public XCSKDayUserAdapter(Context context, List<KaoqinUserList> lst) {
        this.mContext = context;
        this.userList = lst;
    }

    @Override
    public int getCount() {
        return userList.size();
    }

    @Override
    public Object getItem(int position) {
        return userList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position stands in as the id, so it changes when people are added or removed earlier
        // in the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        KaoqinUserList item = userList.get(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_xcsk_day_user, null);
            holder = new ViewHolder();
            holder.img_avatar = (ImageView) convertView.findViewById(R.id.img_avatar);
            holder.tv_realName = (TextView) convertView.findViewById(R.id.tv_realName);
            holder.tv_timeStr = (TextView) convertView.findViewById(R.id.tv_timeStr);
            holder.tv_desc = (TextView) convertView.findViewById(R.id.tv_desc);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The placeholder by sex goes first; a real avatar URL then replaces it.
        if (item.getSex() == 1) {
            // Sex 1 gets the man placeholder; every other value, 0 included, gets the woman
            // placeholder.
            Glide.with(mContext).asBitmap().load(R.mipmap.man).into(holder.img_avatar);
        } else {
            Glide.with(mContext).asBitmap().load(R.mipmap.woman).into(holder.img_avatar);
        }
        // A new Glide load into the same ImageView replaces the request already on it. A recycled
        // row therefore never ends with an earlier person's picture, and the URL request takes
        // over from the placeholder.
        if (!TextUtils.isEmpty(item.getAvatarUrl())) {
            Glide.with(mContext).load(item.getAvatarUrl()).into(holder.img_avatar);
        }
        holder.tv_realName.setText(item.getRealName());
        holder.tv_timeStr.setText(item.getTimeStr());
        if (TextUtils.isEmpty(item.getDesc())) {
            // Hidden when there is no description and made visible again otherwise, since recycled
            // rows keep their last visibility.
            holder.tv_desc.setVisibility(View.GONE);
        } else {
            holder.tv_desc.setVisibility(View.VISIBLE);
            holder.tv_desc.setText(item.getDesc());
        }
        return convertView;
    }

    class ViewHolder {
        ImageView img_avatar;
        TextView tv_realName;
        TextView tv_timeStr;
        TextView tv_desc;
    }
}
