/*
 * Binds a list of DataList records to item_dept_set rows, each showing a name, description, type
 * name, a grid of users and a grid of check entries. getView reuses recycled rows through a
 * ViewHolder kept in the view tag. For each row it builds new child adapters (DeptUserAdapter,
 * DeptJCAdapter) over copies of that item's nested lists. Taps on the 作业 button go to the listener
 * registered with setOperDDetailslickListtener, with the item's dataId and str. A static map of
 * position flags is refilled with false on every construction, so all instances share whichever
 * map was built last.
 */
package com.ixrobex.wywsgl.presentation.ui.deptSet.Binder;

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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DeptDataAdapter extends BaseAdapter {
    private Context mContext;


    private List<DataList> dataList;

    /**
     * May stay null; the click handler checks it before calling, so a tap with no listener does
     * nothing.
     */
    private OperDDetailsClickListtener operDDetailsClickListtener;
    /**
     * Static, so each new adapter replaces the map the previous one built, and getIsSelected
     * returns the map of the most recently built adapter.
     */
    private static HashMap<Integer, Boolean> isSelected;
    /**
     * Both child-adapter fields are overwritten on every getView call, so they only ever hold the
     * adapter of the last bound row.
     */
    private DeptUserAdapter userAdapter;
    private DeptJCAdapter deptJCAdapter;

    //自定义监听方法
    public interface OperDDetailsClickListtener {
        public void onZY(View v, int p, String name);
    }

    /*定义监听的方法*/
    public void setOperDDetailslickListtener(OperDDetailsClickListtener operDDetailsClickListtener) {
        this.operDDetailsClickListtener = operDDetailsClickListtener;
    }

    /**
     * The list is kept by reference. Changes the caller makes to it show up after
     * notifyDataSetChanged.
     */
    public DeptDataAdapter(Context context, List<DataList> dataList) {
        //初始化context
        this.mContext = context;

        this.dataList = dataList;
        isSelected = new HashMap<Integer, Boolean>();
        // 初始化数据
        initDate();
    }

    /**
     * Puts false under keys 0 to size-1 as they are at construction. An empty list leaves the map
     * empty, and later list growth adds no keys.
     */
    private void initDate() {
        for (int i = 0; i < dataList.size(); i++) {
            getIsSelected().put(i, false);
        }
    }

    public int getCount() {
        return dataList.size();
    }

    public Object getItem(int position) {
        return dataList.get(position);
    }

    /**
     * The id is just the position, so it carries no stable identity across data changes.
     */
    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        final DataList item = dataList.get(position);
        //将定义的布局转换为View
        LayoutInflater inflate = LayoutInflater.from(mContext);
        //如果没有缓存
        if (convertView == null) {
            //实例化一个viewholder
            convertView = inflate.inflate(R.layout.item_dept_set, null);
            // The holder caches the child views so findViewById runs once per inflated row, not on
            // every bind.
            viewHolder = new ViewHolder();
            //获取布局文件中的控件
            viewHolder.mBtnBase = (LinearLayout) convertView.findViewById(R.id.btn_base);
            viewHolder.mName = (TextView) convertView.findViewById(R.id.tv_name);
            viewHolder.mBtnZY = (TextView) convertView.findViewById(R.id.btn_zuoye);

            viewHolder.mNoUser = (LinearLayout) convertView.findViewById(R.id.ly_no_user);
            viewHolder.mGvHead = (MyGridView) convertView.findViewById(R.id.gv_head);

            viewHolder.mSum = (TextView) convertView.findViewById(R.id.tv_sum);
            viewHolder.mDesc = (TextView) convertView.findViewById(R.id.tv_desc);
            viewHolder.mTypeName = (TextView) convertView.findViewById(R.id.tv_typeName);
            viewHolder.mGvData = (MyGridView) convertView.findViewById(R.id.gv_data);
            viewHolder.tv_no_jc = (TextView) convertView.findViewById(R.id.tv_no_jc);
            //将数据保存在缓存中
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Disabling both nested grids stops them from taking taps or showing a pressed state
        // inside the row.
        viewHolder.mGvHead.setClickable(false);
        viewHolder.mGvHead.setPressed(false);
        viewHolder.mGvHead.setEnabled(false);

        viewHolder.mGvData.setClickable(false);
        viewHolder.mGvData.setPressed(false);
        viewHolder.mGvData.setEnabled(false);

        //设置资源
        viewHolder.mName.setText(item.getName());
        //调查点人员
        List<UserItem> userList = new ArrayList<>();
        // The adapter is created before userList is filled. setAdapter and notifyDataSetChanged
        // run only after addAll, so the grid sees the filled list.
        userAdapter = new DeptUserAdapter(mContext, userList);
        userList.clear();
        // A null or empty user list shows the ly_no_user placeholder instead of the grid. Both
        // branches set visibility explicitly because a recycled row may carry the other state.
        if (item.getUserList() != null && item.getUserList().size() > 0) {
            viewHolder.mNoUser.setVisibility(View.GONE);
            viewHolder.mGvHead.setVisibility(View.VISIBLE);
            userList.addAll(item.getUserList());
            viewHolder.mGvHead.setAdapter(userAdapter);
            userAdapter.notifyDataSetChanged();
        } else {
            viewHolder.mGvHead.setVisibility(View.GONE);
            viewHolder.mNoUser.setVisibility(View.VISIBLE);
        }


        //检查单列表
        List<DataList> dataList = new ArrayList<>();
        // The local dataList shadows the adapter's field, so from here on in getView the name
        // refers to the row's nested check list.
        deptJCAdapter = new DeptJCAdapter(mContext, dataList);
        dataList.clear();
        if (item.getDataList() != null && item.getDataList().size() > 0) {
            // The count is the nested list size; three entries give "检查点：3", and the else branch
            // shows 0 for a null or empty list.
            viewHolder.mSum.setText("检查点：" + item.getDataList().size());
            viewHolder.mGvData.setVisibility(View.VISIBLE);
            viewHolder.tv_no_jc.setVisibility(View.GONE);
            dataList.addAll(item.getDataList());
            viewHolder.mGvData.setAdapter(deptJCAdapter);
            deptJCAdapter.notifyDataSetChanged();
        } else {
            viewHolder.mSum.setText("检查点：" + 0);
            viewHolder.mGvData.setVisibility(View.GONE);
            viewHolder.tv_no_jc.setVisibility(View.VISIBLE);
        }




        viewHolder.mDesc.setText(item.getDesc());
        viewHolder.mTypeName.setText(item.getTypeName());

        // A new listener is attached on each bind, capturing the final item, so a recycled row
        // reports the item now bound to it.
        viewHolder.mBtnZY.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (operDDetailsClickListtener != null) {
                    operDDetailsClickListtener.onZY(v, item.getDataId(), item.getStr());
                }

            }
        });


        return convertView;

    }

    /**
     * Static and shared: it returns the map from the last constructed adapter, not necessarily
     * this one's.
     */
    public static HashMap<Integer, Boolean> getIsSelected() {
        return isSelected;
    }

    public static void setIsSelected(HashMap<Integer, Boolean> isSelected) {
        DeptDataAdapter.isSelected = isSelected;
    }

    class ViewHolder {

        LinearLayout mBtnBase;
        TextView mName;
        TextView mBtnZY;

        LinearLayout mNoUser;
        MyGridView mGvHead;


        TextView mSum;
        TextView mDesc;
        TextView mTypeName;
        MyGridView mGvData;
        TextView tv_no_jc;

    }


}
