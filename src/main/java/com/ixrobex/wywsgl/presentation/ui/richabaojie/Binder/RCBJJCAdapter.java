/*
 * Binds child DataList entries to cells built from item_rcbj_jc; RCBJDataAdapter uses it as the
 * adapter for each row's nested gv_data grid. Each cell shows a name, an optional description and
 * type name, and a status triangle picked from the type value. Tapping a cell opens
 * RCBJDetailsActivity with that entry's dataId. Like the other adapters here, it keeps a static
 * isSelected map that each constructor replaces and fills with false for each position.
 */
package com.ixrobex.wywsgl.presentation.ui.richabaojie.Binder;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.DataList;
import com.ixrobex.wywsgl.presentation.ui.richabaojie.RCBJDetailsActivity;

import java.util.HashMap;
import java.util.List;

public class RCBJJCAdapter extends BaseAdapter {

    private Context mContext;
    private List<DataList> dataLists;

    /**
     * The list is kept by reference, so entries the caller adds later appear once
     * notifyDataSetChanged is called.
     */
    public RCBJJCAdapter(Context mContext, List<DataList> deptListItems) {
        this.mContext = mContext;
        this.dataLists = deptListItems;
        isSelected = new HashMap<Integer, Boolean>();
        initDate();
    }

    // 初始化isSelected的数据
    private void initDate() {
        // Fills one false flag per entry present now; an empty list leaves the shared map empty.
        for (int i = 0; i < dataLists.size(); i++) {
            getIsSelected().put(i, false);
        }
    }

    @Override
    public int getCount() {
        return dataLists.size();
    }

    @Override
    public Object getItem(int position) {
        return dataLists.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressWarnings("deprecation")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final DataList item = dataLists.get(position);
        LayoutInflater mInflater = LayoutInflater.from(mContext);
        final ViewHolder vh;
        // Inflation happens only for a new cell, and a recycled cell's holder is read back from
        // its tag.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_rcbj_jc, null);
            vh = new ViewHolder();
            vh.mBtnBase = (FrameLayout) convertView.findViewById(R.id.btn_base);
            vh.mDesc = (TextView) convertView.findViewById(R.id.tv_desc);
            vh.mName = (TextView) convertView.findViewById(R.id.tv_name);
            vh.mTypeName = (TextView) convertView.findViewById(R.id.tv_typeName);
            vh.mImgStaus = (ImageView) convertView.findViewById(R.id.img_status);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        vh.mName.setText(item.getName());
        // A null or empty description is hidden with INVISIBLE, not GONE, so the view still takes
        // its space in the cell.
        if (TextUtils.isEmpty(item.getDesc())) {
            vh.mDesc.setVisibility(View.INVISIBLE);
        } else {
            vh.mDesc.setVisibility(View.VISIBLE);
            vh.mDesc.setText(item.getDesc());
        }
        // The type name follows the same rule, and both branches set visibility because the cell
        // may be recycled.
        if (TextUtils.isEmpty(item.getTypeName())) {
            vh.mTypeName.setVisibility(View.INVISIBLE);
        } else {
            vh.mTypeName.setVisibility(View.VISIBLE);
            vh.mTypeName.setText(item.getTypeName());
        }
        // Type 0 or below hides the icon; type 1 shows the yellow triangle, and any other positive
        // value, such as 2, shows the red one.
        if (item.getType() >0) {
            vh.mImgStaus.setVisibility(View.VISIBLE);
            if (item.getType() == 1) {
                // getDrawable(int) without a theme is deprecated, which is what the annotation on
                // getView silences.
                vh.mImgStaus.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.triangle_yellow));
            } else {
                vh.mImgStaus.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.triangle_red));
            }
        } else {
            vh.mImgStaus.setVisibility(View.GONE);
        }
        // Rebuilt on each bind so the intent carries this cell's dataId under the key "dataId",
        // started from the constructor's context.
        vh.mBtnBase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, RCBJDetailsActivity.class);
                intent.putExtra("dataId",item.getDataId());
                mContext.startActivity(intent);
            }
        });
        return convertView;

    }

    class ViewHolder {
        FrameLayout mBtnBase;
        TextView mName;
        TextView mDesc;
        TextView mTypeName;
        ImageView mImgStaus;
    }

    /**
     * Static and shared by all RCBJJCAdapter instances, so every nested grid's constructor resets
     * the same map.
     */
    private static HashMap<Integer, Boolean> isSelected;

    public static HashMap<Integer, Boolean> getIsSelected() {
        return isSelected;
    }

    public static void setIsSelected(HashMap<Integer, Boolean> isSelected) {
        RCBJJCAdapter.isSelected = isSelected;
    }

}
