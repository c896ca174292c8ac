/*
 * Shows a list of clock-in entries, one row each with order number, time and name, location,
 * fence, project, remarks and a grid of photos. getView reads one GpsList and fills a cached
 * ViewHolder. Photos go to ListItemAdapter as a single ItemEntity that holds every big-image URL
 * of the entry. A static isSelected map is filled with false per index when the adapter is built.
 */
package com.ixrobex.wywsgl.presentation.ui.clock.Binder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.GpsList;
import com.ixrobex.wywsgl.model.ImgList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import uk.co.senab.imagedemo.ItemEntity;
import uk.co.senab.imagedemo.ListItemAdapter;

public class GpsItemAdapter extends BaseAdapter {
    private Context mContext;
    private List<GpsList> gpsList;

    /**
     * Static, so all instances share it, and each constructor replaces it with a new map.
     */
    private static HashMap<Integer, Boolean> isSelected;

    /**
     * Replaced on every getView that has photos; it holds only the entity of the row bound last.
     */
    private ArrayList<ItemEntity> itemEntities;

    public GpsItemAdapter(Context context, List<GpsList> lst) {
        this.mContext = context;
        this.gpsList = lst;
        isSelected = new HashMap<Integer, Boolean>();
        initDate();
    }

    private void initDate() {
        for (int i = 0; i < gpsList.size(); i++) {
            getIsSelected().put(i, false);
        }
    }

    @Override
    public int getCount() {
        return gpsList.size();
    }

    @Override
    public Object getItem(int i) {
        return gpsList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        final GpsList info = gpsList.get(i);
        LayoutInflater mInflater = LayoutInflater.from(mContext);
        ViewHolder viewHolder = null;
        // Child views are looked up only for a newly inflated row; a recycled row brings its
        // holder in the tag.
        if (null == convertView) {
            convertView = mInflater.inflate(R.layout.item_cleaner_daka, null);
            viewHolder = new ViewHolder();
            viewHolder.tv_sort = (TextView) convertView.findViewById(R.id.tv_sort);
            viewHolder.tv_addTime = (TextView) convertView.findViewById(R.id.tv_addTime);
            viewHolder.tv_railAddress = (TextView) convertView.findViewById(R.id.tv_railAddress);
            viewHolder.tv_locationAddress = (TextView) convertView.findViewById(R.id.tv_locationAddress);
            viewHolder.tv_deptName = (TextView) convertView.findViewById(R.id.tv_deptName);
            viewHolder.imgListview = (ListView) convertView.findViewById(R.id.imgListview);
            viewHolder.tv_descriptions = (TextView) convertView.findViewById(R.id.tv_descriptions);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.tv_sort.setText(info.getSort() + "");
        viewHolder.tv_addTime.setText(info.getTimeStr() + "-" + info.getName());
        // Type 1 and type 2 get different labels. Other types use INVISIBLE, so the line keeps its
        // space, unlike the GONE views elsewhere in the row.
        if(info.getType() == 1){
            viewHolder.tv_locationAddress.setVisibility(View.VISIBLE);
            viewHolder.tv_locationAddress.setText("打卡位置：" + info.getLocationAddress());
        }else if(info.getType() == 2){
            viewHolder.tv_locationAddress.setVisibility(View.VISIBLE);
            viewHolder.tv_locationAddress.setText("签到位置：" + info.getLocationAddress());
        }else{
            viewHolder.tv_locationAddress.setVisibility(View.INVISIBLE);
            viewHolder.tv_locationAddress.setText(info.getLocationAddress());
        }

        // Runs after the type block, so a WIFI fence (railType 1) hides the location line and any
        // other fence type shows it again whatever the type.
        if(TextUtils.isEmpty(info.getRailAddress())){
            viewHolder.tv_railAddress.setVisibility(View.GONE);
        }else{
            viewHolder.tv_railAddress.setVisibility(View.VISIBLE);
            if(info.getRailType() == 1){
                viewHolder.tv_railAddress.setText("围栏名称：" + info.getRailAddress()+"(WIFI)");
                viewHolder.tv_locationAddress.setVisibility(View.INVISIBLE);
            }else{
                viewHolder.tv_railAddress.setText("围栏名称：" + info.getRailAddress());
                viewHolder.tv_locationAddress.setVisibility(View.VISIBLE);
            }
        }

        // Only a positive deptId shows the project line; 0 or a negative id hides it.
        if(info.getDeptId()>0){
            viewHolder.tv_deptName.setVisibility(View.VISIBLE);
            viewHolder.tv_deptName.setText("签到项目："+info.getDeptName());
        }else{
            viewHolder.tv_deptName.setVisibility(View.GONE);
        }

        // The remarks line is shown only for a non-empty description, with a label prefix.
        if(TextUtils.isEmpty(info.getDescriptions())){
            viewHolder.tv_descriptions.setVisibility(View.GONE);
        }else{
            viewHolder.tv_descriptions.setVisibility(View.VISIBLE);
            viewHolder.tv_descriptions.setText("备注："+info.getDescriptions());
        }
        // getImgList must not be null here. With one or more images the grid is shown, and with
        // none it is hidden.
        List<ImgList> imgList = info.getImgList();
        if(imgList.size()>0){
            viewHolder.imgListview.setVisibility(View.VISIBLE);
            itemEntities = new ArrayList<>();
            ArrayList<String> urls = new ArrayList<>();
            for (int j = 0; j < imgList.size(); j++) {
                urls.add(imgList.get(j).getBigImg());
            }
            // The width argument is the parent's width minus 300 pixels, split into four by
            // integer division: a 1080-pixel-wide list gives (1080 - 300) / 4 = 195.
            ItemEntity entity = new ItemEntity("", "", "", 4, (viewGroup.getWidth() - 300) / 4, 1, urls);
            itemEntities.add(entity);
            ListItemAdapter adapter = new ListItemAdapter(mContext, itemEntities);
            viewHolder.imgListview.setAdapter(adapter);
        }else{
            viewHolder.imgListview.setVisibility(View.GONE);
        }
        return convertView;
    }

    class ViewHolder {
        private TextView tv_sort;
        private TextView tv_addTime;
        private TextView tv_railAddress;
        private TextView tv_locationAddress;
        private ListView imgListview;
        private TextView tv_descriptions;
        private TextView tv_deptName;
    }

    public static HashMap<Integer, Boolean> getIsSelected() {
        return isSelected;
    }

    public static void setIsSelected(HashMap<Integer, Boolean> isSelected) {
        GpsItemAdapter.isSelected = isSelected;
    }
}
