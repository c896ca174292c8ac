/*
 * Shows a list of users, each with an avatar, a name and a role, and always hides the status
 * image. The class also keeps a static map from row index to a selected flag, which the
 * constructor fills with false for every row. Because the map is static, all instances share it,
 * and each new adapter replaces the map that earlier ones used.
 */
package com.ixrobex.wywsgl.presentation.ui.Jouranl.Binder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ixrobex.wywsgl.Diy.ZQImageViewRoundOval;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.JouranlUserItem;

import java.util.HashMap;
import java.util.List;

public class JouranlReceiveAdapter extends BaseAdapter {
    private Context mContext;
    private List<JouranlUserItem> receiveList;
    /**
     * Keyed by row index; keys exist only for the indices present when the constructor ran, so
     * items added to the list later have no entry.
     */
    private static HashMap<Integer, Boolean> isSelected;

    public JouranlReceiveAdapter(Context mContext, List<JouranlUserItem> receiveList) {
        super();
        this.mContext = mContext;
        this.receiveList = receiveList;
        // Each construction replaces the shared map before filling it, so any map from an earlier
        // adapter is dropped.
        JouranlReceiveAdapter.isSelected = new HashMap<Integer, Boolean>();
        // 初始化数据
        initDate();
    }

    // 初始化isSelected的数据
    private void initDate() {
        // Marks every current index from 0 to size minus 1 as not selected; e.g. a list of 3 users
        // gives {0=false, 1=false, 2=false}.
        for (int i = 0; i < receiveList.size(); i++) {
            getIsSelected().put(i, false);
        }
    }

    @Override
    public int getCount() {
        return receiveList.size();
    }

    @Override
    public Object getItem(int position) {
        return receiveList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        JouranlUserItem list = receiveList.get(i);

        ViewHolder holder = null;
        LayoutInflater mInflater = LayoutInflater.from(mContext);
        if (view == null) {
            view = mInflater.inflate(R.layout.jouranl_user_item, null);
            holder = new ViewHolder(view, i);
            view.setTag(holder);//绑定ViewHolder对象
        } else {
            holder = (ViewHolder) view.getTag();//取出ViewHolder对象
            holder.tv_name.setTag(i);
        }
        // The status image is hidden on every bind, so rows in this list never show a choice
        // marker.
        holder.img_status.setVisibility(View.GONE);

        // Loads a default avatar by sex, 1 for R.mipmap.man and anything else for R.mipmap.woman,
        // then loads the user's thumbnail into the same view when one is present.
        if (list.getSex() == 1) {
            Glide.with(mContext).asBitmap().load(R.mipmap.man).into(holder.img_avatarUrl);//默认头像
        } else {
            Glide.with(mContext).asBitmap().load(R.mipmap.woman).into(holder.img_avatarUrl);//默认头像
        }

        if (!TextUtils.isEmpty(list.getUserThumb()))
            Glide.with(mContext).load(list.getUserThumb()).into(holder.img_avatarUrl);

        holder.tv_name.setText(list.getRealName());
        holder.tv_post.setText(list.getRoleStr());

        return view;
    }

    public static HashMap<Integer, Boolean> getIsSelected() {
        return isSelected;
    }

    /**
     * Swaps the shared map for every instance; getIsSelected returns whichever map was set last,
     * including null.
     */
    public static void setIsSelected(HashMap<Integer, Boolean> isSelected) {
        JouranlReceiveAdapter.isSelected = isSelected;
    }

    class ViewHolder {
        private ZQImageViewRoundOval img_avatarUrl;
        private TextView tv_name;
        private TextView tv_post;
        private ImageView img_status;

        public ViewHolder(View view, int position) {
            img_avatarUrl = (ZQImageViewRoundOval) view.findViewById(R.id.img_avatarUrl);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            tv_post = (TextView) view.findViewById(R.id.tv_post);
            img_status = (ImageView) view.findViewById(R.id.img_status);
            tv_name.setTag(position);
        }

    }
}
