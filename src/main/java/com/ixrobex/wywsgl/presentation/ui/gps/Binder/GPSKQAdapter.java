/*
 * Binds KaoqinUserList entries to GPS attendance rows, one per person. getView inflates
 * item_gps_kq_user once per row against the parent without attaching it, and caches the head image
 * and four text views in a ViewHolder tag. It then loads the head, sets the real name, user name
 * and both summary lines, and colours the second line. The colour comes from
 * GPS3Adapter.parseColor, so an empty or unparsable colorValue gives the default dark text instead
 * of an exception.
 */
package com.ixrobex.wywsgl.presentation.ui.gps.Binder;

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
 * Description :GPS考勤的月度人员列表Adapter。每行：头像、姓名、账号，
 * 以及两行GPS考勤概况（gpsStr1，gpsStr2；第二行颜色取 colorValue）。
 */
public class GPSKQAdapter extends BaseAdapter {
    private Context mContext;
    private List<KaoqinUserList> userList;

    public GPSKQAdapter(Context mContext, List<KaoqinUserList> userList) {
        this.mContext = mContext;
        this.userList = userList;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows.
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        final KaoqinUserList bean = userList.get(position);
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_gps_kq_user, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.img_head = (CircleImageView) convertView.findViewById(R.id.img_head);
            viewHolder.tv_realName = (TextView) convertView.findViewById(R.id.tv_realName);
            viewHolder.tv_userName = (TextView) convertView.findViewById(R.id.tv_userName);
            viewHolder.tv_gpsStr1 = (TextView) convertView.findViewById(R.id.tv_gpsStr1);
            viewHolder.tv_gpsStr2 = (TextView) convertView.findViewById(R.id.tv_gpsStr2);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The default head is loaded first so a recycled row never keeps another person's photo.
        if (bean.getSex() == 1) {
            Glide.with(mContext).load(R.mipmap.man).into(viewHolder.img_head);
        } else {
            Glide.with(mContext).load(R.mipmap.woman).into(viewHolder.img_head);
        }
        // When a URL exists, it is a second Glide load into the same view, issued after the
        // placeholder. A person with no URL keeps only the placeholder.
        if (!TextUtils.isEmpty(bean.getAvatarUrl())) {
            Glide.with(mContext).load(bean.getAvatarUrl()).into(viewHolder.img_head);
        }
        viewHolder.tv_realName.setText(bean.getRealName());
        // The user name and both summary lines are set without checks. A null value displays as
        // empty text in a TextView.
        viewHolder.tv_userName.setText(bean.getUserName());
        viewHolder.tv_gpsStr1.setText(bean.getGpsStr1());
        viewHolder.tv_gpsStr2.setText(bean.getGpsStr2());
        // Only the second summary line is coloured; the first keeps the layout's colour.
        viewHolder.tv_gpsStr2.setTextColor(GPS3Adapter.parseColor(bean.getColorValue()));
        return convertView;
    }

    class ViewHolder {
        CircleImageView img_head;
        TextView tv_realName;
        TextView tv_userName;
        TextView tv_gpsStr1;
        TextView tv_gpsStr2;
    }
}
