/*
 * Binds a list of DataList records to rows built from item_rcbj_set. Each row shows a name, a grid
 * of users or a no-users placeholder, a sum and a type, a description and a type name, and a
 * nested grid of child entries or a no-entries label. getView builds or reuses a ViewHolder and
 * fills it from the record at that position. It wires two click targets to an optional
 * OperRCBJDetailsClickListtener registered through its setter. The isSelected map is static and
 * shared by every instance of this class; each constructor call replaces it and fills it with
 * false for positions 0 to size-1.
 */
package com.ixrobex.wywsgl.presentation.ui.richabaojie.Binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixrobex.wywsgl.Diy.MyGridView;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.DataList;
import com.ixrobex.wywsgl.model.UserItem;
import com.ixrobex.wywsgl.presentation.ui.deptSet.Binder.DeptUserAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 设定
 */
public class RCBJDataAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Backing list read directly by getCount, getItem and getView, so the caller's later changes
     * show after notifyDataSetChanged; isSelected is sized from it only once, in the constructor.
     */
    private List<DataList> dataList;

    public RCBJDataAdapter(Context mContext, List<DataList> dataList) {
        this.mContext = mContext;
        this.dataList = dataList;
        // Creating the map here replaces the static one for all instances, so only the newest
        // adapter's positions are recorded.
        isSelected = new HashMap<Integer, Boolean>();
        // Must follow the map's creation, because initDate writes through getIsSelected(); three
        // records store keys 0, 1 and 2 mapped to false.
        initDate();
    }

    // 初始化isSelected的数据
    private void initDate() {
        // An empty list leaves the map empty, and positions added to dataList later get no entry.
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

    @SuppressWarnings("deprecation")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final DataList item = dataList.get(position);
        LayoutInflater mInflater = LayoutInflater.from(mContext);
        final ViewHolder vh;
        // Inflates item_rcbj_set only when no recycled row is passed; the holder kept as the
        // view's tag skips the findViewById lookups on reuse.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_rcbj_set, null);
            vh = new ViewHolder();
            vh.mBtnBase = (LinearLayout) convertView.findViewById(R.id.btn_base);
            vh.mName = (TextView) convertView.findViewById(R.id.tv_name);
            vh.mBtnZY = (TextView) convertView.findViewById(R.id.btn_zuoye);
            vh.mNoUser = (LinearLayout) convertView.findViewById(R.id.ly_no_user);
            vh.mGvHead = (MyGridView) convertView.findViewById(R.id.gv_head);
            vh.mSum = (TextView) convertView.findViewById(R.id.tv_sum);
            vh.mType = (TextView) convertView.findViewById(R.id.tv_type);
            vh.mDesc = (TextView) convertView.findViewById(R.id.tv_desc);
            vh.mTypeName = (TextView) convertView.findViewById(R.id.tv_typeName);
            vh.mGvData = (MyGridView) convertView.findViewById(R.id.gv_data);
            vh.tv_no_jc = (TextView) convertView.findViewById(R.id.tv_no_jc);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        vh.mName.setText(item.getName());

        // A fresh user list and DeptUserAdapter are made on every bind, so a recycled row does not
        // keep the previous record's users; the userAdapter field holds only the latest one.
        final List<UserItem> userListitem = new ArrayList<>();
        userAdapter = new DeptUserAdapter(mContext, userListitem);
        userListitem.clear();
        // A null or empty user list hides the head grid and shows the placeholder; both branches
        // set both visibilities because a recycled row may come from the other case.
        if (item.getUserList() != null && item.getUserList().size() > 0) {
            vh.mNoUser.setVisibility(View.GONE);
            vh.mGvHead.setVisibility(View.VISIBLE);
            userListitem.addAll(item.getUserList());
            vh.mGvHead.setAdapter(userAdapter);
            userAdapter.notifyDataSetChanged();
        } else {
            vh.mGvHead.setVisibility(View.GONE);
            vh.mNoUser.setVisibility(View.VISIBLE);
        }

        // Child entries get the same per-bind treatment, each row's gv_data receiving its own
        // RCBJJCAdapter over a new list.
        final List<DataList> dataListitem = new ArrayList<>();
        deptJCAdapter = new RCBJJCAdapter(mContext, dataListitem);
        dataListitem.clear();
        if (item.getDataList() != null && item.getDataList().size() > 0) {
            // Sum and type are written in both branches, so they still show when there are no
            // child entries; appending "" turns each value into text.
            vh.mSum.setText(item.getSum() + "");
            vh.mType.setText(item.getType() + "");
            vh.tv_no_jc.setVisibility(View.GONE);
            vh.mGvData.setVisibility(View.VISIBLE);
            dataListitem.addAll(item.getDataList());
            vh.mGvData.setAdapter(deptJCAdapter);
            deptJCAdapter.notifyDataSetChanged();
        } else {
            vh.mSum.setText(item.getSum() + "");
            vh.mType.setText(item.getType() + "");
            vh.mGvData.setVisibility(View.GONE);
            vh.tv_no_jc.setVisibility(View.VISIBLE);
        }

        vh.mDesc.setText(item.getDesc());
        vh.mTypeName.setText(item.getTypeName());

        // Listeners are reattached on each bind so they capture the current item rather than the
        // one a recycled row first showed; a tap does nothing while no listener is set.
        vh.mBtnZY.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (operRCBJDetailsClickListtener != null) {
                    operRCBJDetailsClickListtener.onZY(v, item.getDataId(), item.getStr());
                }
            }
        });
        // A tap on btn_base reports only the record's dataId, while btn_zuoye also passes its str.
        vh.mBtnBase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (operRCBJDetailsClickListtener != null) {
                    operRCBJDetailsClickListtener.onDetails(v, item.getDataId());
                }
            }
        });
        return convertView;

    }

    /**
     * Holds the row's child views; one is created per inflated row and kept as that row's tag.
     */
    class ViewHolder {
        LinearLayout mBtnBase;
        TextView mName;
        TextView mBtnZY;
        LinearLayout mNoUser;
        MyGridView mGvHead;
        TextView mSum;
        TextView mType;
        TextView mDesc;
        TextView mTypeName;
        MyGridView mGvData;
        TextView tv_no_jc;
    }

    /**
     * Clicks read the field when they happen, so a listener set after rows exist still receives
     * them.
     */
    public void setOperRCBJDetailslickListtener(OperRCBJDetailsClickListtener operRCBJDetailslickListtener) {
        this.operRCBJDetailsClickListtener = operRCBJDetailslickListtener;
    }

    public interface OperRCBJDetailsClickListtener {
        void onZY(View view, int dataId,String str);
        void onDetails(View view, int dataId);
    }

    private OperRCBJDetailsClickListtener operRCBJDetailsClickListtener;
    /**
     * Static, so one map is shared across all RCBJDataAdapter instances; keys are row positions
     * and values start as false.
     */
    private static HashMap<Integer, Boolean> isSelected;

    private DeptUserAdapter userAdapter;
    private RCBJJCAdapter deptJCAdapter;

    /**
     * Returns the shared map itself, so callers change the selection flags in place.
     */
    public static HashMap<Integer, Boolean> getIsSelected() {
        return isSelected;
    }

    /**
     * Replaces the shared map; the next constructor call overwrites it again.
     */
    public static void setIsSelected(HashMap<Integer, Boolean> isSelected) {
        RCBJDataAdapter.isSelected = isSelected;
    }
}
