/*
 * Shows a list of ExamineList entries as rows of item_record, each with a status text, an optional
 * status colour, a time and a reason panel. getView inflates a row once and keeps its views in a
 * ViewHolder stored as the row's tag, so a recycled row only has its text, colour and visibility
 * rebound. The static isSelected map gets a false entry for each index at construction. Because
 * the field is static, every instance shares it, and building a new adapter replaces the map that
 * the static getter returns.
 */
package com.ixrobex.wywsgl.presentation.ui.deptmanage.yuangong.Binder;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.ExamineList;

import java.util.HashMap;
import java.util.List;

public class RecordAdapter extends BaseAdapter {

    private List<ExamineList> examineList;
    private static HashMap<Integer, Boolean> isSelected;
    private Context mContext;

    public RecordAdapter(Context mContext, List<ExamineList> list) {
        this.mContext = mContext;
        this.examineList = list;
        isSelected = new HashMap<Integer, Boolean>();
        // initDate calls examineList.size(), so the list passed in must not be null.
        initDate();
    }

    // 初始化isSelected的数据
    private void initDate(){
        // Keys run from 0 to size-1 to match adapter positions. Items added to the list afterwards
        // get no entry.
        for(int i=0; i<examineList.size();i++) {
            getIsSelected().put(i,false);
        }
    }

    @Override
    public int getCount() {
        return examineList.size();
    }

    @Override
    public Object getItem(int position) {
        return examineList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ExamineList item = examineList.get(position);
        ViewHolder viewHolder = null;
        final LayoutInflater inflater = LayoutInflater.from(mContext);
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_record, null);
            viewHolder = new ViewHolder();
            viewHolder.mExamineStatus     = (TextView) convertView.findViewById(R.id.record_examineStatus);
            // The layout's own text colours are saved once per inflated row. The else branch below
            // restores them when a recycled row, tinted earlier by a colour value, is bound to an
            // item that has none.
            viewHolder.mDefaultStatusColors = viewHolder.mExamineStatus.getTextColors();
            viewHolder.mExamineTime       = (TextView) convertView.findViewById(R.id.record_examineTime);
            viewHolder.mExamineDescription = (TextView) convertView.findViewById(R.id.record_examineDescription);
            viewHolder.ly_bg = (LinearLayout) convertView.findViewById(R.id.ly_bg);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.mExamineStatus.setText(item.getExamineStatus());
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse. Only
        // empty or null values fall back to the default colours.
        if (!TextUtils.isEmpty(item.getColorValue())) {
            viewHolder.mExamineStatus.setTextColor(Color.parseColor(item.getColorValue()));
        } else {
            viewHolder.mExamineStatus.setTextColor(viewHolder.mDefaultStatusColors);
        }
        viewHolder.mExamineTime.setText(item.getExamineTime());

        // Both branches set the visibility, because a recycled row may still carry the other
        // state. The reason text is refreshed only when the panel is shown, with the "原因：" label
        // put in front.
        if (TextUtils.isEmpty(item.getExamineDescription())) {
            viewHolder.ly_bg.setVisibility(View.GONE);
        } else {
            viewHolder.ly_bg.setVisibility(View.VISIBLE);
            viewHolder.mExamineDescription.setText("原因：" + item.getExamineDescription());
        }
        return convertView;
    }

    class ViewHolder{
        TextView mExamineStatus;
        ColorStateList mDefaultStatusColors;
        TextView mExamineTime;
        TextView mExamineDescription;

        LinearLayout ly_bg;        //显示审核原因
    }

    public static HashMap<Integer, Boolean> getIsSelected() {
        return isSelected;
    }

    public static void setIsSelected(HashMap<Integer, Boolean> isSelected) {
        RecordAdapter.isSelected = isSelected;
    }

}
