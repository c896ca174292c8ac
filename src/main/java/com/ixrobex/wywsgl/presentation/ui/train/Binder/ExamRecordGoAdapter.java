/*
 * Binds a list of exam attempts to ListView rows, each showing a title, a time text and a score
 * with the unit 分. The caller's list is stored by reference and read on every call, so the caller
 * changes that list and calls notifyDataSetChanged to refresh. getView reuses rows through a
 * ViewHolder kept in the view's tag.
 */
package com.ixrobex.wywsgl.presentation.ui.train.Binder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.DataList;

import java.util.List;

/**
 * The user's own attempts at an exam (TrainDetailsActivity in exam mode): when, the score, and
 * a "view" mark, since a row tap opens the marked paper.
 */
public class ExamRecordGoAdapter extends BaseAdapter {
    private Context mContext;
    private List<DataList> dataList;

    public ExamRecordGoAdapter(Context context, List<DataList> dataList) {
        this.mContext = context;
        this.dataList = dataList;
    }

    @Override
    public int getCount() {
        // A null list counts as no rows, so the list view asks for no items.
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow the row order rather than the record.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DataList item = dataList.get(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_exam_record_go, null);
            holder = new ViewHolder();
            holder.tv_name = convertView.findViewById(R.id.tv_name);
            holder.tv_timeStr = convertView.findViewById(R.id.tv_timeStr);
            holder.tv_value = convertView.findViewById(R.id.tv_value);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // An attempt without a name is numbered from its position, counted from one: position 0
        // shows 第1次考试 and position 2 shows 第3次考试.
        holder.tv_name.setText(TextUtils.isEmpty(item.getName()) ? ("第" + (position + 1) + "次考试") : item.getName());
        holder.tv_timeStr.setText(item.getTimeStr());
        holder.tv_value.setText(item.getScore() + "分");
        return convertView;
    }

    class ViewHolder {
        TextView tv_name;
        TextView tv_timeStr;
        TextView tv_value;
    }
}
