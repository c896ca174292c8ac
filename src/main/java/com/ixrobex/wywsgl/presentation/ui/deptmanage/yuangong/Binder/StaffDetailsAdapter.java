/*
 * Builds the staff details screen as a list of ConfigList sections; each section is inflated from
 * item_staff_details with a name and an edit button. A type 1 section shows its ItemList entries
 * as a nested list through StaffOtherAdapter. Any other type with entries shows the entries' img1
 * values through ListItemAdapter; with no entries, it shows a photo panel with its own button
 * instead. AppContext.isAllowEdit decides whether these buttons appear. Clicks go to the
 * operStaffPhoClick listener: onText for type 1 sections, and onPho for other types when the
 * item's own isAllowEdit is 1.
 */
package com.ixrobex.wywsgl.presentation.ui.deptmanage.yuangong.Binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixrobex.wywsgl.Diy.ListView4ScrollView;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.application.AppContext;
import com.ixrobex.wywsgl.model.ConfigList;
import com.ixrobex.wywsgl.model.ItemList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import uk.co.senab.imagedemo.ItemEntity;
import uk.co.senab.imagedemo.ListItemAdapter;

/**
 * 员工页面适配器
 */
public class StaffDetailsAdapter extends BaseAdapter {

    private List<ConfigList> configList;
    /**
     * Rebuilt on each bind of a non-type-1 section that has entries, so it only holds the entity
     * of the row bound most recently.
     */
    private ArrayList<ItemEntity> itemEntities;

    /**
     * Static, so it is shared by every instance and replaced by each new constructor call; nothing
     * in getView reads it.
     */
    private static HashMap<Integer, Boolean> isSelected;
    private Context mContext;
    private operStaffPhoClick operStaffPhoClick;

    /**
     * A new StaffOtherAdapter is assigned on every type 1 bind, so this field only refers to the
     * adapter of the section bound most recently.
     */
    private StaffOtherAdapter staffOtherAdapter;

    public StaffDetailsAdapter(Context mContext, List<ConfigList> list) {
        this.mContext = mContext;
        this.configList = list;
        isSelected = new HashMap<Integer, Boolean>();
        initDate();
    }

    // 初始化isSelected的数据
    private void initDate(){
        // Puts a false entry for each position 0 to size-1 of the list given at construction.
        for(int i=0; i<configList.size();i++) {
            getIsSelected().put(i,false);
        }
    }

    @Override
    public int getCount() {
        return configList.size();
    }

    @Override
    public Object getItem(int position) {
        return configList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ConfigList item = configList.get(position);
        final ViewHolder viewHolder;
        LayoutInflater inflater = LayoutInflater.from(mContext);
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_staff_details, null);
            viewHolder = new ViewHolder();
            viewHolder.ly_title      = (LinearLayout) convertView.findViewById(R.id.ly_title);
            viewHolder.mName         = (TextView) convertView.findViewById(R.id.staff_tv_name);
            viewHolder.mBtn          = (ImageView) convertView.findViewById(R.id.staff_btn_edit_img);
            viewHolder.mLyPho        = (LinearLayout)convertView.findViewById(R.id.staff_ly_pho);
            viewHolder.mBtnPho       = (ImageView)convertView.findViewById(R.id.staff_btn_pho);
            viewHolder.mLvOther      = (ListView4ScrollView) convertView.findViewById(R.id.staff_lv_other);
            viewHolder.mLvCard       = (ListView4ScrollView) convertView.findViewById(R.id.staff_lv_card);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.mName.setText(item.getName());
        // A new list for every bind, so the nested adapters of different sections never share one
        // list object.
        final List<ItemList> itemList = new ArrayList<>();

        final ViewHolder holder = viewHolder;

        // Type 1 sections never use the image list or the photo panel. Both are hidden here,
        // because a recycled row may have shown them for another type.
        if (item.getType() == 1) {
            viewHolder.mLvCard.setVisibility(View.GONE);
            viewHolder.mLyPho.setVisibility(View.GONE);

            if (AppContext.isAllowEdit == 1) {
                viewHolder.mBtn.setVisibility(View.VISIBLE);
            } else {
                viewHolder.mBtn.setVisibility(View.GONE);
            }

            // The nested adapter is built around itemList while it is still empty. The entries are
            // added below, and then the adapter is attached and notified.
            staffOtherAdapter = new StaffOtherAdapter(mContext ,itemList);
            itemList.clear();
            // 除去标题剩余的显示项item
            if (item.getItemList() != null && item.getItemList().size() > 0) {
                viewHolder.ly_title.setVisibility(View.VISIBLE);
                viewHolder.mLvOther.setVisibility(View.VISIBLE);

                itemList.addAll(item.getItemList());
                viewHolder.mLvOther.setAdapter(staffOtherAdapter);
                staffOtherAdapter.notifyDataSetChanged();
            } else {
                viewHolder.ly_title.setVisibility(View.GONE);
                viewHolder.mLvOther.setVisibility(View.GONE);

            }
        } else {
            // For every non-type-1 section, the title is shown and the nested text list is hidden,
            // whether or not entries exist.
            viewHolder.ly_title.setVisibility(View.VISIBLE);
            viewHolder.mLvOther.setVisibility(View.GONE);
            // 除去N个标题剩余的显示项item
            itemList.clear();
            if (item.getItemList() != null && item.getItemList().size() > 0) {
                itemList.addAll(item.getItemList());

                viewHolder.mLyPho.setVisibility(View.GONE);
                if (AppContext.isAllowEdit == 1) {
                    viewHolder.mBtn.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.mBtn.setVisibility(View.GONE);
                }
                viewHolder.mLvCard.setVisibility(View.VISIBLE);
                itemEntities = new ArrayList<>();
                ArrayList<String> list = new ArrayList<>();

                // Collects one img1 per entry in entry order. For example, three entries give a
                // list of three strings.
                for (int i = 0; i < itemList.size(); i++) {
                    list.add(itemList.get(i).getImg1());
                }


                // Integer division. For example, a list 500 px wide gives (500 - 100) / 4 = 100. A
                // list not laid out yet (a new row) still has width 0, so the screen width stands in.
                int listWidth = viewHolder.mLvCard.getWidth() > 0 ? viewHolder.mLvCard.getWidth() : mContext.getResources().getDisplayMetrics().widthPixels;
                // itemEntities holds only this one entity, so ListItemAdapter receives a
                // one-element list carrying all the images. A new ListItemAdapter is set on every
                // bind.
                ItemEntity item1 = new ItemEntity("","","",4,(listWidth-100)/4,0,list);

                itemEntities.add(item1);

                viewHolder.mLvCard.setAdapter(new ListItemAdapter(mContext,itemEntities));

            } else {
                // With no entries, the photo panel replaces the image list and the edit button.
                // mBtnPho is hidden first and then shown only when AppContext.isAllowEdit is 1.
                viewHolder.mLyPho.setVisibility(View.VISIBLE);
                viewHolder.mLvCard.setVisibility(View.GONE);
                viewHolder.mBtn.setVisibility(View.GONE);
                viewHolder.mBtnPho.setVisibility(View.GONE);
                if (AppContext.isAllowEdit == 1) {
                    viewHolder.mBtnPho.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.mBtnPho.setVisibility(View.GONE);
                }
            }
        }

        //点击弹出编辑对话框
        viewHolder.mBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.getType() == 1) {
                    holder.mBtn.setTag(R.id.one, item);
                    if (operStaffPhoClick != null) {
                        ConfigList bean = (ConfigList) v.getTag(R.id.one);
                        operStaffPhoClick.onText(v, bean);
                    }
                } else {
                    if (item.getIsAllowEdit() == 1) {
                        holder.mBtn.setTag(R.id.one, item);
                        if (operStaffPhoClick != null) {
                            ConfigList bean = (ConfigList) v.getTag(R.id.one);
                            operStaffPhoClick.onPho(v, bean);
                        }
                    }
                }
            }
        });

        //点击弹出头像对话框
        viewHolder.mBtnPho.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.getIsAllowEdit() == 1) {
                    holder.mBtnPho.setTag(R.id.one, item);
                    if (operStaffPhoClick != null) {
                        ConfigList bean = (ConfigList) v.getTag(R.id.one);
                        operStaffPhoClick.onPho(v, bean);
                    }
                }
            }
        });
        return convertView;
    }

    class ViewHolder{
        LinearLayout ly_title;
        TextView mName;
        ImageView mBtn;
        LinearLayout mLyPho;
        ImageView mBtnPho;
        ListView4ScrollView mLvOther;
        ListView4ScrollView mLvCard;
    }

    public void setoperStaffPhoClick(operStaffPhoClick operStaffPhoClick) {
        this.operStaffPhoClick = operStaffPhoClick;
    }
    /**
     * Implemented by the screen hosting this list. Both methods receive the clicked button and the
     * ConfigList of its section.
     */
    public interface operStaffPhoClick {
        public void onText(View view, ConfigList bean);          //点击弹出文字编辑
        public void onPho(View view, ConfigList bean);           //点击弹出头像编辑
    }

    public static HashMap<Integer, Boolean> getIsSelected() {
        return isSelected;
    }

    public static void setIsSelected(HashMap<Integer, Boolean> isSelected) {
        StaffDetailsAdapter.isSelected = isSelected;
    }

}
