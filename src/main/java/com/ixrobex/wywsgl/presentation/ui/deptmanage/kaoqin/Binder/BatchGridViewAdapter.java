/*
 * Binds each KaoqinUserList in the given list to an item_batch_user cell holding the avatar and
 * real name, with the two views cached in a ViewHolder stored as the cell's tag. Unlike
 * ChooseAdapter, the avatar depends only on whether avatarUrl is non-empty, with no isAvatar flag.
 * Each bind reloads the avatar and resets the name, so recycled cells show only their current
 * person.
 */
package com.ixrobex.wywsgl.presentation.ui.deptmanage.kaoqin.Binder;

import android.content.Context;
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
 * The grid of people chosen for batch entry: one cell per person with avatar and real name.
 */
public class BatchGridViewAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Kept as passed; changes show after notifyDataSetChanged.
     */
    private List<KaoqinUserList> userList;

    public BatchGridViewAdapter(Context context, List<KaoqinUserList> userList) {
        this.mContext = context;
        this.userList = userList;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the grid never calls getItem or getView for it.
        return userList == null ? 0 : userList.size();
    }

    @Override
    public Object getItem(int position) {
        return userList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        final KaoqinUserList item = userList.get(position);
        if (convertView == null) {
            // Inflate only for a new cell; a recycled one brings its holder in the tag.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_batch_user, null);
            holder = new ViewHolder();
            holder.img_avatarImg = (CircleImageView) convertView.findViewById(R.id.img_avatarImg);
            holder.tv_realName = (TextView) convertView.findViewById(R.id.tv_realName);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Any non-empty avatarUrl is loaded; null or "" falls back to a placeholder chosen by sex.
        if (!TextUtils.isEmpty(item.getAvatarUrl())) {
            // into on a recycled ImageView replaces the load Glide started there for the cell's
            // earlier person.
            Glide.with(mContext).load(item.getAvatarUrl()).into(holder.img_avatarImg);
        } else if (item.getSex() == 1) {
            // sex 1 gives the man image; 0, 2 or any other value reaches the woman image below.
            Glide.with(mContext).load(R.mipmap.man).into(holder.img_avatarImg);
        } else {
            Glide.with(mContext).load(R.mipmap.woman).into(holder.img_avatarImg);
        }
        // Always rewritten, so a reused cell never shows an earlier name.
        holder.tv_realName.setText(item.getRealName());
        return convertView;
    }

    class ViewHolder {
        CircleImageView img_avatarImg;
        TextView tv_realName;
    }
}
