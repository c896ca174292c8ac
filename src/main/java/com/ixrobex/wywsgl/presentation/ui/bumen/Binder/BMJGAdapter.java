/*
 * Shows a tree of DataList nodes as nested lists. Each row shows a node's name. When the node has
 * children in getDataTest, the row also holds an inner ListView4ScrollView backed by a new
 * BMJGAdapter over those children, so deeper levels render through the same getView. A node's type
 * acts as its expanded flag: 0 shows the closed icons and hides the children, and any other value
 * shows the open icons and the children. Tapping the status area flips the flag and rebinds this
 * adapter. Tapping the go button opens JiaGouDetailsActivity with the node's dataId.
 */
package com.ixrobex.wywsgl.presentation.ui.bumen.Binder;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixrobex.wywsgl.Diy.ListView4ScrollView;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.DataList;
import com.ixrobex.wywsgl.presentation.ui.bumen.JiaGouDetailsActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BMJGAdapter extends BaseAdapter {
    private Context mContext;
    private List<DataList> dataLists;

    public BMJGAdapter(Context context,List<DataList> list) {
        this.mContext = context;
        this.dataLists = list;
        isSelected = new HashMap<Integer, Boolean>();
        // 初始化数据
        initDate();
    }

    // 初始化0-dataLists.size的数据
    private void initDate() {
        // Marks every index from 0 to size-1 as false. Nested adapters receive an empty list at
        // construction, so for them the loop adds nothing, yet their constructor still replaces
        // the shared map.
        for (int i = 0; i < dataLists.size(); i++) {
            getIsSelected().put(i, false);
        }

    }

    @Override
    public int getCount() {
        return dataLists.size();
    }

    @Override
    public Object getItem(int i) {
        return dataLists.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    class ViewHolder{
        LinearLayout btn_status;
        ImageView img_wj;
        TextView tv_name;
        ImageView img_status;
        TextView btn_go;
        View bg_xian;
        ListView4ScrollView lv_data;
    }
    /**
     * Holds only the child adapter made by the latest getView call; each bind overwrites it.
     */
    private BMJGAdapter bmjgAdapter;
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        final DataList viewholder = dataLists.get(position);
        LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        if (convertView == null) {
            convertView = layoutInflater.inflate( R.layout.item_bmjg, null);
            holder = new ViewHolder();
            holder.btn_status = (LinearLayout) convertView.findViewById(R.id.btn_status);
            holder.img_wj = (ImageView) convertView.findViewById(R.id.img_wj);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.img_status = (ImageView) convertView.findViewById(R.id.img_status);
            holder.btn_go = (TextView) convertView.findViewById(R.id.btn_go);
            holder.bg_xian = (View) convertView.findViewById(R.id.bg_xian);
            holder.lv_data = (ListView4ScrollView) convertView.findViewById(R.id.lv_data);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.btn_go.setVisibility(View.VISIBLE);

        holder.tv_name.setText(viewholder.getName());

        // The child list starts empty and is filled below before it is attached. The child adapter
        // keeps this same list reference, so the addAll is visible to it.
        List<DataList> contentLists = new ArrayList<>();
        bmjgAdapter = new BMJGAdapter(mContext, contentLists);
        contentLists.clear();

        if (viewholder.getDataTest() != null && viewholder.getDataTest().size() > 0){
            // Children are attached but kept hidden here; the type check below decides whether
            // they show.
            holder.lv_data.setVisibility(View.GONE);
            holder.bg_xian.setVisibility(View.GONE);
            contentLists.addAll(viewholder.getDataTest());
            holder.lv_data.setAdapter(bmjgAdapter);
            bmjgAdapter.notifyDataSetChanged();
        }else{
            holder.lv_data.setVisibility(View.GONE);
            holder.bg_xian.setVisibility(View.GONE);
        }
        // Example: a node with type 0 and three children binds closed with lv_data hidden. After
        // one tap on btn_status its type is 1, and the rebind shows the three children with
        // bg_xian visible.
        if (viewholder.getType() == 0){
            holder.img_wj.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.bm_wj));
            holder.img_status.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.bm_xia));
            holder.lv_data.setVisibility(View.GONE);
            holder.bg_xian.setVisibility(View.GONE);
        }else{
            holder.img_wj.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.bm_wj_open));
            holder.img_status.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.bm_up));
            if (viewholder.getDataTest() != null && viewholder.getDataTest().size() > 0){
                holder.lv_data.setVisibility(View.VISIBLE);
                holder.bg_xian.setVisibility(View.VISIBLE);
            }else{
                holder.lv_data.setVisibility(View.GONE);
                holder.bg_xian.setVisibility(View.GONE);
            }
        }

        // The holder is captured in a final local so the click listener can swap this row's icons
        // at once, before the rebind runs.
        final ViewHolder currentHolder = holder;
        holder.btn_status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewholder.getType() == 0){
                    viewholder.setType(1);
                    currentHolder.img_wj.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.bm_wj_open));
                    currentHolder.img_status.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.bm_up));
                }else{
                    viewholder.setType(0);
                    currentHolder.img_wj.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.bm_wj));
                    currentHolder.img_status.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.bm_xia));
                }
                // The rebind is what shows or hides lv_data; the icon swaps above only give
                // instant feedback. In a nested adapter this refreshes only that level's list.
                notifyDataSetChanged();
            }
        });

        holder.btn_go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, JiaGouDetailsActivity.class);
                // The details screen receives the node's id under the key dataId.
                intent.putExtra("dataId",viewholder.getDataId());
                mContext.startActivity(intent);
            }
        });
        return convertView;
    }

    public static HashMap<Integer, Boolean> getIsSelected() {
        return isSelected;
    }

    public static void setIsSelected(HashMap<Integer, Boolean> isSelected) {
        BMJGAdapter.isSelected = isSelected;
    }
    /**
     * Static and shared with every BMJGAdapter, including those built for nested lists, so each
     * constructor call replaces it with a new map.
     */
    private static HashMap<Integer, Boolean> isSelected;
}
