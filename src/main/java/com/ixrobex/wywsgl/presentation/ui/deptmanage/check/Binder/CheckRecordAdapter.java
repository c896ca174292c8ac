/*
 * Binds a List<DataList> to item_check_record rows through a ViewHolder kept as the view's tag.
 * Each bind sets the inspector's name, the time, the score and the status, and colours the status
 * from colorValue, or gray_555 when that is empty.
 */
package com.ixrobex.wywsgl.presentation.ui.deptmanage.check.Binder;

import android.content.Context;
import android.graphics.Color;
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
 * The inspections recorded at one checkpoint: who checked, when, the score given and the state
 * of its rectification. A tap on the row is handled by the list's item click listener.
 */
public class CheckRecordAdapter extends BaseAdapter {
    private Context mContext;
    private List<DataList> dataList;

    public CheckRecordAdapter(Context context, List<DataList> dataList) {
        this.mContext = context;
        this.dataList = dataList;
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
        DataList item = dataList.get(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_check_record, null);
            holder = new ViewHolder();
            holder.tv_realName = convertView.findViewById(R.id.tv_realName);
            holder.tv_timeStr = convertView.findViewById(R.id.tv_timeStr);
            holder.tv_score = convertView.findViewById(R.id.tv_score);
            holder.tv_status = convertView.findViewById(R.id.tv_status);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_realName.setText(item.getRealName());
        holder.tv_timeStr.setText(item.getTimeStr());
        // The score is followed by the character for points, so score 95 shows "95分". The
        // concatenation also keeps the call off setText(int), which would read a bare number as a
        // resource id.
        holder.tv_score.setText(item.getScore() + "分");
        holder.tv_status.setText(item.getStatusStr());
        // A non-empty colorValue must be a colour string Color.parseColor accepts, such as
        // "#FF0000", or it throws. The else branch resets the colour so a recycled row loses the
        // previous status colour.
        if (!TextUtils.isEmpty(item.getColorValue())) {
            holder.tv_status.setTextColor(Color.parseColor(item.getColorValue()));
        } else {
            holder.tv_status.setTextColor(mContext.getResources().getColor(R.color.gray_555));
        }
        return convertView;
    }

    class ViewHolder {
        TextView tv_realName;
        TextView tv_timeStr;
        TextView tv_score;
        TextView tv_status;
    }
}
