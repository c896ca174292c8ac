/*
 * Binds each RenshiList in the given list to an item_choose_people row and keeps the tick, avatar,
 * real name and status views in a ViewHolder stored as the row's tag. Each bind resets the tick,
 * starts a Glide avatar load and rewrites both texts, so a recycled row carries nothing over. The
 * selection lives only in each item's isChoose field, which this adapter reads and never writes.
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
import com.ixrobex.wywsgl.model.RenshiList;
import com.ixrobex.wywsgl.roundimage.CircleImageView;

import java.util.List;

/**
 * Staff to register on a shift: a check mark from isChoose (f_yes / f_no, as the choose-all
 * button), the avatar, the real name and the job status. The screen toggles isChoose and calls notifyDataSetChanged.
 */
public class ChooseAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Kept as passed, so the screen's edits to isChoose appear after notifyDataSetChanged.
     */
    private List<RenshiList> renshiList;

    public ChooseAdapter(Context context, List<RenshiList> renshiList) {
        this.mContext = context;
        this.renshiList = renshiList;
    }

    @Override
    public int getCount() {
        // A null list reports zero rows, keeping the unguarded getItem and getView from running.
        return renshiList == null ? 0 : renshiList.size();
    }

    @Override
    public Object getItem(int position) {
        return renshiList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        final RenshiList item = renshiList.get(position);
        if (convertView == null) {
            // Same layout as MappingChooseAdapter; only the tick images and the second text
            // differ.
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

        // Both branches set the image, so a recycled row shows this person's state and not the
        // last one's.
        if (item.isChoose()) {
            holder.img_choose.setImageResource(R.mipmap.f_yes);
        } else {
            holder.img_choose.setImageResource(R.mipmap.f_no);
        }
        // isAvatar 1 loads the uploaded photo; otherwise sex 1 gets the man placeholder and any
        // other value the woman one.
        if (item.getIsAvatar() == 1 && !TextUtils.isEmpty(item.getAvatarImg())) {
            // Reached only with isAvatar 1 and a non-empty avatarImg; isAvatar 1 with no image URL
            // falls to the placeholders. Loading with into on the same ImageView replaces any
            // Glide load still pending there for an earlier person.
            Glide.with(mContext).load(item.getAvatarImg()).into(holder.img_avatarImg);
        } else if (item.getSex() == 1) {
            // sex 1 gives the man image; any other value, including 0, gives the woman image.
            Glide.with(mContext).load(R.mipmap.man).into(holder.img_avatarImg);
        } else {
            Glide.with(mContext).load(R.mipmap.woman).into(holder.img_avatarImg);
        }
        holder.tv_realName.setText(item.getRealName());
        // A null or empty jobStatusStr shows as an empty line, clearing a recycled row's status.
        holder.tv_desc.setText(TextUtils.isEmpty(item.getJobStatusStr()) ? "" : item.getJobStatusStr());
        return convertView;
    }

    /**
     * Filled once per inflated row and reused through the tag on later binds.
     */
    class ViewHolder {
        ImageView img_choose;
        CircleImageView img_avatarImg;
        TextView tv_realName, tv_desc;
    }
}
