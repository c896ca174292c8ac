/*
 * Binds the caller's list of KaoqinUserList entries to choose-people rows. getCount takes its size
 * from that list, and a null list gives zero rows. getView inflates a row once, caches its four
 * views in a ViewHolder kept as the view's tag, and on every call rewrites the mark, avatar, real
 * name and user name, so a recycled row shows only the current person. The adapter keeps the list
 * reference it was given rather than a copy, so an isflag change made on that list shows after
 * notifyDataSetChanged.
 */
package com.ixrobex.wywsgl.presentation.ui.deptmanage.kaoqin.Binder;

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
import com.ixrobex.wywsgl.roundimage.CircleImageView;

import java.util.List;

/**
 * The people of an attendance sheet to pick for batch entry: a check mark from isIsflag (xz /
 * wxz, as the choose-all button), the avatar and the real name. The screen toggles isflag and
 * calls notifyDataSetChanged.
 */
public class ChooseNAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * This is the same list object the screen holds. Positions index straight into it, and getItem
     * and getView rely on the position being below getCount.
     */
    private List<KaoqinUserList> userList;

    public ChooseNAdapter(Context context, List<KaoqinUserList> userList) {
        this.mContext = context;
        this.userList = userList;
    }

    @Override
    public int getCount() {
        return userList == null ? 0 : userList.size();
    }

    @Override
    public Object getItem(int position) {
        return userList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are the positions themselves, not user identifiers, so they shift when entries are
        // added or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        final KaoqinUserList item = userList.get(position);
        // Inflation and the findViewById lookups happen only for a new row. A recycled row reuses
        // the holder stored in its tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_choose_people, null);
            holder = new ViewHolder();
            holder.img_choose = (ImageView) convertView.findViewById(R.id.img_choose);
            holder.img_avatarImg = (CircleImageView) convertView.findViewById(R.id.img_avatarImg);
            holder.tv_realName = (TextView) convertView.findViewById(R.id.tv_realName);
            holder.tv_desc = (TextView) convertView.findViewById(R.id.tv_desc);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        if (item.isIsflag()) {
            holder.img_choose.setImageResource(R.mipmap.xz);
        } else {
            holder.img_choose.setImageResource(R.mipmap.wxz);
        }
        // An avatar URL replaces the placeholder; sex 1 gets the man placeholder, any other value
        // the woman one.
        if (!TextUtils.isEmpty(item.getAvatarUrl())) {
            Glide.with(mContext).load(item.getAvatarUrl()).into(holder.img_avatarImg);
        } else if (item.getSex() == 1) {
            Glide.with(mContext).load(R.mipmap.man).into(holder.img_avatarImg);
        } else {
            Glide.with(mContext).load(R.mipmap.woman).into(holder.img_avatarImg);
        }
        holder.tv_realName.setText(item.getRealName());
        // A null or empty user name becomes "", so text left from the recycled row's previous
        // person is cleared.
        holder.tv_desc.setText(TextUtils.isEmpty(item.getUserName()) ? "" : item.getUserName());
        return convertView;
    }

    class ViewHolder {
        ImageView img_choose;
        CircleImageView img_avatarImg;
        TextView tv_realName, tv_desc;
    }
}
