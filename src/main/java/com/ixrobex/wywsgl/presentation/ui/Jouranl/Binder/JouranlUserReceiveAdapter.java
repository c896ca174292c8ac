/*
 * Binds JouranlUserItem entries to jouranl_user_choose rows with an avatar, the name and a btn_del
 * icon chosen by the entry's isCanDel flag. Taps on btn_del are forwarded to the
 * operUserReceiveClick callback with the entry's data id and isCanDel. Recycled rows are reused
 * through a ViewHolder tag. Because the callback field is read at click time,
 * setoperUserReceiveClick works whether it is called before or after binding. The static position
 * map is rebuilt by each constructor and shared by all instances.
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

public class JouranlUserReceiveAdapter extends BaseAdapter {
    private List<JouranlUserItem> receiveList;
    private Context mContext;
    private operUserReceiveClick operUserReceiveClick;
    /**
     * Static, so the latest constructor call decides which map getIsSelected returns for every
     * instance.
     */
    private static HashMap<Integer, Boolean> isSelected;

    public JouranlUserReceiveAdapter(Context mContext, List<JouranlUserItem>receiveList) {
        this.mContext = mContext;
        this.receiveList = receiveList;
        // Must come after receiveList is assigned, because initDate sizes the map from it.
        isSelected = new HashMap<Integer, Boolean>();
        initDate();

    }
    /**
     * Puts false for each position, so three entries give {0=false, 1=false, 2=false}. An empty
     * list gives an empty map.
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
        final JouranlUserItem bean = receiveList.get(directionvalue);
        ViewHolder holder = null;
        LayoutInflater inflater = LayoutInflater.from(mContext);

        // With no recycled row, inflate one and store a ViewHolder in its tag. A reused row
        // supplies its holder, and only the position tag is refreshed.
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
        // A non-empty thumbnail URL loads into the same view after the sex-based default icon,
        // replacing that request.
        if(!TextUtils.isEmpty(bean.getUserThumb())){
            Glide.with(mContext).load(bean.getUserThumb()).into(holder.img_avatarUrl);
        }
        // An isCanDel of 1 shows jouranl_quxiao on btn_del; any other value shows jouranl_qxh.
        if(bean.getIsCanDel()==1){
            Glide.with(mContext).asBitmap().load(R.mipmap.jouranl_quxiao).into(holder.btn_del);
        }else {
            Glide.with(mContext).asBitmap().load(R.mipmap.jouranl_qxh).into(holder.btn_del);
        }

        holder.tv_name.setText(bean.getRealName());
        // Each bind replaces the row's listener and captures this bind's bean, so a recycled row
        // reports the entry it currently shows.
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
        JouranlUserReceiveAdapter.isSelected = isSelected;
    }
}
