/*
 * Feeds a ListView with the review history of a record, one row per ExamineList entry, showing the
 * review date and time, a colored status and an optional comment. getView reuses rows through a
 * ViewHolder kept in the view's tag. Every branch sets visibility both ways, so recycled rows stay
 * correct. The adapter also keeps a static map from row index to a false flag, which each new
 * adapter creates afresh and which is exposed through static accessors.
 */
package com.ixrobex.wywsgl.presentation.ui.baoxiao.Binder;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.ExamineList;

import java.util.HashMap;
import java.util.List;

public class ExamineAdapter extends BaseAdapter {

    private Context mContext;
    private List<ExamineList> examineList;
    /**
     * The map is static, so all instances share one map, and constructing another adapter replaces
     * it with a map sized to the new list.
     */
    private static HashMap<Integer, Boolean> isSelected;

    public ExamineAdapter(Context mContext, List<ExamineList> examineList) {
        this.mContext = mContext;
        this.examineList = examineList;
        isSelected = new HashMap<Integer, Boolean>();
        // 初始化数据
        initDate();
    }

    /**
     * Puts keys 0 through size-1, each with the value false. An empty list leaves the map empty.
     */
    private void initDate() {
        for (int i = 0; i < examineList.size(); i++) {
            getIsSelected().put(i, false);
        }
    }

    @Override
    public int getCount() {
        return examineList.size();
    }

    @Override
    public Object getItem(int i) {
        return examineList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        final ViewHolder viewHolder;
        final ExamineList ret = examineList.get(i);

        LayoutInflater inflater = LayoutInflater.from(mContext);
        if (view == null) {
            view = inflater.inflate(R.layout.item_examine, null);
            viewHolder = new ViewHolder();
            viewHolder.tv_examineTime = (TextView) view.findViewById(R.id.tv_examineTime);
            viewHolder.tv_examineTime_time = (TextView) view.findViewById(R.id.tv_examineTime_time);
            viewHolder.tv_examineStatus = (TextView) view.findViewById(R.id.tv_examineStatus);
            viewHolder.tv_examineDescription = (TextView) view.findViewById(R.id.tv_examineDescription);

            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        if (!TextUtils.isEmpty(ret.getExamineTime())){
            viewHolder.tv_examineTime.setVisibility(View.VISIBLE);
            viewHolder.tv_examineTime_time.setVisibility(View.VISIBLE);
            // The stored time is split at its first space. The part before it goes to the date
            // view and the trimmed part after it goes to the time view, so "A B" shows "A" and
            // "B".
            viewHolder.tv_examineTime.setText(ret.getExamineTime().substring(0, ret.getExamineTime().indexOf(" ")).trim());
            viewHolder.tv_examineTime_time.setText(ret.getExamineTime().substring(ret.getExamineTime().indexOf(" ")).trim());
        }else {
            // INVISIBLE, unlike GONE, keeps the space of both time views reserved when an entry
            // has no review time.
            viewHolder.tv_examineTime.setVisibility(View.INVISIBLE);
            viewHolder.tv_examineTime_time.setVisibility(View.INVISIBLE);
        }
        viewHolder.tv_examineStatus.setText(ret.getExamineStatus());
        // getColorValue must be a string that Color.parseColor accepts, such as "#RRGGBB", or the
        // call throws IllegalArgumentException.
        viewHolder.tv_examineStatus.setTextColor(Color.parseColor(ret.getColorValue()));
        // An empty comment is hidden with GONE, so the row collapses. A present comment is made
        // VISIBLE again in case the row was hidden while recycled.
        if (TextUtils.isEmpty(ret.getExamineDescription())){
            viewHolder.tv_examineDescription.setVisibility(View.GONE);
        }else {
            viewHolder.tv_examineDescription.setVisibility(View.VISIBLE);
            viewHolder.tv_examineDescription.setText(ret.getExamineDescription());
        }

        return view;
    }

    class ViewHolder {
        private TextView tv_examineTime;//审核日期
        private TextView tv_examineTime_time;//审核时间
        private TextView tv_examineStatus;//审核状态
        private TextView tv_examineDescription;//审核意见
    }

    public static HashMap<Integer, Boolean> getIsSelected() {
        return isSelected;
    }

    public static void setIsSelected(HashMap<Integer, Boolean> isSelected) {
        ExamineAdapter.isSelected = isSelected;
    }
}
