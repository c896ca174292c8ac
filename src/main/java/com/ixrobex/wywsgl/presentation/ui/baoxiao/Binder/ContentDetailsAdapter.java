/*
 * Feeds a ListView with one row per DetailList entry of a reimbursement, showing a numbered
 * heading, the amount, the type, the name and the description. The list is held by reference, so
 * getCount and getView read it as it stands at each call. Row views are reused through a
 * ViewHolder kept in the view's tag.
 */
package com.ixrobex.wywsgl.presentation.ui.baoxiao.Binder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.DetailList;

import java.util.List;

public class ContentDetailsAdapter extends BaseAdapter {

    private Context mContext;
    private List<DetailList> detailList;

    public ContentDetailsAdapter(Context mContext, List<DetailList> detailList) {
        this.mContext = mContext;
        this.detailList = detailList;
    }

    @Override
    public int getCount() {
        return detailList.size();
    }

    @Override
    public Object getItem(int i) {
        return detailList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        final ViewHolder viewHolder;
        final DetailList ret = detailList.get(i);

        LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        if (view == null) {
            // Inflating with a null parent means the root layout parameters of
            // item_content_details are not resolved against the ListView. The holder is built once
            // per new row and kept in the tag for reuse.
            view = layoutInflater.inflate(R.layout.item_content_details, null);
            viewHolder = new ViewHolder(view, i);

            view.setTag(viewHolder);
        } else {

            viewHolder = (ViewHolder)view.getTag();
        }
        // Headings count from one, so position 0 shows "报销明细（1）" and position 2 shows "报销明细（3）".
        int currPos = i+1;
        viewHolder.tv_item_name.setText("报销明细（" + currPos + "）");
        viewHolder.tv_money.setText(ret.getMoney()+"");
        // Empty or null fields are set to "" explicitly, so a recycled row never keeps text from
        // the entry it showed before.
        if (TextUtils.isEmpty(ret.getTypeName())){
            viewHolder.tv_typeName.setText("");
        }else {
            viewHolder.tv_typeName.setText(ret.getTypeName());
        }
        if (TextUtils.isEmpty(ret.getName())){
            viewHolder.tv_Name.setText("");
        }else {
            viewHolder.tv_Name.setText(ret.getName());
        }
        if (TextUtils.isEmpty(ret.getDescriptions())){
            viewHolder.tv_descriptions.setText("");
        }else {
            viewHolder.tv_descriptions.setText(ret.getDescriptions());
        }

        return view;
    }

    class ViewHolder {
        private TextView tv_item_name;
        private TextView tv_money;
        private TextView tv_typeName;
        private TextView tv_Name;
        private TextView tv_descriptions;

        public ViewHolder(View convertView, int type) {
            tv_item_name = (TextView) convertView.findViewById(R.id.tv_item_name);
            tv_money = (TextView) convertView.findViewById(R.id.tv_money);
            tv_typeName = (TextView) convertView.findViewById(R.id.tv_typeName);
            tv_Name = (TextView) convertView.findViewById(R.id.tv_Name);
            tv_descriptions = (TextView) convertView.findViewById(R.id.tv_descriptions);
        }
    }
}
