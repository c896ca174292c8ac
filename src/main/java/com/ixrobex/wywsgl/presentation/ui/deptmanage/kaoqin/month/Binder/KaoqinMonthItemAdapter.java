/*
 * Binds KaoqinUserList entries to month rows. getView inflates item_kaoqin_month once per row and
 * caches the avatar and three text views in a ViewHolder tag. On each call it picks an avatar
 * source, sets the real name, shows or hides the desc line, and writes and colours the status
 * text. Every field is rewritten on every bind, visibility included, so a recycled row keeps none
 * of the previous person's values. The list is the caller's reference, and a null list yields no
 * rows.
 */
package com.ixrobex.wywsgl.presentation.ui.deptmanage.kaoqin.month.Binder;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.KaoqinUserList;
import com.ixrobex.wywsgl.roundimage.CircleImageView;

import java.util.List;

/**
 * The month tab of the attendance screen: one row per person with avatar, real name, a short line
 * (desc) and the signing status of the month sheet in its colour. A tap opens the month detail.
 */
public class KaoqinMonthItemAdapter extends BaseAdapter {

    private Context mContext;
    private List<KaoqinUserList> userList;

    public KaoqinMonthItemAdapter(Context mContext, List<KaoqinUserList> userList) {
        super();
        this.mContext = mContext;
        this.userList = userList;
    }

    @Override
    public int getCount() {
        return userList == null ? 0 : userList.size();
    }

    @Override
    public Object getItem(int arg0) {
        return userList.get(arg0);
    }

    @Override
    public long getItemId(int arg0) {
        // Ids are list positions, not user ids.
        return arg0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final KaoqinUserList item = userList.get(position);
        final ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_kaoqin_month, null);
            holder = new ViewHolder();
            holder.img_avatarImg = (CircleImageView) convertView.findViewById(R.id.img_avatarImg);
            holder.tv_realName = (TextView) convertView.findViewById(R.id.tv_realName);
            holder.tv_desc = (TextView) convertView.findViewById(R.id.tv_desc);
            holder.tv_status = (TextView) convertView.findViewById(R.id.tv_status);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The avatar URL wins when present. Otherwise sex 1 loads the man placeholder, and any
        // other value, 0 included, loads the woman placeholder.
        if (!TextUtils.isEmpty(item.getAvatarUrl())) {
            Glide.with(mContext).load(item.getAvatarUrl()).into(holder.img_avatarImg);
        } else if (item.getSex() == 1) {
            Glide.with(mContext).load(R.mipmap.man).into(holder.img_avatarImg);
        } else {
            Glide.with(mContext).load(R.mipmap.woman).into(holder.img_avatarImg);
        }
        holder.tv_realName.setText(item.getRealName());
        // An empty desc removes the line with GONE so the row closes up. The VISIBLE branch is
        // needed because a recycled row may have been hidden for an earlier person.
        if (TextUtils.isEmpty(item.getDesc())) {
            holder.tv_desc.setVisibility(View.GONE);
        } else {
            holder.tv_desc.setVisibility(View.VISIBLE);
            holder.tv_desc.setText(item.getDesc());
        }
        // A missing status string becomes "" instead of leaving the recycled row's previous
        // status.
        holder.tv_status.setText(TextUtils.isEmpty(item.getExamineStatusStr()) ? "" : item.getExamineStatusStr());
        // The status colour comes from colorValue and falls back to grey #999999 when that is
        // empty.
        if (!TextUtils.isEmpty(item.getColorValue())) {
            holder.tv_status.setTextColor(Color.parseColor(item.getColorValue()));
        } else {
            holder.tv_status.setTextColor(Color.parseColor("#999999"));
        }
        return convertView;
    }

    class ViewHolder {
        private CircleImageView img_avatarImg;
        private TextView tv_realName;
        private TextView tv_desc;
        private TextView tv_status;
    }
}
