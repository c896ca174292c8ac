/*
 * Edits one integer count per TypeList row, showing the row's name next to a numeric EditText.
 * After each edit the text is parsed and written straight into the list element's count, so the
 * list object passed in holds the latest values. The watcher from the previous bind is kept in the
 * EditText's tag and removed before the field is refilled, so a recycled holder writes only to its
 * own row. JiJianRecycAdapter creates one of these for each outer row.
 */
package com.ixrobex.wywsgl.presentation.ui.deptmanage.kaoqin.month.Binder;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.TypeList;

import java.util.List;

public class JiJianItemRecycAdapter extends RecyclerView.Adapter<JiJianItemRecycAdapter.ViewHolder> {
    private Context mContext;
    private List<TypeList> detailList;

    public JiJianItemRecycAdapter(Context mContext, List<TypeList> detailList) {
        this.mContext = mContext;
        this.detailList = detailList;
    }

    @Override
    public int getItemCount() {
        return detailList.size();
    }

    //添加数据
    public void addData(int position) {
        // Inserts a blank TypeList at position, which must be between 0 and size. The whole range
        // is then rebound so that each watcher's captured position is current again.
        TypeList bean = new TypeList();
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
    public JiJianItemRecycAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_month_jijian_item, parent, false);
        return new JiJianItemRecycAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final JiJianItemRecycAdapter.ViewHolder holder, final int position) {
        final TypeList bean = detailList.get(position);

        holder.tv_name.setText(bean.getName()); //类型
        // Detach the earlier watcher first. Otherwise the setText below would run it and overwrite
        // the count of whatever row this holder showed before.
        if (holder.ed_count.getTag() instanceof TextWatcher) {
            holder.ed_count.removeTextChangedListener((TextWatcher) holder.ed_count.getTag());
        }

        // A zero count shows "0" with the cursor before it. Typing 5 then gives "50", which is
        // parsed as 50.
        if (bean.getCount() == 0) {
            holder.ed_count.setText("0");
            holder.ed_count.setSelection(0);
        } else {
            // A non-zero count is shown as text with the cursor after its last digit. For example,
            // 12 gives "12" with the cursor at 2.
            holder.ed_count.setText(bean.getCount() + "");
            holder.ed_count.setSelection((bean.getCount() + "").length());
        }

        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    // Resetting to 0 first means a failed parse leaves 0, not the previous count.
                    // For example, "-" alone or "1a" both end as 0, while " 12 " trims to "12" and
                    // stores 12.
                    detailList.get(position).setCount(0);
                    try {
                        detailList.get(position).setCount(Integer.valueOf(s.toString().trim()));
                    } catch (NumberFormatException e) {
                        // A number too long for an int stores 0.
                    }
                } else {
                    // Clearing the field stores 0.
                    detailList.get(position).setCount(0);
                }
            }
        };

        holder.ed_count.addTextChangedListener(textWatcher);
        holder.ed_count.setTag(textWatcher);


    }


    private JiJianItemRecycAdapter.onItemClickListener listener;


    public void setonItemClickListener(JiJianItemRecycAdapter.onItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * 这是接口
     */
    public interface onItemClickListener {

        void Check(Context context, int pos, String checks, int workSum11, int workSum12);

    }


    /**
     * Caches the name label and count field for each inflated row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_name;
        EditText ed_count;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            ed_count = itemView.findViewById(R.id.ed_count);

        }

    }

}
