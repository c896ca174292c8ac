/*
 * Binds JcdList records to rows built from item_rcbj_type. The name and description are always
 * shown, and the type name and str views are collapsed when their text is null or empty. getView
 * reuses a tagged ViewHolder when it can and sets every view on each call, so recycled rows carry
 * nothing over. The class also holds a registrable delete listener and a static isSelected map
 * that each constructor fills with false for each position.
 */
package com.ixrobex.wywsgl.presentation.ui.richabaojie.Binder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.JcdList;

import java.util.HashMap;
import java.util.List;

public class RCBJTypeAdapter extends BaseAdapter {

    private Context mContext;
    private List<JcdList> dataLists;

    /**
     * The list is kept by reference; only its size at construction decides which positions get an
     * isSelected entry.
     */
    public RCBJTypeAdapter(Context mContext, List<JcdList> deptListItems) {
        this.mContext = mContext;
        this.dataLists = deptListItems;
        isSelected = new HashMap<Integer, Boolean>();
        initDate();
    }

    // 初始化isSelected的数据
    private void initDate() {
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
        final JcdList item = dataLists.get(position);
        LayoutInflater mInflater = LayoutInflater.from(mContext);
        final ViewHolder vh;
        // Inflates item_rcbj_type only when no recycled row is supplied and stores the holder as
        // the row's tag.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_rcbj_type, null);
            vh = new ViewHolder();
            vh.mName = (TextView) convertView.findViewById(R.id.tv_name);
            vh.mDesc = (TextView) convertView.findViewById(R.id.tv_desc);
            vh.mTypeName = (TextView) convertView.findViewById(R.id.tv_typeName);
            vh.mStr = (TextView) convertView.findViewById(R.id.tv_str);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        vh.mName.setText(item.getName());
        vh.mDesc.setText(item.getDesc());
        // GONE rather than INVISIBLE, so an empty type name frees its space and the row shrinks.
        if (TextUtils.isEmpty(item.getTypeName())) {
            vh.mTypeName.setVisibility(View.GONE);
        } else {
            vh.mTypeName.setVisibility(View.VISIBLE);
            vh.mTypeName.setText(item.getTypeName());
        }
        // str is shown only when it has text, with visibility reset both ways for recycled rows.
        if (TextUtils.isEmpty(item.getStr())) {
            vh.mStr.setVisibility(View.GONE);
        } else {
            vh.mStr.setVisibility(View.VISIBLE);
            vh.mStr.setText(item.getStr());
        }
        return convertView;
    }

    class ViewHolder {
        TextView mName;
        TextView mDesc;
        TextView mTypeName;
        TextView mStr;
    }
    /**
     * Stores the listener given, replacing any earlier one; null clears it.
     */
    public void setoperJCDelListtener(OperJCDelListtener operJCDelListtener) {
        this.operJCDelListtener = operJCDelListtener;
    }

    /**
     * onDel carries the view and the row position.
     */
    public interface OperJCDelListtener {
        void onDel(View view, int position);
    }

    private OperJCDelListtener operJCDelListtener;

    /**
     * Static, so one map serves every RCBJTypeAdapter instance, and the latest constructor's
     * contents win.
     */
    private static HashMap<Integer, Boolean> isSelected;

    public static HashMap<Integer, Boolean> getIsSelected() {
        return isSelected;
    }

    public static void setIsSelected(HashMap<Integer, Boolean> isSelected) {
        RCBJTypeAdapter.isSelected = isSelected;
    }

}
