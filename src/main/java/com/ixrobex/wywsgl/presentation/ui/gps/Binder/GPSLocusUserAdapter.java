/*
 * Binds a list of DataList records to rows of the item_gps_locus_user layout, showing an avatar,
 * real name, user name and two status texts whose first line is tinted by a per-record color.
 * getView reuses recycled rows through a ViewHolder stored in the row's tag and sets every view on
 * each call, so reused rows carry no stale text, image or color. A static position-to-flag map is
 * rebuilt by each constructor and exposed through static accessors shared by all instances.
 */
package com.ixrobex.wywsgl.presentation.ui.gps.Binder;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.DataList;
import com.ixrobex.wywsgl.roundimage.CircleImageView;

import java.util.HashMap;
import java.util.List;

/**
 * Description :轨迹的用户列表Adapter
 */
public class GPSLocusUserAdapter extends BaseAdapter {
    private Context mContext;
    private List<DataList> dataLists;
    /**
     * Static, so every instance sees the same map, and each new adapter replaces it.
     */
    private static HashMap<Integer,Boolean> isSelected;

    public GPSLocusUserAdapter(Context mContext, List<DataList> dataLists) {
        this.mContext = mContext;
        this.dataLists = dataLists;
        isSelected = new HashMap<Integer,Boolean>();
        // Depends on dataLists already being set, since it reads the list's size.
        initDate();
    }
    private void initDate() {
        for (int i = 0; i < dataLists.size(); i++) {
            // Fills positions 0 to size-1 with false; an empty list yields an empty map, and items
            // added later get no entry.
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
        // Returns the position as the id, so the id follows the row's slot rather than the record.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final DataList dataList = dataLists.get(position);
        final LayoutInflater vi = LayoutInflater.from(mContext);
        ViewHolder viewolder = null;
        //存放View组件的临时变量

        if (convertView == null) {
            // Inflated only when no recycled row is offered; the holder then caches the lookups
            // for reuse.
            convertView = vi.inflate(R.layout.item_gps_locus_user, null);//调用LayoutInflater实例的inflate()方法来动态加载布局
            viewolder = new ViewHolder();
            viewolder.img_head = (CircleImageView) convertView.findViewById(R.id.img_head);//获得组件内容
            viewolder.tv_realName = (TextView) convertView.findViewById(R.id.tv_realName);
            viewolder.tv_userName = (TextView) convertView.findViewById(R.id.tv_userName);
            viewolder.tv_desc = (TextView) convertView.findViewById(R.id.tv_desc);
            viewolder.tv_str = (TextView) convertView.findViewById(R.id.tv_str);
            convertView.setTag(viewolder);//设置新的ViewHolder实例
        } else {
            viewolder = (ViewHolder) convertView.getTag();
        }
        // 加载头像
        if (dataList.getSex() == 1) {
            // Sex 1 selects the man image; every other value falls through to the woman image.
            Glide.with(mContext).load(R.mipmap.man).into(viewolder.img_head);
        } else {
            Glide.with(mContext).load(R.mipmap.woman).into(viewolder.img_head);
        }
        // A second load into the same view makes Glide replace the placeholder request, so any
        // non-empty avatar address replaces the sex-based image.
        if (!TextUtils.isEmpty(dataList.getAvatarImg())) {
            Glide.with(mContext).load(dataList.getAvatarImg()).into(viewolder.img_head);
        }
        viewolder.tv_realName.setText(dataList.getRealName());
        viewolder.tv_userName.setText(dataList.getUserName());

        //状态信息
        viewolder.tv_desc.setText(dataList.getDesc());
        // Both texts are set on every call, so a recycled row always shows the current record's
        // status.
        viewolder.tv_str.setText(dataList.getStr());

        // TextUtils.isEmpty covers both null and empty strings, and both fall back to the fixed
        // dark color.
        if(TextUtils.isEmpty(dataList.getColorValue())){
            viewolder.tv_desc.setTextColor(Color.parseColor("#2C2C2C"));
        }else{
            // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
            // IllegalArgumentException for text it cannot parse, which would escape from getView.
            viewolder.tv_desc.setTextColor(Color.parseColor(dataList.getColorValue()));
        }

        return convertView;
    }

    class ViewHolder {
        CircleImageView img_head;
        TextView tv_realName;
        TextView tv_userName;
        TextView tv_desc;
        TextView tv_str;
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
    public static HashMap<Integer, Boolean> getIsSelected() {
        // Gives out the shared map itself, so edits through it reach every instance.
        return isSelected;
    }

    public static void setIsSelected(HashMap<Integer, Boolean> isSelected) {
        // Replaces the map for the whole class until another constructor call overwrites it.
        GPSLocusUserAdapter.isSelected = isSelected;
    }
}
