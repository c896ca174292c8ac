/*
 * Binds a List<DataList> to item_check_today rows and routes taps on the LinearLayout btn_base to
 * the listener set by setOperDetailClickListener. Each bind sets the post and checkpoint names, a
 * time line that disappears when timeStr is empty, the due and done count line, and a status text
 * coloured from colorValue or gray_555. Rows are recycled through a ViewHolder kept as the view's
 * tag. A new click listener per bind ties each tap to the item currently shown.
 */
package com.ixrobex.wywsgl.presentation.ui.deptmanage.check.Binder;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.DataList;

import java.util.List;

/**
 * Today's checkpoints of the person who inspects: post and checkpoint name, the check times, how
 * many checks are due and done, and the state. The row's detail button reports the checkpoint's
 * dataId through OperDetailClickListener.
 */
public class CheckTodayDetailAdapter extends BaseAdapter {
    private Context mContext;
    private List<DataList> dataList;
    /**
     * Stays null until setOperDetailClickListener is called; it is read when the button is
     * pressed.
     */
    private OperDetailClickListener operDetailClickListener;

    public CheckTodayDetailAdapter(Context context, List<DataList> dataList) {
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
        final DataList item = dataList.get(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_check_today, null);
            holder = new ViewHolder();
            holder.btn_base = convertView.findViewById(R.id.btn_base);
            holder.tv_gwName = convertView.findViewById(R.id.tv_gwName);
            holder.tv_jcdName = convertView.findViewById(R.id.tv_jcdName);
            holder.tv_timeStr = convertView.findViewById(R.id.tv_timeStr);
            holder.tv_sum = convertView.findViewById(R.id.tv_sum);
            holder.tv_status = convertView.findViewById(R.id.tv_status);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_gwName.setText(item.getGwName());
        holder.tv_jcdName.setText(item.getJcdName());
        // A null or "" timeStr hides the line. Otherwise the label for check time is put in front,
        // so "08:00-09:00" shows "检查时间：08:00-09:00". The VISIBLE branch is needed so a recycled
        // row that was hidden shows its text again.
        if (TextUtils.isEmpty(item.getTimeStr())) {
            holder.tv_timeStr.setVisibility(View.GONE);
        } else {
            holder.tv_timeStr.setVisibility(View.VISIBLE);
            holder.tv_timeStr.setText("检查时间：" + item.getTimeStr());
        }
        // For example, sum1 3 and sum2 1 give "应检3次 / 已检1次": the due count comes first and the
        // done count second.
        holder.tv_sum.setText("应检" + item.getSum1() + "次 / 已检" + item.getSum2() + "次");
        holder.tv_status.setText(item.getStatusStr());
        // The state colour comes with the row; without one the text keeps the layout's colour.
        if (!TextUtils.isEmpty(item.getColorValue())) {
            // A non-empty colorValue must be a form Color.parseColor accepts, such as "#RRGGBB",
            // or it throws IllegalArgumentException out of getView.
            holder.tv_status.setTextColor(Color.parseColor(item.getColorValue()));
        } else {
            // The colour is always set here, so a recycled row cannot carry over the previous
            // row's status colour.
            holder.tv_status.setTextColor(mContext.getResources().getColor(R.color.gray_555));
        }
        // The listener is replaced on each bind and captures this row's item, so a reused btn_base
        // reports the checkpoint now shown.
        holder.btn_base.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, the tap is ignored.
                if (operDetailClickListener != null) {
                    operDetailClickListener.onDetail(v, item.getDataId());
                }
            }
        });
        return convertView;
    }

    class ViewHolder {
        LinearLayout btn_base;
        TextView tv_gwName;
        TextView tv_jcdName;
        TextView tv_timeStr;
        TextView tv_sum;
        TextView tv_status;
    }

    public void setOperDetailClickListener(OperDetailClickListener listener) {
        this.operDetailClickListener = listener;
    }

    /**
     * The second argument is the checkpoint's dataId, which the screens pass on to the detail.
     */
    public interface OperDetailClickListener {
        /**
         * The view passed in is btn_base, the LinearLayout that was pressed.
         */
        void onDetail(View view, int position);
    }
}
