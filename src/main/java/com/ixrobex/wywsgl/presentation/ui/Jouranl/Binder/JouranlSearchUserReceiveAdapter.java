/*
 * Binds a list of KaoqinUserList entries to jouranl_user_choose rows, each showing an avatar, the
 * real name and an icon button. getView reuses recycled rows through the ViewHolder kept in the
 * row's tag, loads the images with Glide and sets a click handler on btn_del that forwards to the
 * operUserReceiveClick callback. The callback is read when the click happens, so
 * setoperUserReceiveClick may be called before or after rows are shown. The static position map is
 * rebuilt by every constructor call and shared by all instances of this class.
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

public class JouranlSearchUserReceiveAdapter extends BaseAdapter {
    private List<KaoqinUserList> receiveList;
    private Context mContext;
    private operUserReceiveClick operUserReceiveClick;
    /**
     * Static, so each new adapter replaces the map seen by every existing instance and by
     * getIsSelected callers.
     */
    private static HashMap<Integer, Boolean> isSelected;

    public JouranlSearchUserReceiveAdapter(Context mContext, List<KaoqinUserList>receiveList) {
        this.mContext = mContext;
        this.receiveList = receiveList;
        isSelected = new HashMap<Integer, Boolean>();
        initDate();

    }
    /**
     * Puts false for each position from 0 to size-1; a list of three gives {0=false, 1=false,
     * 2=false}, and an empty list leaves the map empty. Later changes to the list's size do not
     * update it.
     */
    private void initDate(){
        for(int i = 0; i < receiveList.size(); i++) {
            getIsSelected().put(i, false);
        }
    }
    @Override
    public int getCount() {
        return receiveList.size();
    }

    @Override
    public Object getItem(int directionvalue) {
        return receiveList.get(directionvalue);
    }

    @Override
    public long getItemId(int directionvalue) {
        return directionvalue;
    }

    @Override
    public View getView(final int directionvalue, View contentView, ViewGroup arg2) {
        final KaoqinUserList bean = receiveList.get(directionvalue);
        ViewHolder holder = null;
        LayoutInflater inflater = LayoutInflater.from(mContext);

        // A null contentView means there is no row to recycle, so one is inflated and its child
        // views are cached in a ViewHolder stored as the tag. Later binds then skip findViewById.
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.jouranl_user_choose, null);
            holder = new ViewHolder(contentView,directionvalue);
            contentView.setTag(holder);
        } else {
            holder = (ViewHolder) contentView.getTag();
            holder.tv_name.setTag(directionvalue);
        }

        if(bean.getSex()==1){
            Glide.with(mContext).asBitmap().load(R.mipmap.man).into(holder.img_avatarUrl);
        }else {
            Glide.with(mContext).asBitmap().load(R.mipmap.woman).into(holder.img_avatarUrl);
        }
        // When a thumbnail URL is present, this second Glide request targets the same view and
        // replaces the default avatar request.
        if(!TextUtils.isEmpty(bean.getUserThumb())){
            Glide.with(mContext).load(bean.getUserThumb()).into(holder.img_avatarUrl);
        }
        if(bean.isChoose()){
            Glide.with(mContext).asBitmap().load(R.mipmap.jouranl_quxiao).into(holder.btn_del);
        }else {
            Glide.with(mContext).asBitmap().load(R.mipmap.jouranl_qxh).into(holder.btn_del);
        }

        holder.tv_name.setText(bean.getRealName());
        // A new listener replaces the one from the row's previous use. It captures this bind's
        // bean, so a click reports the data id and isCanDel of the entry now shown.
        holder.btn_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (operUserReceiveClick != null) {
                    operUserReceiveClick.DelClick(view,bean.getDataId(),bean.getIsCanDel());
                }
            }
        });
        return contentView;
    }
    public void setoperUserReceiveClick(operUserReceiveClick listener){
        this.operUserReceiveClick = listener;
    }
    public interface operUserReceiveClick{
        void DelClick(View view,int id,int isCanDel);
    }
    class ViewHolder {
        private ZQImageViewRoundOval img_avatarUrl;
        private TextView tv_name;
        private ImageView btn_del;
        public ViewHolder(View view,int directionvalue) {
            img_avatarUrl = (ZQImageViewRoundOval) view.findViewById(R.id.img_avatarUrl);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            btn_del = view.findViewById(R.id.btn_del);
            tv_name.setTag(directionvalue);
        }
    }
    public static HashMap<Integer, Boolean> getIsSelected() {
        return isSelected;
    }

    public static void setIsSelected(HashMap<Integer, Boolean> isSelected) {
        JouranlSearchUserReceiveAdapter.isSelected = isSelected;
    }
}
