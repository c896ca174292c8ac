/*
 * Binds a list of DataList records to rows of the item_gps_choose_car layout, showing each
 * record's user name, type name, an optional name and a status icon. getView reuses recycled rows
 * through a ViewHolder stored in the row's tag and sets every field again on each call, so a
 * reused row never keeps another record's values. A class-wide map from position to selection flag
 * is rebuilt by each constructor call and exposed through static accessors.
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

import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.DataList;

import java.util.HashMap;
import java.util.List;

public class GPSChooseCarAdapter extends BaseAdapter {
    private Context mContext;
    private List<DataList> dataLists;
    /**
     * Static, so one map is shared by every instance; keys are list positions and values start as
     * false.
     */
    private static HashMap<Integer,Boolean> isSelected;

    public GPSChooseCarAdapter(Context mContext, List<DataList> dataLists) {
        this.mContext = mContext;
        this.dataLists = dataLists;
        isSelected = new HashMap<Integer,Boolean>();
        // Must run after dataLists is assigned, because it reads the list's size.
        initDate();
    }
    private void initDate() {
        // Puts false under keys 0 to size-1, e.g. three records give {0=false, 1=false, 2=false};
        // an empty list leaves the map empty, and later changes to the list do not update it.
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
        // The id is just the position, so it follows the row's place in the list rather than the
        // record itself.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final DataList dataList = dataLists.get(position);
        final LayoutInflater vi = LayoutInflater.from(mContext);
        ViewHolder viewolder = null;
        //存放View组件的临时变量

        if (convertView == null) {
            // With a null parent, the layout root's XML layout parameters are not applied when
            // inflating.
            convertView = vi.inflate(R.layout.item_gps_choose_car, null);//调用LayoutInflater实例的inflate()方法来动态加载布局
            viewolder = new ViewHolder();
            viewolder.tv_userName = (TextView) convertView.findViewById(R.id.tv_userName);//获得组件内容
            viewolder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            viewolder.tv_typeName = (TextView) convertView.findViewById(R.id.tv_typeName);
            viewolder.img_status = (ImageView) convertView.findViewById(R.id.img_status);
            convertView.setTag(viewolder);//设置新的ViewHolder实例
        } else {
            viewolder = (ViewHolder) convertView.getTag();
        }


        viewolder.tv_userName.setText(dataList.getUserName());
        viewolder.tv_typeName.setText(dataList.getTypeName());


        // The icon depends on two fields: with a null or empty name, getIsChecked of 0 gives y_no
        // and any other value gives y_yes; with a non-empty name, y_close is shown whatever
        // getIsChecked holds.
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


        // INVISIBLE keeps the name's space in the row; the other branch must reset VISIBLE,
        // because a recycled row may have been hidden for an earlier record.
        if(TextUtils.isEmpty(dataList.getName())){
            viewolder.tv_name.setVisibility(View.INVISIBLE);
        }else{
            viewolder.tv_name.setText(dataList.getName());
            viewolder.tv_name.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    class ViewHolder {
        TextView tv_userName;
        TextView tv_name;
        TextView tv_typeName;
        ImageView img_status;
    }



    private OperBMClickClistener operBMClickClistener;

    public void setOperBMClickClistener(
            OperBMClickClistener operBMClickClistener) {
        this.operBMClickClistener = operBMClickClistener;
    }
    //点击item事件回调，供Activity调用
    public interface OperBMClickClistener {
        //供Activity调用
        void onDel(View v, int position);
    }
    /**
     * Hands out the shared map itself, so changes made through it are seen by every instance.
     */
    public static HashMap<Integer, Boolean> getIsSelected() {
        return isSelected;
    }

    /**
     * Swaps the map for all instances, until the next constructor call replaces it again.
     */
    public static void setIsSelected(HashMap<Integer, Boolean> isSelected) {
        GPSChooseCarAdapter.isSelected = isSelected;
    }
}
