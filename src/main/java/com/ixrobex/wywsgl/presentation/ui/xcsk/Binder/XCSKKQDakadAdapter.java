/*
 * Binds a list of DataList entries to rows in an adapter-backed list view. Each row shows a name,
 * an avatar chosen by sex or loaded from a URL, and a grid of text pieces split from the entry's
 * content. getView inflates the row layout only when no recycled view is given and caches its
 * child views in a ViewHolder kept as the view tag. It then fills those views from the entry at
 * the given position. A static position-to-false map is rebuilt by every constructor, so all
 * instances share it and it reflects the most recently created one.
 */
package com.ixrobex.wywsgl.presentation.ui.xcsk.Binder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ixrobex.wywsgl.Diy.MyGridView;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.DataList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class XCSKKQDakadAdapter  extends BaseAdapter
{
    private Context mContext;
    private List<DataList> dataList;
    /**
     * Static, so one map serves every instance of this adapter; keys are row positions from 0 to
     * size minus 1.
     */
    private static HashMap<Integer, Boolean> isSelected;
    class ViewHolder
    {        TextView tv_realName;
        MyGridView gv_content;
        LinearLayout btn_info;
        ImageView img_avatarUrl;
    }

    public XCSKKQDakadAdapter(Context mContext, List<DataList> dataList) {
        this.mContext = mContext;
        this.dataList = dataList;

        isSelected = new HashMap<Integer, Boolean>();
        initDate();
    }

    /**
     * Marks each position present at construction as unselected. For example, three entries give
     * {0=false, 1=false, 2=false}; entries added to dataList later get no key.
     */
    private void initDate() {
        for (int i = 0; i < dataList.size(); i++) {
            getIsSelected().put(i, false);

        }
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        DataList vo = (DataList) getItem(position);
        ViewHolder holder = null;
        LayoutInflater inflater = LayoutInflater.from(mContext);

        // Reuse the view if one is already instantiated and available
        if (convertView == null)
        {
            convertView = inflater.inflate(R.layout.item_xcsk_kaoqin_daka, null);

            holder = new ViewHolder();
            holder.tv_realName = (TextView)convertView.findViewById(R.id.tv_realName);
            holder.gv_content = (MyGridView)convertView.findViewById(R.id.gv_content);
            holder.btn_info = (LinearLayout)convertView.findViewById(R.id.btn_info);
            holder.img_avatarUrl = (ImageView)convertView.findViewById(R.id.img_avatarUrl);
            convertView.setTag(holder);

        } else {

            holder = (ViewHolder) convertView.getTag();
        }

        holder.tv_realName.setText(vo.getRealName());
        // Only a sex value of 1 picks the man image; 0, 2 or any other value picks the woman
        // image.
        if(vo.getSex() == 1){
            Glide.with(mContext).asBitmap().load(R.mipmap.man).into(holder.img_avatarUrl);
        }else{
            Glide.with(mContext).asBitmap().load(R.mipmap.woman).into(holder.img_avatarUrl);
        }
        // Runs after the sex-based load, so when a URL is present this second Glide request into
        // the same ImageView takes the place of the placeholder image.
        if(!TextUtils.isEmpty(vo.getAvatarUrl())){
            Glide.with(mContext).load(vo.getAvatarUrl()).into(holder.img_avatarUrl);
        }
        ArrayList<String> tmpContentData = new ArrayList<String>();
        if(!TextUtils.isEmpty(vo.getContent())){
            //需要解析的字符串
            String content  = vo.getContent();
            // Splits on the literal two-character separator ||, which must be escaped because
            // split takes a regex. "a||b||c" gives three cells, and trailing empty pieces are
            // dropped, so "a||b||" gives two.
            String[] splitStr = content.split("\\|\\|");
            for (int i = 0; i < splitStr.length; i++) {
                tmpContentData.add(splitStr[i]);
            }
            //使用split进行解析
        }

        //初始化
        XCSKKQDakaContentdapter contentdapter = new XCSKKQDakaContentdapter(mContext,tmpContentData);
        if(!TextUtils.isEmpty(vo.getContent())) {
            holder.gv_content.setVisibility(LinearLayout.VISIBLE);
           //给MyGridView绑定数据源
            holder.gv_content.setAdapter(contentdapter);
            contentdapter.notifyDataSetChanged();
        }else{
            // INVISIBLE rather than GONE still reserves the grid's space in the row layout.
            holder.gv_content.setVisibility(LinearLayout.INVISIBLE);
        }
        return convertView;
    }

    public static HashMap<Integer, Boolean> getIsSelected() {
        return isSelected;
    }

    public static void setIsSelected(HashMap<Integer, Boolean> isSelected) {
        XCSKKQDakadAdapter.isSelected = isSelected;
    }
}
