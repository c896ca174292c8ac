/*
 * Shows DataList rows in item_month_chuqin views as read-only text: id, shift name, and the time
 * string formatted as hours and minutes. Tapping the time hides the soft keyboard and asks the
 * registered listener to choose a time for that row position. This class never stores the chosen
 * time itself. A new value appears only when a row is rebound after its time string changes.
 * addData and removeData change the caller's list by reference and rebind all rows.
 */
package com.ixrobex.wywsgl.presentation.ui.deptmanage.kaoqin.month.Binder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrobex.wywsgl.Diy.SoftInputUtil;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.DataList;

import java.util.List;

/**
 * 出勤的list数据
 */
public class ChuqinRecycAdapter extends RecyclerView.Adapter<ChuqinRecycAdapter.ViewHolder> {
    private Context mContext;
    private List<DataList> detailList;

    public ChuqinRecycAdapter(Context mContext, List<DataList> detailList) {
        this.mContext = mContext;
        this.detailList = detailList;
    }

    @Override
    public int getItemCount() {
        return detailList.size();
    }

    //添加数据
    public void addData(int position) {
        // Adds a blank DataList at position, which must be between 0 and size. The full-range
        // notify refreshes the positions captured by the click listeners.
        DataList bean = new DataList();
        detailList.add(position, bean);
        notifyItemInserted(position);
        notifyItemRangeChanged(0, detailList.size());
    }

    //删除数据
    public void removeData(int position) {
        // Position must be in 0..size-1, or remove throws IndexOutOfBoundsException.
        detailList.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(0, detailList.size());
    }

    @Override
    public ChuqinRecycAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_month_chuqin, parent, false);
        return new ChuqinRecycAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ChuqinRecycAdapter.ViewHolder holder, final int position) {
        final DataList bean = detailList.get(position);

        holder.item_tv_num.setText(bean.getDataId() + "");
        holder.item_tv_name.setText(bean.getShiftName());

        // A null or empty time string shows nothing.
        if (TextUtils.isEmpty(bean.getTimeStr())) {
            holder.tv_timeStr.setText("");
        } else {
            // Takes characters 0–1 as hours and 3–4 as minutes and skips the separator at index 2.
            // For example, "08:30" shows as "08小时30分". Strings shorter than 5 characters make
            // substring throw StringIndexOutOfBoundsException.
            holder.tv_timeStr.setText(bean.getTimeStr().substring(0, 2) + "小时" + bean.getTimeStr().substring(3, 5) + "分");
        }

        // Set on every bind. setOnClickListener replaces the previous listener, so a recycled
        // holder reports only its current position.
        holder.tv_timeStr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The keyboard is hidden before the callback, using the time view as the reference
                // view.
                SoftInputUtil.hideSoftInput(mContext, holder.tv_timeStr);//隐藏软键盘
                if (listener != null) {
                    listener.ChooseTime(view, position);
                }
            }
        });

    }

    private ChuqinRecycAdapter.onItemClickListener listener;

    public void setonItemClickListener(ChuqinRecycAdapter.onItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * 这是接口
     */
    public interface onItemClickListener {

        void ChooseTime(View view, int position); //选择到岗时间
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView item_tv_num, item_tv_name, tv_timeStr;

        public ViewHolder(View itemView) {
            super(itemView);
            item_tv_num = (TextView) itemView.findViewById(R.id.item_tv_num);
            item_tv_name = (TextView) itemView.findViewById(R.id.item_tv_name);

            tv_timeStr = (TextView) itemView.findViewById(R.id.tv_timeStr);
        }

    }

}
