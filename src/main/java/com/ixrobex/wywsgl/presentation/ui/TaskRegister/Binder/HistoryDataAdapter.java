/*
 * Renders each post as a row of 31 day cells, filled from its nested day list and recoloured on
 * every bind. getView builds the ViewHolder once per inflated row, looking up the name, all 31
 * cells through DAY_IDS and the separator lines of days 29 to 31. It then rebinds text, colour,
 * tap listener and visibility each time. Taps go through the OperMonthClick set with
 * setOperMonthClick, which is read when the tap happens, so setting it after binding still works.
 */
package com.ixrobex.wywsgl.presentation.ui.TaskRegister.Binder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.application.AppContext;
import com.ixrobex.wywsgl.model.DataList;

import java.util.List;

/**
 * The month grid of work registrations (TaskRegisterActivity, history tab): one row per post, its
 * name and one cell per day of the month. A row's getDataList() holds the days in order, day 1
 * first; a day's desc is what the cell shows ("" or "-" for no registration). Days 29 to 31 are
 * shown as the header shows them (AppContext.month29..31). A tap on a day cell reports the row and
 * the 1-based day to OperMonthClick.
 */
public class HistoryDataAdapter extends BaseAdapter {
    private static final int DAYS = 31;
    /**
     * Index i holds the cell of day i+1. The order must match the layout columns, or desc values
     * land under the wrong day.
     */
    private static final int[] DAY_IDS = {
            R.id.tv_1, R.id.tv_2, R.id.tv_3, R.id.tv_4, R.id.tv_5, R.id.tv_6, R.id.tv_7, R.id.tv_8,
            R.id.tv_9, R.id.tv_10, R.id.tv_11, R.id.tv_12, R.id.tv_13, R.id.tv_14, R.id.tv_15,
            R.id.tv_16, R.id.tv_17, R.id.tv_18, R.id.tv_19, R.id.tv_20, R.id.tv_21, R.id.tv_22,
            R.id.tv_23, R.id.tv_24, R.id.tv_25, R.id.tv_26, R.id.tv_27, R.id.tv_28, R.id.tv_29,
            R.id.tv_30, R.id.tv_31};

    private Context mContext;
    private List<DataList> dataList;
    private OperMonthClick operMonthClick;

    public HistoryDataAdapter(Context context, List<DataList> dataList) {
        this.mContext = context;
        this.dataList = dataList;
    }

    @Override
    public int getCount() {
        // A null list shows an empty grid rather than failing.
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
        final DataList item = dataList.get(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_task_history, null);
            holder = new ViewHolder();
            holder.tv_name = convertView.findViewById(R.id.tv_name);
            for (int i = 0; i < DAYS; i++) {
                holder.days[i] = convertView.findViewById(DAY_IDS[i]);
            }
            holder.xian29 = convertView.findViewById(R.id.xian29);
            holder.xian30 = convertView.findViewById(R.id.xian30);
            holder.xian31 = convertView.findViewById(R.id.xian31);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_name.setText(item.getName());

        List<DataList> days = item.getDataList();
        for (int i = 0; i < DAYS; i++) {
            final int day = i + 1;
            TextView cell = holder.days[i];
            // Days past the end of the row's list, or a null list, count as no data. Example: with
            // 30 entries, index 30 (day 31) gets null.
            String desc = (days != null && i < days.size()) ? days.get(i).getDesc() : null;
            // A cell turns aqua only when it has real text. Null, "" and "-" all show "-" in
            // gray_line2.
            boolean registered = !TextUtils.isEmpty(desc) && !"-".equals(desc);
            cell.setText(TextUtils.isEmpty(desc) ? "-" : desc);
            cell.setTextColor(mContext.getResources().getColor(registered ? R.color.aqua : R.color.gray_line2));
            // The listener is replaced or removed on each bind because rows are recycled. Without
            // the null branch, a reused cell would still report the previous row's item and day.
            if (days != null && i < days.size()) {
                cell.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (operMonthClick != null) {
                            // item and day are final copies captured per cell, so the tap reports
                            // the row and the 1-based day bound at that moment.
                            operMonthClick.click1(v, item, day);
                        }
                    }
                });
            } else {
                cell.setOnClickListener(null);
            }
        }
        // Indices 28 to 30 are days 29 to 31. A zero AppContext value hides both the cell and its
        // separator line, matching the header.
        showDay(holder.days[28], holder.xian29, AppContext.month29 != 0);
        showDay(holder.days[29], holder.xian30, AppContext.month30 != 0);
        showDay(holder.days[30], holder.xian31, AppContext.month31 != 0);
        return convertView;
    }

    private static void showDay(TextView cell, View line, boolean show) {
        cell.setVisibility(show ? View.VISIBLE : View.GONE);
        line.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    class ViewHolder {
        TextView tv_name;
        TextView[] days = new TextView[DAYS];
        View xian29;
        View xian30;
        View xian31;
    }

    public interface OperMonthClick {
        void click1(View view, DataList dataList, int pos);
    }

    public void setOperMonthClick(OperMonthClick operMonthClick) {
        this.operMonthClick = operMonthClick;
    }
}
