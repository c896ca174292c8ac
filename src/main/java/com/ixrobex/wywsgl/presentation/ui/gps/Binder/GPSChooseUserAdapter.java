/*
 * Binds a list of DataList records to rows of the item_gps_choose_user layout, each showing an
 * avatar, real name, user name, an optional name and a status icon. getView reuses recycled rows
 * through a ViewHolder kept in the row's tag and sets every view on each call, so a reused row
 * does not keep an earlier record's avatar, icon or name visibility. A static map from position to
 * selection flag is rebuilt by each constructor and shared by all instances through static
 * accessors.
 */
package com.ixrobex.wywsgl.presentation.ui.gps.Binder;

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

import java.util.HashMap;
import java.util.List;

public class GPSChooseUserAdapter extends BaseAdapter {
    private Context mContext;
    private List<DataList> dataLists;
    /**
     * One map for the whole class; creating a new adapter replaces it for every existing instance.
     */
    private static HashMap<Integer,Boolean> isSelected;

    public GPSChooseUserAdapter(Context mContext, List<DataList> dataLists) {
        this.mContext = mContext;
        this.dataLists = dataLists;
        isSelected = new HashMap<Integer,Boolean>();
        // Reads dataLists, so it has to follow the field assignment.
        initDate();
    }
    private void initDate() {
        // Seeds keys 0 to size-1 with false; five users give five false entries, an empty list
        // gives an empty map.
        for (int i = 0; i < dataLists.size(); i++) {
            getIsSelected().put(i, false);
        }
    }
    @Override
    public int getCount() {
        return dataLists.size();
    }
    @Override
    public Object getItem(int position) {
        return dataLists.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Position serves as the id, so it is tied to the row's place and not to the user.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final DataList dataList = dataLists.get(position);
        final LayoutInflater vi = LayoutInflater.from(mContext);
        ViewHolder viewolder = null;
        //存放View组件的临时变量

        if (convertView == null) {
            // The layout is inflated once per new row; afterwards only the holder's cached views
            // are touched.
            convertView = vi.inflate(R.layout.item_gps_choose_user, null);//调用LayoutInflater实例的inflate()方法来动态加载布局
            viewolder = new ViewHolder();
            viewolder.img_head = (CircleImageView) convertView.findViewById(R.id.img_head);//获得组件内容
            viewolder.tv_realName = (TextView) convertView.findViewById(R.id.tv_realName);
            viewolder.tv_userName = (TextView) convertView.findViewById(R.id.tv_userName);
            viewolder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            viewolder.img_status = (ImageView) convertView.findViewById(R.id.img_status);
            convertView.setTag(viewolder);//设置新的ViewHolder实例
        } else {
            viewolder = (ViewHolder) convertView.getTag();
        }
        // 加载头像
        if (dataList.getSex() == 1) {
            Glide.with(mContext).load(R.mipmap.man).into(viewolder.img_head);
        } else {
            Glide.with(mContext).load(R.mipmap.woman).into(viewolder.img_head);
        }
        // Loading into the same view again makes Glide replace the placeholder request, so a
        // non-empty avatar address wins; with a null or empty one the placeholder stays.
        if (!TextUtils.isEmpty(dataList.getAvatarImg())) {
            Glide.with(mContext).load(dataList.getAvatarImg()).into(viewolder.img_head);
        }
        viewolder.tv_realName.setText(dataList.getRealName());
        viewolder.tv_userName.setText(dataList.getUserName());

        // With no name, getIsChecked of 0 shows y_no and any other value y_yes; a non-empty name
        // always shows y_close.
        if(TextUtils.isEmpty(dataList.getName())){
            if(dataList.getIsChecked()==0){
                //图标
                viewolder.img_status.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.y_no));
            }else{
                //图标
                viewolder.img_status.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.y_yes));
            }

        }else{//设备绑定的用户
            //图标
            viewolder.img_status.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.y_close));
        }


        // INVISIBLE still reserves the name's space; the VISIBLE reset is needed because recycled
        // rows may arrive hidden.
        if(TextUtils.isEmpty(dataList.getName())){
            viewolder.tv_name.setVisibility(View.INVISIBLE);
        }else{
            viewolder.tv_name.setText(dataList.getName());
            viewolder.tv_name.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    class ViewHolder {
        CircleImageView img_head;
        TextView tv_realName;
        TextView tv_userName;
        TextView tv_name;
        ImageView img_status;
    }



    private OperGPSChooseClickClistener operGPSChooseClickClistener;

    public void setOperGPSChooseClickClistener(
            OperGPSChooseClickClistener operGPSChooseClickClistener) {
        this.operGPSChooseClickClistener = operGPSChooseClickClistener;
    }
    //点击item事件回调，供Activity调用
    public interface OperGPSChooseClickClistener {
        //供Activity调用
        void onDel(View v, int position);
    }
    /**
     * Returns the live shared map, not a copy.
     */
    public static HashMap<Integer, Boolean> getIsSelected() {
        return isSelected;
    }

    /**
     * Replaces the map used by every instance of this class.
     */
    public static void setIsSelected(HashMap<Integer, Boolean> isSelected) {
        GPSChooseUserAdapter.isSelected = isSelected;
    }
}
