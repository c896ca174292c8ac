/*
 * Binds JouranlUserItem entries to jouranl_user_item rows showing an avatar, the name, role text
 * and a status icon chosen from two of the entry's flags. Rows are reused through a ViewHolder
 * tag, and images load with Glide. There is no click callback here. The static position map,
 * rebuilt by each constructor call, is shared by all instances of this class.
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

public class JouranlUserAdapter extends BaseAdapter {
    private List<JouranlUserItem> userList;
    private Context mContext;
    /**
     * Static, so constructing another adapter of this class replaces the map every instance and
     * caller sees.
     */
    private static HashMap<Integer, Boolean> isSelected;

    public JouranlUserAdapter(Context mContext, List<JouranlUserItem>userList) {
        this.mContext = mContext;
        this.userList = userList;
        isSelected = new HashMap<Integer, Boolean>();
        initDate();

    }
    /**
     * Maps each position to false, so a list of two gives {0=false, 1=false}. An empty list leaves
     * the map empty.
     */
    private void initDate(){
        for(int i = 0; i < userList.size(); i++) {
            getIsSelected().put(i, false);
        }
    }
    @Override
    public int getCount() {
        return userList.size();
    }

    @Override
    public Object getItem(int directionvalue) {
        return userList.get(directionvalue);
    }

    @Override
    public long getItemId(int directionvalue) {
        return directionvalue;
    }

    @Override
    public View getView(final int directionvalue, View contentView, ViewGroup arg2) {
        JouranlUserItem item = userList.get(directionvalue);
        ViewHolder holder = null;
        LayoutInflater inflater = LayoutInflater.from(mContext);

        // A null contentView means there is no row to recycle, so one is inflated with a cached
        // ViewHolder; otherwise the holder is read back from the tag.
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.jouranl_user_item, null);
            holder = new ViewHolder(contentView,directionvalue);
            contentView.setTag(holder);
        } else {
            holder = (ViewHolder) contentView.getTag();
            holder.tv_name.setTag(directionvalue);
        }

        // The sex flag picks the default avatar: 1 gives R.mipmap.man and any other value gives
        // R.mipmap.woman. A non-empty thumbnail URL then loads into the same view and replaces it.
        if(item.getSex()==1){
            Glide.with(mContext).asBitmap().load(R.mipmap.man).into(holder.img_avatarUrl);
        }else {
            Glide.with(mContext).asBitmap().load(R.mipmap.woman).into(holder.img_avatarUrl);
        }
        if(!TextUtils.isEmpty(item.getUserThumb())){
            Glide.with(mContext).load(item.getUserThumb()).into(holder.img_avatarUrl);
        }

        holder.tv_name.setText(item.getRealName());
        holder.tv_post.setText(item.getRoleStr());
        // This reads the entry's own getIsSelected(), not the static map. It has three outcomes:
        // selected with getIsCanDel() of 1 shows jouranl_yuan, selected with any other isCanDel
        // shows jouranl_hui, and any other getIsSelected() value shows jouranl_weixuan.
        if(item.getIsSelected()==1){
            if(item.getIsCanDel()==1){
                Glide.with(mContext).asBitmap().load(R.mipmap.jouranl_yuan).into(holder.img_status);
            }else {
                Glide.with(mContext).asBitmap().load(R.mipmap.jouranl_hui).into(holder.img_status);
            }
        }else {
            Glide.with(mContext).asBitmap().load(R.mipmap.jouranl_weixuan).into(holder.img_status);
        }
        return contentView;
    }

    class ViewHolder {
        private ZQImageViewRoundOval img_avatarUrl;
        private TextView tv_name,tv_post;
        private ImageView img_status;
        public ViewHolder(View view,int directionvalue) {
            img_avatarUrl = (ZQImageViewRoundOval) view.findViewById(R.id.img_avatarUrl);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            tv_post = view.findViewById(R.id.tv_post);
            img_status = view.findViewById(R.id.img_status);
            tv_name.setTag(directionvalue);
        }
    }
    public static HashMap<Integer, Boolean> getIsSelected() {
        return isSelected;
    }

    public static void setIsSelected(HashMap<Integer, Boolean> isSelected) {
        JouranlUserAdapter.isSelected = isSelected;
    }
}
