package com.ixrobex.wywsgl.presentation.ui.deptmanage.check.Binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixrobex.wywsgl.Diy.ListView4ScrollView;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.DataList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Two-level list. Each row shows a name and an up or down arrow taken from isChoose. Below it is a
 * nested list of child items, and tapping a child toggles that child's isChoose.
 */
public class CheckNormalAdapter extends BaseAdapter {
    private List<DataList> dataList;
    private CheckNormalItemAdapter checkNormalItemAdapter;
    private Context mContext;
    /**
     * Static, so each new adapter replaces the one map seen by all instances. getIsSelected
     * returns whichever map was built last.
     */
    private static HashMap<Integer, Boolean> isSelected;
    private OperNMClickListener operNMClickListener;

    public CheckNormalAdapter(Context mContext, List<DataList> dataList) {
        this.mContext = mContext;
        this.dataList = dataList;
        isSelected = new HashMap<>();
        // Keys are positions 0 to size-1, all false. The size is read at construction, so rows
        // added later have no entry.
        initDate();
    }

    //初始化 设置所有item都为未选择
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        final DataList dataListItem = dataList.get(position);
        LayoutInflater inflater = LayoutInflater.from(mContext);
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_check_normal, null);
            holder = new ViewHolder();
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.img_choose = (ImageView) convertView.findViewById(R.id.img_choose);
            holder.lv_normal_item = (ListView4ScrollView) convertView.findViewById(R.id.lv_normal_item);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_name.setText(dataListItem.getName());
        if (dataListItem.isChoose()) {
            holder.img_choose.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.n_up));
        } else {
            holder.img_choose.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.n_down));
        }
        // A fresh child list and child adapter are built on every bind, so nothing from a recycled
        // row's previous item carries over. The field keeps only the adapter of the last row
        // bound.
        final List<DataList> itemList = new ArrayList<>();
        checkNormalItemAdapter = new CheckNormalItemAdapter(mContext, itemList);

        itemList.clear();
        if (dataListItem.getDataList() != null && dataListItem.getDataList().size() > 0) {
            holder.lv_normal_item.setVisibility(View.VISIBLE);
            // itemList holds the same child objects as the item's own list, so the click handler's
            // toggle changes the model itself.
            itemList.addAll(dataListItem.getDataList());
            holder.lv_normal_item.setAdapter(checkNormalItemAdapter);
            checkNormalItemAdapter.notifyDataSetChanged();
        } else {
            holder.lv_normal_item.setVisibility(View.GONE);
        }
        // position2 indexes the nested list, not the outer row position.
        holder.lv_normal_item.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position2, long id) {
                if (itemList.get(position2).isChoose()) {
                    itemList.get(position2).setChoose(false);
                } else {
                    itemList.get(position2).setChoose(true);
                }
                // Refreshes the outer adapter. That rebinds the rows and rebuilds their nested
                // adapters, so the toggled state is redrawn.
                notifyDataSetChanged();
            }
        });
        return convertView;
    }

    public void setOperNMClickListener(OperNMClickListener listener) {
        this.operNMClickListener = listener;
    }

    class ViewHolder {
        TextView tv_name;
        ImageView img_choose;
        ListView4ScrollView lv_normal_item;
    }


    public interface OperNMClickListener {

    }

    public static HashMap<Integer, Boolean> getIsSelected() {
        return isSelected;
    }

    public static void setIsSelected(HashMap<Integer, Boolean> isSelected) {
        CheckNormalAdapter.isSelected = isSelected;
    }
}
