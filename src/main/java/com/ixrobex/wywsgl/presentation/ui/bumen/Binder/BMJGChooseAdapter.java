/*
 * Presents the same DataList tree as a single-choice picker. Each row shows a node's name, an
 * expand toggle and a choose mark. Nodes with children get a nested BMJGChooseAdapter in lv_data
 * that links back through parentAdapter. msgType is the expanded flag, with 0 meaning closed. The
 * chosen id lives in the static AppContext.JGId, and each bind compares it with the row's dataId
 * to draw y_yes or y_no. Choosing is refused with a toast while AppContext.SJJGId is 0; otherwise
 * the new id is stored and the top-level adapter is refreshed so every level redraws its marks.
 */
package com.ixrobex.wywsgl.presentation.ui.bumen.Binder;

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
import com.ixrobex.wywsgl.model.DataList;
import com.i100c.openlib.common.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BMJGChooseAdapter extends BaseAdapter {
    private Context mContext;
    private List<DataList> dataLists;

    public BMJGChooseAdapter(Context context,List<DataList> list) {
        this.mContext = context;
        this.dataLists = list;
        isSelected = new HashMap<Integer, Boolean>();
        // 初始化数据
        initDate();
    }

    // 初始化0-dataLists.size的数据
    private void initDate() {
        // Nested adapters are built over an empty list, so for them this loop adds nothing, though
        // the shared map is still replaced.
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
        LinearLayout btn_choose;
        ImageView img_choose;
        View bg_xian;
        ListView4ScrollView lv_data;
    }

    /**
     * Only the child adapter from the most recent getView call is kept here; earlier ones are
     * reached only through their lists.
     */
    private BMJGChooseAdapter bmjgAdapter;

    /**
     * The adapter whose getView created this one; null for the top-level adapter.
     */
    private BMJGChooseAdapter parentAdapter;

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
            holder.btn_choose = (LinearLayout) convertView.findViewById(R.id.btn_choose);
            holder.img_choose = (ImageView) convertView.findViewById(R.id.img_choose);
            holder.bg_xian = (View) convertView.findViewById(R.id.bg_xian);
            holder.lv_data = (ListView4ScrollView) convertView.findViewById(R.id.lv_data);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.btn_choose.setVisibility(View.VISIBLE);

        holder.tv_name.setText(viewholder.getName());

        List<DataList> contentLists = new ArrayList<>();
        // Linking the child to this adapter before it is attached lets a choice made at any depth
        // find the top of the tree.
        bmjgAdapter = new BMJGChooseAdapter(mContext, contentLists);
        bmjgAdapter.parentAdapter = this;
        contentLists.clear();

        if (viewholder.getDataTest() != null && viewholder.getDataTest().size() > 0){
            // Attached while hidden; the msgType check below decides whether the children are
            // shown.
            holder.lv_data.setVisibility(View.GONE);
            holder.bg_xian.setVisibility(View.GONE);
            contentLists.addAll(viewholder.getDataTest());
            holder.lv_data.setAdapter(bmjgAdapter);
            bmjgAdapter.notifyDataSetChanged();
        }else{
            holder.lv_data.setVisibility(View.GONE);
            holder.bg_xian.setVisibility(View.GONE);
        }
        // Example: msgType 1 with two children shows the open icons, lv_data and bg_xian. msgType
        // 1 with no children shows the open icons but keeps both hidden.
        if (viewholder.getMsgType() == 0){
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

        // Example: with JGId 7, only the row whose dataId is 7 gets y_yes. If JGId matches no
        // node, every row shows y_no.
        if (AppContext.JGId == viewholder.getDataId()){
            holder.img_choose.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.y_yes));
        }else{
            holder.img_choose.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.y_no));
        }

        final ViewHolder currentHolder = holder;
        // Flipping msgType and rebinding this adapter is what shows or hides the child list; only
        // this level's adapter is refreshed.
        holder.btn_status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewholder.getMsgType() == 0){
                    viewholder.setMsgType(1);
                    currentHolder.img_wj.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.bm_wj_open));
                    currentHolder.img_status.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.bm_up));
                }else{
                    viewholder.setMsgType(0);
                    currentHolder.img_wj.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.bm_wj));
                    currentHolder.img_status.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.bm_xia));
                }
                notifyDataSetChanged();
            }
        });

        holder.btn_choose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An SJJGId of 0 counts as no parent chosen yet. The toast asks the user to pick
                // the parent structure first, and JGId stays unchanged.
                if (AppContext.SJJGId == 0){
                    ToastUtil.showToast(mContext,"请先选择所属上级架构","");
                }else{
                    // Rebinds the top-level adapter's rows so the y_yes mark moves to the new choice at every level.
                    AppContext.JGId = viewholder.getDataId();
                    // Walks up until parentAdapter is null: from a third-level row this goes
                    // child, parent, top. Because the top adapter's getView builds fresh child
                    // adapters, its refresh reaches every nested level.
                    BMJGChooseAdapter root = BMJGChooseAdapter.this;
                    while (root.parentAdapter != null) {
                        root = root.parentAdapter;
                    }
                    root.notifyDataSetChanged();
                }
            }
        });
        return convertView;
    }

    public static HashMap<Integer, Boolean> getIsSelected() {
        return isSelected;
    }

    public static void setIsSelected(HashMap<Integer, Boolean> isSelected) {
        BMJGChooseAdapter.isSelected = isSelected;
    }
    /**
     * Static and shared by every instance, nested ones included; each constructor call replaces
     * it.
     */
    private static HashMap<Integer, Boolean> isSelected;
}
