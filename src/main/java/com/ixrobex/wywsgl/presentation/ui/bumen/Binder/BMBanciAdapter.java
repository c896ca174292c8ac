/*
 * Fills a list with one row per TypeList entry, showing its name, headcount, days per month and
 * hours per day, plus a nested grid built from the entry's desc string split on '|'. getView
 * reuses row views through a ViewHolder kept in the view's tag. It builds a new grid adapter on
 * every bind. It wires the row and its delete icon to an optional OperBMClickClistener that is set
 * after construction. The constructor also replaces the class-wide isSelected map and fills it
 * with false for indexes 0 to size-1, so one map serves every instance until setIsSelected swaps
 * it.
 */
package com.ixrobex.wywsgl.presentation.ui.bumen.Binder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixrobex.wywsgl.Diy.MyGridView;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.TypeList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BMBanciAdapter extends BaseAdapter {
    private Context mContext;
    private List<TypeList> dataLists;
    private OperBMClickClistener operBMClickClistener;
    public BMBanciAdapter(Context context,List<TypeList> list) {
        this.mContext = context;
        this.dataLists = list;
        isSelected = new HashMap<Integer, Boolean>();
        // 初始化数据
        initDate();
    }

    // 初始化0-dataLists.size的数据
    private void initDate() {
        // Runs right after the constructor creates the map; a list of 3 entries stores 0→false,
        // 1→false and 2→false. Entries added to the list later get no key.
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
        // The position doubles as the id, so an entry's id shifts when items before it are added
        // or removed.
        return i;
    }

    class ViewHolder{

        LinearLayout ly_base;
        TextView tv_name;
        TextView tv_type;
        TextView tv_typeName;
        TextView tv_str;
        MyGridView gv_banci;
        ImageView btn_del;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        final TypeList viewholder = dataLists.get(position);
        LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        // A recycled row reuses the holder stored in its tag, so the findViewById lookups run only
        // once per row view.
        if (convertView == null) {
            convertView = layoutInflater.inflate( R.layout.item_bm_banci, null);
            holder = new ViewHolder();
            holder.ly_base = convertView.findViewById(R.id.ly_base);
            holder.tv_name = convertView.findViewById(R.id.tv_name);
            holder.tv_type = convertView.findViewById(R.id.tv_type);
            holder.tv_typeName = convertView.findViewById(R.id.tv_typeName);
            holder.tv_str = convertView.findViewById(R.id.tv_str);
            holder.gv_banci = convertView.findViewById(R.id.gv_banci);
            holder.btn_del = convertView.findViewById(R.id.btn_del);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tv_name.setText(viewholder.getName());
        holder.tv_type.setText("编制 "+viewholder.getType()+"人");

        holder.tv_typeName.setText(viewholder.getTypeName()+"天/月");

        holder.tv_str.setText(viewholder.getStr()+"小时/天");

        ArrayList<String> newList = new ArrayList<>();
        if (!TextUtils.isEmpty(viewholder.getDesc())){
            // Example: desc "A|B|C" gives [A, B, C]. The pipe is escaped because split takes a
            // regex, and a bare | would match the empty string and split between every character.
            String[] strs = viewholder.getDesc().split("\\|");
            for (int i =0; i < strs.length;i++){
                new TypeList();
                newList.add(strs[i]);
            }
        }

        BMBanciItemAdapter bmBanciItemAdapter = new BMBanciItemAdapter(mContext, newList);
        // The grid is hidden when desc is null or empty, so a recycled row never keeps showing the
        // previous row's grid.
        if (!TextUtils.isEmpty(viewholder.getDesc())){
            holder.gv_banci.setVisibility(View.VISIBLE);
            holder.gv_banci.setAdapter(bmBanciItemAdapter);
            bmBanciItemAdapter.notifyDataSetChanged();
        }else{
            holder.gv_banci.setVisibility(View.GONE);
        }

        // Listeners are reassigned on every bind so a recycled view reports the entry now at its
        // position. Clicks do nothing until setOperBMClickClistener is called.
        holder.ly_base.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (operBMClickClistener != null){
                    operBMClickClistener.onDetails(v, viewholder);
                }
            }
        });

        holder.btn_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (operBMClickClistener != null){
                    // Only the entry's dataId is passed; this adapter does not change dataLists,
                    // so removing the item and refreshing is left to the listener.
                    operBMClickClistener.onDel(v, viewholder.getDataId());
                }
            }
        });


        return convertView;
    }

    /**
     * Callback for the row's two actions: onDel receives the entry's dataId and onDetails the
     * whole TypeList.
     */
    public interface OperBMClickClistener {
        void onDel(View view, int dataId);
        void onDetails(View view, TypeList data);
    }
    public void setOperBMClickClistener(OperBMClickClistener operBMClickClistener){
        this.operBMClickClistener = operBMClickClistener;
    }
    public static HashMap<Integer, Boolean> getIsSelected() {
        return isSelected;
    }

    public static void setIsSelected(HashMap<Integer, Boolean> isSelected) {
        BMBanciAdapter.isSelected = isSelected;
    }
    /**
     * Static, so one map is shared by all BMBanciAdapter instances; each constructor call replaces
     * it with a fresh map.
     */
    private static HashMap<Integer, Boolean> isSelected;
}
