/*
 * Binds KaoqinUserList people to item_qp_user rows, reusing rows through a ViewHolder kept in the
 * view's tag. Each row shows an avatar, the name, the role text, and a mark chosen by
 * isChooseStatus. The adapter only displays status: QPExamineUserActivity changes isChooseStatus
 * on the shared list and then calls notifyDataSetChanged.
 */
package com.ixrobex.wywsgl.presentation.ui.qianpi.Binder;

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
 * Search results of the sign-off user pickers: avatar, name, role and a check mark. isChooseStatus
 * 1 is chosen, 0 is not, 2 is chosen and fixed (shown with the greyed mark).
 */
public class QPUserAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Held by reference; the screen appends to and clears this same list.
     */
    private List<KaoqinUserList> userList;

    public QPUserAdapter(Context mContext, List<KaoqinUserList> userList) {
        this.mContext = mContext;
        this.userList = userList;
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        KaoqinUserList item = userList.get(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_qp_user, parent, false);
            holder = new ViewHolder();
            holder.img_head = (ImageView) convertView.findViewById(R.id.img_head);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tv_post = (TextView) convertView.findViewById(R.id.tv_post);
            holder.img_status = (ImageView) convertView.findViewById(R.id.img_status);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // A default avatar chosen by sex is always loaded first: 1 gives man, and any other value
        // gives woman.
        Glide.with(mContext).load(item.getSex() == 1 ? R.mipmap.man : R.mipmap.woman).into(holder.img_head);
        // When a thumbnail URL exists, this second request into the same ImageView replaces the
        // default, because Glide clears the earlier request on that target.
        if (!TextUtils.isEmpty(item.getUserThumb())) {
            Glide.with(mContext).load(item.getUserThumb()).into(holder.img_head);
        }
        // Null name and null role both show as empty text.
        holder.tv_name.setText(item.getName() == null ? "" : item.getName());
        holder.tv_post.setText(item.getRoleStr() == null ? "" : item.getRoleStr());
        // Every case sets an image, so a recycled row never keeps another person's mark. For
        // example, 1 gives jouranl_xuan, 2 gives jouranl_xuanf, and 0 or any other value gives
        // jouranl_weixuan.
        switch (item.getIsChooseStatus()) {
            case 1:
                holder.img_status.setImageResource(R.mipmap.jouranl_xuan);
                break;
            case 2:
                holder.img_status.setImageResource(R.mipmap.jouranl_xuanf);
                break;
            default:
                holder.img_status.setImageResource(R.mipmap.jouranl_weixuan);
                break;
        }
        return convertView;
    }

    class ViewHolder {
        ImageView img_head;
        TextView tv_name;
        TextView tv_post;
        ImageView img_status;
    }
}
