/*
 * Shows TypeList groups as headers and each group's WuliaoList items as editable quantity rows in
 * an ExpandableListView, and tells the docking header controller which pinned-header state each
 * position is in. Row views are recycled, with their holders kept in the view tag; the child row's
 * EditText tag also holds the TextWatcher of its current binding. Typing a quantity writes useSum
 * into the bound item whether or not a listener is set, but the minus and plus buttons change it
 * only when one is set. Typed quantities, button changes and delete taps are reported through the
 * operZNClick listener given to setoperZNClick.
 */
package com.ixrobex.wywsgl.presentation.ui.wuliao.Binder;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.TypeList;
import com.ixrobex.wywsgl.model.WuliaoList;
import com.dockingexpandablelistview.controller.IDockingController;

import java.util.List;

/**
 * Adapter for groups of TypeList, each holding its WuliaoList items as children. It also reports
 * the docking state used for a pinned header. A group whose getWuliaoList() is null has no
 * children.
 */
public class DockingExpandableListViewAdapter extends BaseExpandableListAdapter implements IDockingController {

    /**
     * Used only to ask whether a group is expanded in getDockingState.
     */
    private ExpandableListView mListView;
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * The caller's list, kept by reference and not copied. Items are read by position on every
     * call, and their useSum is changed in place by the row controls.
     */
    private List<TypeList> list;
    @Override
    public int getGroupCount() {
        return list.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return list.get(groupPosition).getWuliaoList() == null ? 0 : list.get(groupPosition).getWuliaoList().size();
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
        // Ids are plain positions, so child ids repeat from one group to the next; hasStableIds
        // returns false to match.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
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
            convertView = mInflater.inflate(R.layout.item_shopping_car_child, parentView, false);
            convertView.setTag(new ChildViewHolder(convertView));
        }

        ChildViewHolder holder = (ChildViewHolder) convertView.getTag();
        // The bean is final so the watcher and click listeners below act on this row's item. Each
        // bind creates new ones, so a recycled view always acts on the item it was bound to last.
        final WuliaoList bean = (WuliaoList) list.get(groupPosition).getWuliaoList().get(childPosition);
        // The index is 1-based and restarts in each group: childPosition 0 shows "1".
        holder.tv_sort.setText(""+(childPosition + 1));
        // TextUtils.isEmpty is true for both null and "", and both get the placeholder drawable.
        if(TextUtils.isEmpty(bean.getImgUrl2())){
            Glide.with(mContext).load(R.mipmap.wl_no).into(holder.img_imgUrl2);
        }else{
            Glide.with(mContext).load(bean.getImgUrl2()).into(holder.img_imgUrl2);
        }
        // Status 1 hides the img_xiajia overlay; any other value shows it.
        if(bean.getStatus() == 1){
            holder.img_xiajia.setVisibility(View.GONE);
        }else{
            holder.img_xiajia.setVisibility(View.VISIBLE);
        }
        holder.tv_name.setText(bean.getName());
        // For example, sell 12.5 and unit "box" give "¥12.5/box".
        holder.tv_price.setText("¥"+bean.getSell()+"/"+bean.getUnit());
        holder.tv_version.setText("型号："+bean.getVersion());
        holder.tv_spec.setText("规格："+bean.getSpec());
        holder.tv_haveSum.setText("项目库存："+bean.getHaveSum());
        // A recycled EditText still carries the watcher of its previous item. It must be removed
        // before setText below; otherwise filling in this item's value would fire it and write
        // into the old item, and watchers would pile up with each bind.
        if (holder.ed_sum.getTag() instanceof TextWatcher) {
            holder.ed_sum.removeTextChangedListener((TextWatcher) holder.ed_sum.getTag());
        }
        // Zero shows as an empty field with the cursor at the start. Any other value is shown with
        // the cursor at the end: 15 gives "15" and selection 2.
        if(bean.getUseSum()!=0){
            holder.ed_sum.setText(""+bean.getUseSum());
            holder.ed_sum.setSelection(holder.ed_sum.getText().toString().trim().length());
        }else{
            holder.ed_sum.setText("");
            holder.ed_sum.setSelection(0);
        }
        // The new watcher is added only after the text is set, so filling the field during bind
        // does not trigger Total.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text only sets the hint. useSum keeps its last value, so clearing the
                // field reports nothing.
                if(s.length() > 0) {
                    int haveS;
                    try {
                        // Trimming lets surrounding spaces through: " 7 " parses to 7.
                        haveS = Integer.parseInt(s.toString().trim());
                    } catch (NumberFormatException e) {
                        // A number too long for an int leaves useSum unchanged, as clearing does.
                        return;
                    }
                    bean.setUseSum(0);
                    bean.setUseSum(haveS);
                    // By this point the bean already holds the typed value; the listener is only
                    // told about it.
                    if(operZNClick != null){
                        operZNClick.Total(bean.getDataId(),bean.getUseSum());
                    }
                }else{
                    holder.ed_sum.setHint("请输入");
                }
            }
        };
        holder.ed_sum.addTextChangedListener(watcher);
        // The watcher is kept in the tag so the next bind of this view can find and remove it.
        holder.ed_sum.setTag(watcher);
        // setOnClickListener replaces the previous listener, so, unlike the watcher, nothing has
        // to be removed first.
        holder.btn_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(operZNClick != null){
                    operZNClick.onDel(view,bean.getDataId());
                }
            }
        });
        // The bean changes only when a listener is set. The listener receives the
        // already-decremented value. A quantity of 0 is not lowered further, and the click does not
        // update ed_sum.
        holder.btn_jian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(operZNClick != null && bean.getUseSum() > 0){
                    int usr = bean.getUseSum()-1;
                    bean.setUseSum(usr);
                    operZNClick.onJian(view,bean.getDataId(),bean.getUseSum());
                }
            }
        });
        // Same rules as minus, with no upper bound: useSum 4 becomes 5 and onJia receives 5, while
        // ed_sum keeps showing 4 until the row is bound again.
        holder.btn_jia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(operZNClick != null){
                    int usr = bean.getUseSum()+1;
                    bean.setUseSum(usr);
                    operZNClick.onJia(view,bean.getDataId(),bean.getUseSum());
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
    public DockingExpandableListViewAdapter(Context context, ExpandableListView listVie, List<TypeList> listt){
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
    /**
     * Holder for the group header, stored in the view tag.
     */
    private class ViewHolder {
        TextView group_tv_name;

        public ViewHolder(View itemView) {
            group_tv_name = (TextView) itemView.findViewById(R.id.group_tv_name);
        }
    }

    private class ChildViewHolder {
        ImageView btn_del,img_imgUrl2,img_xiajia,btn_jian,btn_jia;
        TextView tv_name,tv_version,tv_spec,tv_haveSum,tv_sort,tv_price;
        EditText ed_sum;
        public ChildViewHolder(View itemView) {
            btn_del = (ImageView) itemView.findViewById(R.id.btn_del);
            tv_sort = (TextView) itemView.findViewById(R.id.tv_sort);
            img_imgUrl2 = (ImageView) itemView.findViewById(R.id.img_imgUrl2);
            img_xiajia = (ImageView) itemView.findViewById(R.id.img_xiajia);
            tv_name= (TextView) itemView.findViewById(R.id.tv_name);
            tv_price= (TextView) itemView.findViewById(R.id.tv_price);
            tv_version= (TextView) itemView.findViewById(R.id.tv_version);
            tv_spec = (TextView) itemView.findViewById(R.id.tv_spec);
            tv_haveSum = (TextView) itemView.findViewById(R.id.tv_haveSum);
            ed_sum = (EditText) itemView.findViewById(R.id.ed_sum);
            btn_jian = (ImageView) itemView.findViewById(R.id.btn_jian);
            btn_jia = (ImageView) itemView.findViewById(R.id.btn_jia);
        }
    }
    /**
     * Null until setoperZNClick is called; one listener serves every row.
     */
    private operZNClick operZNClick;

    public void setoperZNClick(DockingExpandableListViewAdapter.operZNClick operZNClick) {
        this.operZNClick = operZNClick;
    }
    /**
     * Every id passed is the item's getDataId(). onJian and onJia receive the quantity after the
     * bean has been changed.
     */
    public interface operZNClick{
        void Total(int dataId,int useSum);
        void onDel(View parent,int id);
        void onJian(View parent,int id,int sum);
        void onJia(View parent,int id,int sum);
    }
}
