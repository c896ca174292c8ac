/*
 * Binds a List<UserItem> to item_dept_user cells through a ViewHolder stored as the view's tag.
 * The avatar is drawn by two Glide requests on the same CircleImageView: first the bundled image
 * chosen by sex, then the remote avatar when the person has one. Glide keeps one request per
 * target, so the second request replaces the first.
 */
package com.ixrobex.wywsgl.presentation.ui.deptSet.Binder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.UserItem;
import com.ixrobex.wywsgl.roundimage.CircleImageView;

import java.util.List;

/**
 * Grid of the people linked to an area or post: avatar (or the placeholder for the person's sex)
 * and real name. Display only.
 */
public class DeptUserAdapter extends BaseAdapter {
    private Context mContext;
    private List<UserItem> dataList;

    public DeptUserAdapter(Context context, List<UserItem> list) {
        this.mContext = context;
        this.dataList = list;
    }

    @Override
    public int getCount() {
        // A null list counts as zero cells.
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
        UserItem item = dataList.get(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_dept_user, null);
            holder = new ViewHolder();
            holder.img_avatarImg = convertView.findViewById(R.id.img_avatarImg);
            holder.tv_realName = convertView.findViewById(R.id.tv_realName);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Sex 1 picks the man image, and any other value, including 0, picks the woman image.
        // Loading it on every bind also clears the previous person's avatar from a recycled cell.
        Glide.with(mContext).asBitmap().load(item.getSex() == 1 ? R.mipmap.man : R.mipmap.woman).into(holder.img_avatarImg);
        // For example, isAvatar 1 with an empty avatarImg keeps the placeholder, and isAvatar 0
        // ignores any URL that is present.
        if (item.getIsAvatar() == 1 && !TextUtils.isEmpty(item.getAvatarImg())) {
            Glide.with(mContext).load(item.getAvatarImg()).into(holder.img_avatarImg);
        }
        // Set on every bind, so a recycled cell never shows the name of the person it held before.
        holder.tv_realName.setText(item.getRealName());
        return convertView;
    }

    class ViewHolder {
        CircleImageView img_avatarImg;
        TextView tv_realName;
    }
}
