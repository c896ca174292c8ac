/*
 * Shows TypeList groups as headers and each group's WuliaoList items as read-only order rows in an
 * ExpandableListView, and reports docking states for a pinned header in the same way as the
 * editable list adapter. Each child row shows stock, requested, examined, delivered and received
 * counts, and marks the examined count red or green when it differs from the requested one.
 * Tapping a row passes that item's fields to the onRuku callback of the listener given to
 * setoperZNClick.
 */
package com.ixrobex.wywsgl.presentation.ui.wuliao.Binder;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.TypeList;
import com.ixrobex.wywsgl.model.WuliaoList;
import com.dockingexpandablelistview.controller.IDockingController;

import java.util.List;

public class OrderSupplierAdapter extends BaseExpandableListAdapter implements IDockingController {

    private ExpandableListView mListView;
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * The caller's list, kept by reference; rows read it by position on every call.
     */
    private List<TypeList> list;
    @Override
    public int getGroupCount() {
        return list.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Every group must have a non-null item list; a null one throws here.
        return list.get(groupPosition).getWuliaoList().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return list.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return list.get(groupPosition).getWuliaoList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are positions, so child ids repeat from one group to the next; hasStableIds returns
        // false to match.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        // Only a fresh view is inflated and given a holder; a recycled view already carries its
        // holder in the tag.
        if(convertView == null) {
            convertView = mInflater.inflate(R.layout.item_shopping_car_group, parent, false);
            convertView.setTag(new ViewHolder(convertView));
        }

        ViewHolder holder = (ViewHolder) convertView.getTag();
        TypeList group = list.get(groupPosition);
        holder.group_tv_name.setText(group.getName());

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parentView) {

        if(convertView == null) {
            convertView = mInflater.inflate(R.layout.item_order_car_child, parentView, false);
            convertView.setTag(new ChildViewHolder(convertView));
        }

        ChildViewHolder holder = (ChildViewHolder) convertView.getTag();
        // Final so the row's click listener acts on this item; rebinding a recycled view replaces
        // that listener.
        final WuliaoList bean = (WuliaoList) list.get(groupPosition).getWuliaoList().get(childPosition);
        holder.tv_sort.setText(""+(childPosition + 1));
        if(TextUtils.isEmpty(bean.getImgUrl2())){
            Glide.with(mContext).load(R.mipmap.wl_no).into(holder.img_imgUrl2);
        }else{
            Glide.with(mContext).load(bean.getImgUrl2()).into(holder.img_imgUrl2);
        }
        holder.tv_name.setText(bean.getName());
        holder.tv_price.setText("¥"+bean.getSell()+"/"+bean.getUnit());
        holder.tv_version.setText("型号："+bean.getVersion());
        holder.tv_spec.setText("规格："+bean.getSpec());
        holder.tv_haveSum.setText("项目库存："+bean.getHaveSum());
        holder.tv_useSum.setText("申请数：    "+bean.getUseSum());
        holder.tv_peisongSum.setText("配送数："+bean.getPeisongSum());
        holder.tv_rukuSum.setText("入库数："+bean.getRukuSum());
        // Resets the marker so a recycled view starts with no tip icon and grey text before the
        // comparison below.
        holder.img_tip.setVisibility(View.GONE);
        holder.tv_examineSum.setTextColor(Color.parseColor("#999999"));
        // useSum 5 with examineSum 3 shows a red tip and red text; 3 against 5 shows a green tip
        // and green text; equal values show grey text with no tip.
        if(bean.getUseSum() == bean.getExamineSum()){
            holder.img_tip.setVisibility(View.GONE);
            holder.tv_examineSum.setTextColor(Color.parseColor("#999999"));
        }else if(bean.getUseSum() > bean.getExamineSum()){
            holder.img_tip.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(R.mipmap.wl_red).into(holder.img_tip);
            holder.tv_examineSum.setTextColor(Color.parseColor("#F62525"));

        }else if(bean.getUseSum() < bean.getExamineSum()){
            holder.img_tip.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(R.mipmap.wl_green).into(holder.img_tip);
            holder.tv_examineSum.setTextColor(Color.parseColor("#6FC67B"));

        }
        // A null or empty note hides the line and clears its text, so a recycled row shows no
        // stale note.
        if(TextUtils.isEmpty(bean.getDesc())){
            holder.tv_desc.setVisibility(View.GONE);
            holder.tv_desc.setText("");
        }else{
            holder.tv_desc.setVisibility(View.VISIBLE);
            holder.tv_desc.setText("配送备注："+bean.getDesc());
        }
        // When hasNotExamine is 1 a label replaces the number, but the colour and tip from the
        // comparison above still apply.
        if(bean.getHasNotExamine() == 1){
            holder.tv_examineSum.setText("无需审核");
        }else{
            holder.tv_examineSum.setText(""+bean.getExamineSum());
        }

        // The whole row is the click target. Values are read from the bean at click time, not at
        // bind time.
        holder.ly_base.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(operZNClick != null){
                    operZNClick.onRuku(view,bean.getDataId(),bean.getName(),bean.getImgUrl2(),bean.getVersion(),bean.getSpec(),bean.getUnit(),bean.getUseSum(),bean.getExamineSum());
                }
            }
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * listVie must be the list this adapter is set on, because getDockingState asks it which
     * groups are expanded.
     */
    public OrderSupplierAdapter(Context context, ExpandableListView listVie, List<TypeList> listt){
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
        this.mListView = listVie;
        this.list = listt;
    }

    // 1: collapsed group header, 2: last child of a group, 3: any other position
    @Override
    public int getDockingState(int groupPosition, int childPosition) {
        // A header arrives as childPosition -1. An expanded group with 3 children gives 3 for its
        // header and 2 for child 2. An expanded group with no children gives 2 for its header,
        // because -1 equals 0 - 1.
        if(childPosition == -1 && !mListView.isGroupExpanded(groupPosition)) {
            return 1;
        } else if(childPosition == getChildrenCount(groupPosition) - 1) {
            return 2;
        } else {
            return 3;
        }
    }
    private class ViewHolder {
        TextView group_tv_name;

        public ViewHolder(View itemView) {
            group_tv_name = (TextView) itemView.findViewById(R.id.group_tv_name);
        }
    }

    private class ChildViewHolder {
        LinearLayout ly_base;
        ImageView img_imgUrl2,img_tip;
        TextView tv_name,tv_version,tv_spec,tv_haveSum,tv_sort,tv_price,tv_useSum,tv_examineSum,tv_peisongSum,tv_rukuSum,tv_desc;
        public ChildViewHolder(View itemView) {
            ly_base = (LinearLayout) itemView.findViewById(R.id.ly_base);
            tv_sort = (TextView) itemView.findViewById(R.id.tv_sort);
            img_imgUrl2 = (ImageView) itemView.findViewById(R.id.img_imgUrl2);
            tv_name= (TextView) itemView.findViewById(R.id.tv_name);
            tv_price= (TextView) itemView.findViewById(R.id.tv_price);
            tv_version= (TextView) itemView.findViewById(R.id.tv_version);
            tv_spec = (TextView) itemView.findViewById(R.id.tv_spec);
            tv_haveSum = (TextView) itemView.findViewById(R.id.tv_haveSum);
            tv_useSum = (TextView) itemView.findViewById(R.id.tv_useSum);
            tv_examineSum = (TextView) itemView.findViewById(R.id.tv_examineSum);
            img_tip = (ImageView) itemView.findViewById(R.id.img_tip);
            tv_peisongSum = (TextView) itemView.findViewById(R.id.tv_peisongSum);
            tv_rukuSum = (TextView) itemView.findViewById(R.id.tv_rukuSum);
            tv_desc = (TextView) itemView.findViewById(R.id.tv_desc);

        }
    }
    /**
     * Null until setoperZNClick is called; row taps are ignored until then.
     */
    private operZNClick operZNClick;

    public void setoperZNClick(OrderSupplierAdapter.operZNClick operZNClick) {
        this.operZNClick = operZNClick;
    }
    public interface operZNClick{
        /**
         * id is the item's getDataId() and imgUrl is getImgUrl2(). The remaining arguments come
         * from the bean getters of the same names, in this order.
         */
        void onRuku(View parent, int id,String name,String imgUrl,String version,String spec,String unit,int useSum,int examineSum);
    }
}
