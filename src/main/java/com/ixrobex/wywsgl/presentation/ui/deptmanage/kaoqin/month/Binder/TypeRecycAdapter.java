/*
 * Binds DataList rows into item_month_type views. Each row shows an id, a shift name, a leave
 * type, a time formatted as hours and minutes, and an editable description. Tapping the type or
 * the time hides the soft keyboard and calls the registered listener with the row position.
 * ChooseType also receives the row's two work sums. The caller must update the row and rebind it
 * to show the new choice. Description edits are written straight into the row, using a watcher
 * kept in the EditText's tag and swapped on every bind.
 */
package com.ixrobex.wywsgl.presentation.ui.deptmanage.kaoqin.month.Binder;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrobex.wywsgl.Diy.SoftInputUtil;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.DataList;

import java.util.List;

/**
 * 假类型list
 */
public class TypeRecycAdapter extends RecyclerView.Adapter<TypeRecycAdapter.ViewHolder> {
    private Context mContext;
    private List<DataList> detailList;

    public TypeRecycAdapter(Context mContext, List<DataList> detailList) {
        this.mContext = mContext;
        this.detailList = detailList;
    }

    @Override
    public int getItemCount() {
        return detailList.size();
    }

    //添加数据
    public void addData(int position) {
        // Inserts a blank DataList at position, which must be between 0 and size. The whole range
        // is then rebound so the click listeners and watchers capture their new positions.
        DataList bean = new DataList();
        detailList.add(position, bean);
        notifyItemInserted(position);
        notifyItemRangeChanged(0, detailList.size());
    }

    //删除数据
    public void removeData(int position) {
        // Position must lie in 0..size-1, or remove throws IndexOutOfBoundsException.
        detailList.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(0, detailList.size());
    }

    @Override
    public TypeRecycAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_month_type, parent, false);
        return new TypeRecycAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final TypeRecycAdapter.ViewHolder holder, final int position) {
        final DataList bean = detailList.get(position);

        holder.item_tv_num.setText(bean.getDataId() + "");
        holder.item_tv_name.setText(bean.getShiftName());

        // A typeId of 0 shows a blank type, even if a type name is set.
        if (bean.getTypeId() == 0) {
            holder.tv_typeName.setText("");
        } else {
            holder.tv_typeName.setText(bean.getTypeName());
        }

        if (TextUtils.isEmpty(bean.getTimeStr())) {
            holder.tv_timeStr.setText("");
        } else {
            // Hours come from characters 0–1 and minutes from 3–4. For example, "01:45" shows as
            // "01小时45分". Fewer than 5 characters make substring throw
            // StringIndexOutOfBoundsException.
            holder.tv_timeStr.setText(bean.getTimeStr().substring(0, 2) + "小时" + bean.getTimeStr().substring(3, 5) + "分");
        }

        // Detach the previous bind's watcher first. Otherwise the setText below would run it and
        // write this row's text into the row the holder showed before.
        if (holder.ed_desc.getTag() instanceof TextWatcher) {
            holder.ed_desc.removeTextChangedListener((TextWatcher) holder.ed_desc.getTag());
        }

        if (TextUtils.isEmpty(bean.getDesc())) {
            holder.ed_desc.setText("");
            holder.ed_desc.setSelection(0);
        } else {
            holder.ed_desc.setText(bean.getDesc());
            holder.ed_desc.setSelection(bean.getDesc().length());
        }

        TextWatcher textWatcher_desc = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    detailList.get(position).setDesc("");
                    // The trimmed text is stored. For example, " sick " becomes "sick", while the
                    // field still shows the spaces.
                    detailList.get(position).setDesc(s.toString().trim());
                } else {
                    detailList.get(position).setDesc("");
                }
            }

        };

        holder.ed_desc.addTextChangedListener(textWatcher_desc);
        holder.ed_desc.setTag(textWatcher_desc);


        // This listener replaces the earlier one on every bind. The keyboard is hidden using the
        // time view, not the tapped type view.
        holder.tv_typeName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SoftInputUtil.hideSoftInput(mContext, holder.tv_timeStr);//隐藏软键盘
                if (listener != null) {
                    // The work sums are read from the bean captured when the row was last bound.
                    listener.ChooseType(view, position, bean.getWorkSum11(), bean.getWorkSum12());
                }
            }
        });

        // A tap on the time only passes the view and the position, and the chosen time is not
        // stored here.
        holder.tv_timeStr.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                SoftInputUtil.hideSoftInput(mContext, holder.tv_timeStr);//隐藏软键盘
                if (listener != null) {
                    listener.ChooseTime(view, position);
                }
            }
        });

    }


    private TypeRecycAdapter.onItemClickListener listener;

    public void setonItemClickListener(TypeRecycAdapter.onItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * 这是接口
     */
    public interface onItemClickListener {

        void ChooseType(View view, int position, int workSum11, int workSum12); //选择假类型

        void ChooseTime(View view, int position); //选择到岗时间
    }


    /**
     * Caches the four labels and the description field for each inflated row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView item_tv_num, item_tv_name, tv_typeName, tv_timeStr;
        EditText ed_desc;

        public ViewHolder(View itemView) {
            super(itemView);
            item_tv_num = (TextView) itemView.findViewById(R.id.item_tv_num);
            item_tv_name = (TextView) itemView.findViewById(R.id.item_tv_name);
            tv_typeName = (TextView) itemView.findViewById(R.id.tv_typeName);
            tv_timeStr = (TextView) itemView.findViewById(R.id.tv_timeStr);
            ed_desc = (EditText) itemView.findViewById(R.id.ed_desc);
        }

    }

}
