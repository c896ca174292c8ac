/*
 * Binds DataList entries to attendance rows showing type, name, time, head count, address,
 * description and, when the entry has images, a nested five-column list of image URLs. getView
 * reuses recycled row views through a ViewHolder stored as the view tag and refreshes every text
 * field from the entry. It then either builds a fresh ListItemAdapter from the entry's image URLs
 * or hides the nested list. A static position-to-false map is reset by each constructor and shared
 * by all instances.
 */
package com.ixrobex.wywsgl.presentation.ui.xcsk.Binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.DataList;
import com.ixrobex.wywsgl.model.ImgList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import uk.co.senab.imagedemo.ItemEntity;
import uk.co.senab.imagedemo.ListItemAdapter;

public class XCSKKaoqinAdapter extends BaseAdapter
{
    private Context mContext;
    private List<DataList> dataList;
    /**
     * Static, so every instance reads and writes the same map, and creating a new adapter replaces
     * it.
     */
    private static HashMap<Integer, Boolean> isSelected;
    /**
     * Rebuilt on each getView call that has images, so it holds only the single entity made for
     * the latest such row.
     */
    private ArrayList<ItemEntity> itemEntities;
    class ViewHolder
    {        TextView tv_typeName;
        TextView tv_name;
        TextView tv_timeStr;
        TextView tv_factSum;
        TextView tv_address;
        TextView tv_desc;
        ListView imgListview;
    }

    public XCSKKaoqinAdapter(Context mContext, List<DataList> dataList) {
        this.mContext = mContext;
        this.dataList = dataList;
        isSelected = new HashMap<Integer, Boolean>();
        initDate();
    }

    /**
     * Seeds one false flag per entry present at construction, keyed by position.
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
            convertView = inflater.inflate(R.layout.item_xcsk_kaoqin, null);

            holder = new ViewHolder();
            holder.tv_typeName = (TextView)convertView.findViewById(R.id.tv_typeName);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tv_timeStr = (TextView) convertView.findViewById(R.id.tv_timeStr);

            holder.imgListview = (ListView) convertView.findViewById(R.id.imgListview);

            holder.tv_factSum = (TextView) convertView.findViewById(R.id.tv_factSum);
            holder.tv_address = (TextView) convertView.findViewById(R.id.tv_address);

            holder.tv_desc = (TextView) convertView.findViewById(R.id.tv_desc);

            convertView.setTag(holder);
        } else {

            holder = (ViewHolder) convertView.getTag();
        }
        // Each text field is set on every call because a recycled view still shows the previous
        // row's values.
        holder.tv_typeName.setText(vo.getTypeName());
        holder.tv_name.setText(vo.getName());
        holder.tv_timeStr.setText(vo.getTimeStr());

        // Appends the unit character 人 to the count, so 12 is shown as 12人.
        holder.tv_factSum.setText(vo.getFactSum() + "人");

        holder.tv_address.setText(vo.getAddress());

        holder.tv_desc.setText(vo.getDesc());

        List<ImgList> tmpImgList = vo.getImgList();
        // A recycled row may have been hidden, so VISIBLE is set again here. GONE in the else
        // branch removes the nested list from the layout, so rows without images collapse.
        if (tmpImgList.size() > 0) {
            holder.imgListview.setVisibility(ListView.VISIBLE);

            itemEntities = new ArrayList<ItemEntity>();
            ArrayList<String> tmpData = new ArrayList<String>();
            // Collects each image's getImg1 value in the entry's order, one string per ImgList.
            for (int i = 0;i < tmpImgList.size();i++){
                tmpData.add(tmpImgList.get(i).getImg1());
            }

            // The entry uses 5 columns, with a cell width of the list width divided by 5: a 500px
            // list gives 100px. getWidth() is 0 until the view has been laid out, so a fresh row
            // takes the screen width instead.
            int listWidth = holder.imgListview.getWidth() > 0 ? holder.imgListview.getWidth() : mContext.getResources().getDisplayMetrics().widthPixels;
            ItemEntity item1 = new ItemEntity("",
                    "", "",
                    5,listWidth/5
                    ,1,
                    tmpData);
            itemEntities.add(item1);
            // A new adapter is attached on each bind, so the nested list never keeps images from
            // the row the view was recycled from.
            holder.imgListview.setAdapter(new ListItemAdapter(mContext, itemEntities));
        }else{

            holder.imgListview.setVisibility(ListView.GONE);
        }

        return convertView;
    }

    public static HashMap<Integer, Boolean> getIsSelected() {
        return isSelected;
    }

    public static void setIsSelected(HashMap<Integer, Boolean> isSelected) {
        XCSKKaoqinAdapter.isSelected = isSelected;
    }
}
