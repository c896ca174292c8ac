/*
 * Binds a List<DataList>, held by reference, to item_bm_user rows using the usual ListView
 * recycling. getView inflates a row only when no convertView is offered, caches its four views in
 * a ViewHolder stored as the view's tag, and rebinds every field on each call. The tick reads
 * isChecked on every bind, so a change the screen makes to the same objects shows after
 * notifyDataSetChanged.
 */
package com.ixrobex.wywsgl.presentation.ui.bumen.Binder;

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
import com.ixrobex.wywsgl.model.DataList;
import com.ixrobex.wywsgl.roundimage.CircleImageView;

import java.util.List;

/**
 * The people of one department offered as the responsible person: a tick (isChecked 1), the
 * avatar or the placeholder for the person's sex, the real name and the post. The screen flips
 * isChecked on a tap.
 */
public class BMUserAdapter extends BaseAdapter {
    private Context mContext;
    private List<DataList> dataList;

    public BMUserAdapter(Context context, List<DataList> list) {
        this.mContext = context;
        this.dataList = list;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so getView is never asked for a position then; getItem
        // and getView index the list without their own null check.
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id follows the row slot, not the person, when the
        // list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        DataList item = dataList.get(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_bm_user, null);
            holder = new ViewHolder();
            holder.img_choose = convertView.findViewById(R.id.img_choose);
            holder.img_avatarImg = convertView.findViewById(R.id.img_avatarImg);
            holder.tv_realName = convertView.findViewById(R.id.tv_realName);
            holder.tv_gwName = convertView.findViewById(R.id.tv_gwName);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Only the value 1 draws the ticked image; 0 or any other value draws the empty one. Both
        // branches set the image, so a recycled row does not keep another person's tick.
        if (item.getIsChecked() == 1) {
            holder.img_choose.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.choose_y));
        } else {
            holder.img_choose.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.choose_n));
        }
        // The placeholder follows the sex; a non-empty avatar then replaces it.
        Glide.with(mContext).asBitmap().load(item.getSex() == 1 ? R.mipmap.man : R.mipmap.woman).into(holder.img_avatarImg);
        // Both conditions must hold. For example, isAvatar 1 with an empty avatarImg keeps the
        // placeholder, and a sex of 0 or 2 gives the woman image.
        if (item.getIsAvatar() == 1 && !TextUtils.isEmpty(item.getAvatarImg())) {
            Glide.with(mContext).load(item.getAvatarImg()).into(holder.img_avatarImg);
        }
        holder.tv_realName.setText(item.getRealName());
        holder.tv_gwName.setText(item.getGwName());
        return convertView;
    }

    class ViewHolder {
        ImageView img_choose;
        CircleImageView img_avatarImg;
        TextView tv_realName;
        TextView tv_gwName;
    }
}
