/*
 * Fills a ListView with one row per ConfigList entry of a staff examination detail, choosing the
 * row's content from the entry's type. For type 1, the entry's items appear as a nested list in
 * mLvOther through a StaffOtherAdapter. For any other type, their images appear as a single card
 * in mLvCard, or a photo area is shown instead when there are no items. Button taps are passed to
 * an operStaffPhoClick callback together with the row's ConfigList. A static position-to-boolean
 * map, created fresh by each constructor, holds a false flag for every position.
 */
package com.ixrobex.wywsgl.presentation.ui.Shenhe.Binder;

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
import com.ixrobex.wywsgl.model.ConfigList;
import com.ixrobex.wywsgl.model.ItemList;
import com.ixrobex.wywsgl.presentation.ui.deptmanage.yuangong.Binder.StaffOtherAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import uk.co.senab.imagedemo.ItemEntity;
import uk.co.senab.imagedemo.ListItemAdapter;

public class StaffExamineDetailsAdapter extends BaseAdapter {
    private Context mContext;
    private List<ConfigList> configList;
    private StaffOtherAdapter staffOtherAdapter;
    private operStaffPhoClick operStaffPhoClick;
    /**
     * This is static, so every instance shares it. Each constructor replaces it, which means
     * getIsSelected returns the map of the most recently built adapter.
     */
    private static HashMap<Integer, Boolean> isSelected;
    private ArrayList<ItemEntity> itemEntities;

    public StaffExamineDetailsAdapter(Context context, List<ConfigList> list) {
        mContext = context;
        configList = list;
        isSelected = new HashMap<Integer, Boolean>();
        // initDate puts false under positions 0 to size − 1 of the list as it is at construction;
        // later changes to the list are not reflected in the map.
        initDate();
    }

    /**
     * Loops over the current list size. An empty list leaves the map empty.
     */
    private void initDate() {
        for (int i = 0; i < configList.size(); i++) {
            getIsSelected().put(i, false);
        }
    }

    public int getCount() {
        return configList.size();
    }

    public Object getItem(int position) {
        return configList.get(position);
    }

    public long getItemId(int position) {
        // The id is simply the position, so ids are not stable if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        final ConfigList item = configList.get(position);
        LayoutInflater from = LayoutInflater.from(mContext);
        if (convertView == null) {
            // Inflating with a null parent drops the root layout parameters from the row XML.
            convertView = from.inflate(R.layout.item_staff_details, null);
            holder = new ViewHolder();
            holder.mName = (TextView) convertView.findViewById(R.id.staff_tv_name);
            holder.mBtn = (ImageView) convertView.findViewById(R.id.staff_btn_edit_img);
            holder.mLyPho = (LinearLayout) convertView.findViewById(R.id.staff_ly_pho);
            holder.mBtnPho = (ImageView) convertView.findViewById(R.id.staff_btn_pho);
            holder.mLvOther = (ListView4ScrollView) convertView.findViewById(R.id.staff_lv_other);
            holder.mLvCard = (ListView4ScrollView) convertView.findViewById(R.id.staff_lv_card);
            // The holder is kept in the row's tag so recycled rows skip the findViewById lookups.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.mName.setText(item.getName());
        // A new list is built on every getView call, so rows never share item lists.
        List<ItemList> list1 = new ArrayList<>();

        if (item.getType() == 1) {
            holder.mLvCard.setVisibility(View.GONE);
            holder.mLyPho.setVisibility(View.GONE);
            holder.mBtn.setVisibility(View.GONE);
            // The staffOtherAdapter field is overwritten for each type 1 row bound, so afterward
            // it refers to the last such row's adapter.
            staffOtherAdapter = new StaffOtherAdapter(mContext, list1);
            list1.clear();
            if (item.getItemList() != null && item.getItemList().size() > 0) {
                holder.mLvOther.setVisibility(View.VISIBLE);
                list1.addAll(item.getItemList());
                for (int i = 0; i < list1.size(); i++) {
                    // addAll copies references only, so setting isMust to 0 changes the ItemList
                    // objects inside the ConfigList itself, not just a copy.
                    list1.get(i).setIsMust(0);
                }
                holder.mLvOther.setAdapter(staffOtherAdapter);
                staffOtherAdapter.notifyDataSetChanged();
            } else {
                holder.mLvOther.setVisibility(View.GONE);
            }
        } else {
            holder.mLvOther.setVisibility(View.GONE);
            list1.clear();

            if (item.getItemList() != null && item.getItemList().size() > 0) {
                list1.addAll(item.getItemList());

                holder.mLyPho.setVisibility(View.GONE);
                if (item.getIsAllowEdit() == 1) {
                    holder.mBtn.setVisibility(View.GONE);
                } else {
                    holder.mBtn.setVisibility(View.GONE);
                }
                // For example, three items yield a three-entry stringList, and all three paths go
                // into the single card.
                holder.mLvCard.setVisibility(View.VISIBLE);
                itemEntities = new ArrayList<>();
                ArrayList<String> stringList = new ArrayList<>();
                for (int i = 0; i < list1.size(); i++) {
                    stringList.add(list1.get(i).getImg1());
                }
                // The last row is one card holding all image paths. For example, with mLvCard 500
                // px wide the computed value is (500 - 100) / 4 = 100. Until mLvCard is laid out
                // (a new row) its width is 0, so the screen width stands in.
                int listWidth = holder.mLvCard.getWidth() > 0 ? holder.mLvCard.getWidth() : mContext.getResources().getDisplayMetrics().widthPixels;
                final ItemEntity tem = new ItemEntity("", "", "",
                        4, (listWidth - 100) / 4, 0, stringList);
                itemEntities.add(tem);
                // A new ListItemAdapter is set on every bind, replacing whatever card a recycled
                // row showed before.
                holder.mLvCard.setAdapter(new ListItemAdapter(mContext, itemEntities));

            } else {
                // With no items, the photo area is shown, and the card, the edit button and the
                // photo button are all hidden.
                holder.mLyPho.setVisibility(View.VISIBLE);
                holder.mLvCard.setVisibility(View.GONE);
                holder.mBtn.setVisibility(View.GONE);
                holder.mBtnPho.setVisibility(View.GONE);
            }
        }

        // Listeners are re-created on each bind so that they capture this position's item and
        // holder, not those of the row this view previously showed.
        holder.mBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Type 1 entries go to onText; every other type goes to onPho. In both cases the
                // entry is stored in the tag and then read back from the clicked view.
                if (item.getType() == 1) {
                    holder.mBtn.setTag(R.id.one, item);
                    if (operStaffPhoClick != null) {
                        ConfigList item = (ConfigList) v.getTag(R.id.one);
                        operStaffPhoClick.onText(v, item);
                    }
                } else {
                    holder.mBtn.setTag(R.id.one, item);
                    if (operStaffPhoClick != null) {
                        ConfigList item = (ConfigList) v.getTag(R.id.one);
                        operStaffPhoClick.onPho(v, item);
                    }
                }
            }
        });
        holder.mBtnPho.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The photo button forwards a tap only when isAllowEdit is 1. Any other value
                // ignores the tap, even with a callback set.
                if (item.getIsAllowEdit() == 1) {
                    holder.mBtnPho.setTag(R.id.one, item);
                    if (operStaffPhoClick != null) {
                        ConfigList item = (ConfigList) v.getTag(R.id.one);
                        operStaffPhoClick.onPho(v, item);
                    }
                }
            }
        });
        return convertView;
    }

    /**
     * Caches the row's child views; getView stores one in each inflated row's tag.
     */
    class ViewHolder {
        TextView mName;
        ImageView mBtn;
        LinearLayout mLyPho;
        ImageView mBtnPho;
        ListView4ScrollView mLvOther;
        ListView4ScrollView mLvCard;
    }

    /**
     * Implemented by the screen that owns the list. onText and onPho each receive the tapped view
     * and the row's ConfigList.
     */
    public interface operStaffPhoClick {
        void onText(View view, ConfigList item);

        void onPho(View view, ConfigList item);
    }

    public void setoperStaffPhoClick(operStaffPhoClick operStaffPhoClick) {
        this.operStaffPhoClick = operStaffPhoClick;
    }

    /**
     * Static accessors expose the shared selection map; setIsSelected swaps it for all instances
     * at once.
     */
    public static HashMap<Integer, Boolean> getIsSelected() {
        return isSelected;
    }

    public static void setIsSelected(HashMap<Integer, Boolean> isSelected) {
        StaffExamineDetailsAdapter.isSelected = isSelected;
    }

}
