/*
 * Binds a list of DataList rows into item_month_chidao views. Each row shows its id, shift name
 * and name as text, and puts its time string in an editable field. Every edit to that field is
 * passed to the one registered onItemClickListener through Check, together with the row position
 * and the row's two work sums. The adapter writes nothing back to the row. The list is held by
 * reference, so addData and removeData change the caller's list and then notify the RecyclerView.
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

import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.DataList;

import java.util.List;

/**
 * 迟到的list数据
 */
public class ChidaoRecycAdapter extends RecyclerView.Adapter<ChidaoRecycAdapter.ViewHolder> {
    private Context mContext;
    private List<DataList> detailList;

    /**
     * The list is kept by reference rather than copied, and getItemCount calls size on it, so it
     * must not be null.
     */
    public ChidaoRecycAdapter(Context mContext, List<DataList> detailList) {
        this.mContext = mContext;
        this.detailList = detailList;
    }

    @Override
    public int getItemCount() {
        return detailList.size();
    }

    //添加数据
    public void addData(int position) {
        DataList bean = new DataList();
        // Inserts an empty DataList at position, which must be between 0 and size. For example,
        // inserting at 1 into 3 rows gives 4 rows.
        detailList.add(position, bean);
        notifyItemInserted(position);
        // Rebinds every row, not only the inserted one, because rows after the insert moved and
        // their watchers captured their old position at bind time.
        notifyItemRangeChanged(0, detailList.size());
    }

    //删除数据
    public void removeData(int position) {
        // The position must be between 0 and size-1, or List.remove throws
        // IndexOutOfBoundsException. The full-range notify below rebinds the shifted rows so their
        // captured positions match again.
        detailList.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(0, detailList.size());
    }

    @Override
    public ChidaoRecycAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_month_chidao, parent, false);
        return new ChidaoRecycAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ChidaoRecycAdapter.ViewHolder holder, final int position) {
        final DataList bean = detailList.get(position);

        // Appending "" turns the int id into text. Passing the int alone would pick the
        // setText(int) overload, which looks the number up as a string resource id.
        holder.item_tv_num.setText(bean.getDataId() + "");
        holder.item_tv_name.setText(bean.getShiftName());
        holder.tv_name_type.setText(bean.getName());

        // Holders are recycled, so the watcher from the previous bind is stored in the tag and
        // detached here. Otherwise the setText below, and later typing, would report to the old
        // row's position.
        if (holder.ed_num.getTag() instanceof TextWatcher) {
            holder.ed_num.removeTextChangedListener((TextWatcher) holder.ed_num.getTag());
        }

        // A null or empty time string clears the field. Otherwise the cursor is put after the last
        // character.
        if (TextUtils.isEmpty(bean.getTimeStr())) {
            holder.ed_num.setText("");
            holder.ed_num.setSelection(0);
        } else {
            holder.ed_num.setText(bean.getTimeStr());
            holder.ed_num.setSelection(bean.getTimeStr().length());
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
                int length = s.length();
                if (listener != null) {
                    // Sends the trimmed text. Position and bean are the values captured when this
                    // row was last bound.
                    listener.Check(mContext, position, s.toString().trim(), bean.getWorkSum11(), bean.getWorkSum12());
                }

            }
        };

        holder.ed_num.addTextChangedListener(textWatcher);
        // Keeps this watcher in the tag so that the next bind of this holder can remove it.
        holder.ed_num.setTag(textWatcher);

    }

    private ChidaoRecycAdapter.onItemClickListener listener;

    public void setonItemClickListener(ChidaoRecycAdapter.onItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * 这是接口
     */
    public interface onItemClickListener {

        void Check(Context context, int pos, String checks, int workSum11, int workSum12);

    }


    /**
     * Looks up the four child views once per inflated row, so that each bind reuses them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView item_tv_num, item_tv_name, tv_name_type;
        EditText ed_num;

        public ViewHolder(View itemView) {
            super(itemView);
            item_tv_num = (TextView) itemView.findViewById(R.id.item_tv_num);
            item_tv_name = (TextView) itemView.findViewById(R.id.item_tv_name);
            ed_num = (EditText) itemView.findViewById(R.id.ed_num);
            tv_name_type = (TextView) itemView.findViewById(R.id.tv_name_type);
        }

    }

}
