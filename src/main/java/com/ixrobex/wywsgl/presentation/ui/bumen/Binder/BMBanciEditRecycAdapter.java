/*
 * Backs a RecyclerView of editable time ranges, one row per TypeList, with hourStr1 as the start
 * time and hourStr2 as the end time. addData inserts a blank TypeList and removeData deletes one.
 * Each notifies the changed slot and then every position, so bound rows pick up their new index.
 * Taps on delete, start or end first hide the soft keyboard and then pass the row's position to
 * the optional onItemClickListener, which does the actual removal or time picking.
 */
package com.ixrobex.wywsgl.presentation.ui.bumen.Binder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrobex.wywsgl.Diy.SoftInputUtil;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.TypeList;

import java.util.List;

public class BMBanciEditRecycAdapter extends RecyclerView.Adapter<BMBanciEditRecycAdapter.ViewHolder> {
    private List<TypeList> detailList;
    private Context mContext;
    private onItemClickListener listener;

    public BMBanciEditRecycAdapter(Context context, List<TypeList> details) {
        mContext = context;
        detailList = details;
    }

    @Override
    public int getItemCount() {
        return detailList.size();
    }

    // 添加数据
    public void addData(int position) {
        // position may range from 0 to size inclusive, otherwise List.add throws. The new entry
        // has no times, so it binds with empty text.
        TypeList details = new TypeList();
        detailList.add(position, details);

        notifyItemInserted(position);
        // Rebinding the whole range refreshes the position captured in each row's click listeners,
        // which would otherwise still point at pre-insert indexes.
        notifyItemRangeChanged(0,detailList.size());
    }

    // 删除数据
    public void removeData(int position) {
        // position must lie in 0..size-1, otherwise List.remove throws.
        detailList.remove(position);
        notifyItemRemoved(position);
        // Needed for the same reason as in addData: rows below the removed one still hold their
        // old position in their listeners until rebound.
        notifyItemRangeChanged(0,detailList.size());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bm_banci_edit, parent,false);

        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Empty text is set explicitly so a recycled holder never shows the times of the row it
        // displayed before.
        final TypeList details = detailList.get(position);
        if (!TextUtils.isEmpty(details.getHourStr1())){
            holder.tv_startTime.setText(details.getHourStr1());
        }else{
            holder.tv_startTime.setText("");
        }
        if (!TextUtils.isEmpty(details.getHourStr2())){
            holder.tv_endTime.setText(details.getHourStr2());
        }else{
            holder.tv_endTime.setText("");
        }

        // 点击事件
        holder.btn_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoftInputUtil.hideSoftInput(mContext,holder.btn_del);
                if (listener != null) {
                    // position is the value captured at bind time, kept current by the full-range
                    // refresh in addData and removeData.
                    listener.Del(v,position);
                }
            }
        });
        holder.tv_startTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoftInputUtil.hideSoftInput(mContext,holder.tv_startTime);
                if (listener != null) {
                    listener.ChooseStartTime(v,position);
                }
            }
        });
        holder.tv_endTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoftInputUtil.hideSoftInput(mContext,holder.tv_startTime);
                if (listener != null) {
                    listener.ChooseEdnTime(v,position);
                }
            }
        });


    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_startTime;
        TextView tv_endTime;

        ImageView btn_del;
        public ViewHolder(View itemView) {
            super(itemView);
            btn_del = itemView.findViewById(R.id.btn_del);
            tv_startTime = itemView.findViewById(R.id.tv_startTime);
            tv_endTime = itemView.findViewById(R.id.tv_endTime);
        }
    }

    /**
     * Receives the row position for delete and for picking the start or end time. The listener is
     * null until setonItemClickListener is called, and taps are ignored until then.
     */
    public interface onItemClickListener {
        void Del(View view, int position);
        void ChooseStartTime(View view, int position);
        void ChooseEdnTime(View view,int position);
    }
    // 设置点击监听
    public void setonItemClickListener(onItemClickListener listener){
        this.listener = listener;
    }


}
