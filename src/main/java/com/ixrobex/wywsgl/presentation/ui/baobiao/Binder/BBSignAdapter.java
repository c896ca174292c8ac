/*
 * Builds one list row per signature entry in signList and recycles rows through a ViewHolder kept
 * in the row's tag. Each bind sets the name and time texts, then either hides the image or asks
 * Glide to load avatarUrl into it.
 */
package com.ixrobex.wywsgl.presentation.ui.baobiao.Binder;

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

import java.util.List;

/**
 * Signatures given to the monthly project report: who signed (realName), the signature image
 * (avatarUrl, the picture uploaded from BBSignActivity) and when (timeStr). A row without an image
 * hides the image view.
 */
public class BBSignAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Held by reference, so changes to it show only after notifyDataSetChanged.
     */
    private List<DataList> signList;

    public BBSignAdapter(Context mContext, List<DataList> signList) {
        this.mContext = mContext;
        this.signList = signList;
    }

    @Override
    public int getCount() {
        return signList.size();
    }

    @Override
    public Object getItem(int position) {
        return signList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View contentView, ViewGroup parent) {
        DataList item = signList.get(position);
        ViewHolder holder;
        if (contentView == null) {
            contentView = LayoutInflater.from(mContext).inflate(R.layout.bb_item_sign, null);
            holder = new ViewHolder(contentView);
            contentView.setTag(holder);
        } else {
            holder = (ViewHolder) contentView.getTag();
        }
        holder.tv_name.setText(item.getRealName());
        holder.tv_time.setText(item.getTimeStr());
        // Visibility is set in both branches because a recycled row may come from an entry whose
        // image state differed; TextUtils.isEmpty treats a null URL as empty too.
        if (TextUtils.isEmpty(item.getAvatarUrl())) {
            holder.img_sign.setVisibility(View.GONE);
        } else {
            holder.img_sign.setVisibility(View.VISIBLE);
            // Glide fetches the image off the UI thread and sets it on img_sign when it arrives.
            Glide.with(mContext).load(item.getAvatarUrl()).into(holder.img_sign);
        }
        return contentView;
    }

    class ViewHolder {
        private TextView tv_name;
        private ImageView img_sign;
        private TextView tv_time;

        /**
         * Three lookups are made per inflated row, and later binds reuse them.
         */
        public ViewHolder(View view) {
            tv_name = view.findViewById(R.id.tv_name);
            img_sign = view.findViewById(R.id.img_sign);
            tv_time = view.findViewById(R.id.tv_time);
        }
    }
}
