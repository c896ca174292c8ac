/*
 * Lists users with an avatar, a name, a role and a chosen or not-chosen marker read from each
 * item. Row views are reused through a holder kept in each view's tag. A static map from row index
 * to a selected flag is filled with false for every row when an adapter is built. Because the map
 * is static, every instance shares it, and each new adapter replaces it.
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
import com.ixrobex.wywsgl.model.KaoqinUserList;

import java.util.HashMap;
import java.util.List;

public class JouranlSearchUserAdapter extends BaseAdapter {
    private Context mContext;
    private List<KaoqinUserList> userList;
    /**
     * Shared by every instance and keyed by row index; only indices that existed at construction
     * get an entry.
     */
    private static HashMap<Integer, Boolean> isSelected;

    public JouranlSearchUserAdapter(Context mContext, List<KaoqinUserList> userList) {
        super();
        this.mContext = mContext;
        this.userList = userList;
        JouranlSearchUserAdapter.isSelected = new HashMap<Integer, Boolean>();
        // 初始化数据
        initDate();

    }

    // 初始化isSelected的数据
    private void initDate() {
        // Fills one false entry per current index; e.g. five users give keys 0 to 4, all false.
        for (int i = 0; i < userList.size(); i++) {
            getIsSelected().put(i, false);
        }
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
    public View getView(int i, View view, ViewGroup viewGroup) {
        KaoqinUserList list = userList.get(i);

        ViewHolder holder = null;
        LayoutInflater mInflater = LayoutInflater.from(mContext);
        // Inflates the shared jouranl_user_item layout only when there is no view to reuse; a
        // reused view gives back its tagged holder and its name tag is moved to this index.
        if (view == null) {
            view = mInflater.inflate(R.layout.jouranl_user_item, null);
            holder = new ViewHolder(view, i);
            view.setTag(holder);//绑定ViewHolder对象
        } else {
            holder = (ViewHolder) view.getTag();//取出ViewHolder对象
            holder.tv_name.setTag(i);
        }
        // A default picture is chosen by sex, 1 for R.mipmap.man and any other value for
        // R.mipmap.woman; a non-empty thumbnail address then loads into the same view and replaces
        // it.
        if (list.getSex() == 1) {
            Glide.with(mContext).asBitmap().load(R.mipmap.man).into(holder.img_avatarUrl);//默认头像
        } else {
            Glide.with(mContext).asBitmap().load(R.mipmap.woman).into(holder.img_avatarUrl);//默认头像
        }

        if (!TextUtils.isEmpty(list.getUserThumb()))
            Glide.with(mContext).load(list.getUserThumb()).into(holder.img_avatarUrl);

        holder.tv_name.setText(list.getRealName());
        holder.tv_post.setText(list.getRoleStr());

        // The marker comes only from the item's own choose flag; getView never reads the
        // isSelected map.
        if (list.isChoose()) {
            Glide.with(mContext).asBitmap().load(R.mipmap.jouranl_xuan).into(holder.img_status);
        } else {
            Glide.with(mContext).asBitmap().load(R.mipmap.jouranl_weixuan).into(holder.img_status);
        }
        return view;
    }

    public static HashMap<Integer, Boolean> getIsSelected() {
        return isSelected;
    }

    /**
     * Replaces the map for all instances at once, since the field is static.
     */
    public static void setIsSelected(HashMap<Integer, Boolean> isSelected) {
        JouranlSearchUserAdapter.isSelected = isSelected;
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
