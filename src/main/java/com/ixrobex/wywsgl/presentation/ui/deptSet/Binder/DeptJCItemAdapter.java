/*
 * Binds a List<JcdList> to item_dept_jc_item rows. The name is always set, while the description,
 * typeName and str each pass through setOptional, which hides the line when the text is empty.
 * Rows are recycled through a ViewHolder kept as the view's tag, and every bind sets all four
 * views, so no line keeps another row's state.
 */
package com.ixrobex.wywsgl.presentation.ui.deptSet.Binder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.JcdList;

import java.util.List;

/**
 * The work processes or inspections set on one checkpoint: name, description, and the frequency
 * or kind (typeName) with any extra text (str). Display only.
 */
public class DeptJCItemAdapter extends BaseAdapter {
    private Context mContext;
    private List<JcdList> dataList;

    public DeptJCItemAdapter(Context context, List<JcdList> list) {
        this.mContext = context;
        this.dataList = list;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows.
        return dataList == null ? 0 : dataList.size();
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
        JcdList item = dataList.get(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_dept_jc_item, null);
            holder = new ViewHolder();
            holder.tv_name = convertView.findViewById(R.id.tv_name);
            holder.tv_desc = convertView.findViewById(R.id.tv_desc);
            holder.tv_typeName = convertView.findViewById(R.id.tv_typeName);
            holder.tv_str = convertView.findViewById(R.id.tv_str);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The name is set unconditionally: a null name shows an empty line rather than hiding it.
        holder.tv_name.setText(item.getName());
        // For example, desc "" and typeName "daily" with str null show only the name and the
        // typeName, and the two empty lines take no space.
        setOptional(holder.tv_desc, item.getDesc());
        setOptional(holder.tv_typeName, item.getTypeName());
        setOptional(holder.tv_str, item.getStr());
        return convertView;
    }

    /**
     * Shows the text, or hides the view when there is none (set both ways for recycled rows).
     */
    private void setOptional(TextView view, String text) {
        // TextUtils.isEmpty treats null and "" alike, so either one hides the view.
        if (TextUtils.isEmpty(text)) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
            view.setText(text);
        }
    }

    class ViewHolder {
        TextView tv_name;
        TextView tv_desc;
        TextView tv_typeName;
        TextView tv_str;
    }
}
