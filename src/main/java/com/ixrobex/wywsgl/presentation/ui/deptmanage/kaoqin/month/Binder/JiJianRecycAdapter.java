/*
 * Binds DataList rows into item_month_jijian views. Each row has an id, a shift name, a nested
 * vertical RecyclerView of TypeList counts and a description EditText. Each bind builds a new
 * layout manager, a new ArrayList and a new JiJianItemRecycAdapter for the nested list. The new
 * list holds the TypeList objects returned by getJijianList, not copies of them, so count edits in
 * the nested rows change those objects. Description edits are written into the outer row through a
 * watcher that is kept in the EditText's tag and swapped on every bind.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.DataList;
import com.ixrobex.wywsgl.model.TypeList;

import java.util.ArrayList;
import java.util.List;

public class JiJianRecycAdapter extends RecyclerView.Adapter<JiJianRecycAdapter.ViewHolder> {
    private Context mContext;
    private List<DataList> detailList;
    /**
     * Only the nested adapter from the most recent bind is kept here. Every call to
     * onBindViewHolder replaces it.
     */
    private JiJianItemRecycAdapter jiJianItemRecycAdapter; //积点类型

    public JiJianRecycAdapter(Context mContext, List<DataList> detailList) {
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
        // notify rebinds all rows so the description watchers capture their new positions.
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
    public JiJianRecycAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_month_jijian, parent, false);
        return new JiJianRecycAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final JiJianRecycAdapter.ViewHolder holder, final int position) {
        // A fresh vertical layout manager is set on every bind of the nested list.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        holder.jijian_recycler.setLayoutManager(layoutManager);
        final DataList bean = detailList.get(position);

        holder.item_tv_num.setText(bean.getDataId() + "");
        holder.item_tv_name.setText(bean.getShiftName());

        List<TypeList> typeLists = new ArrayList<>();
        // The adapter is created over the still-empty list. The addAll below fills that same list
        // object before the adapter is attached.
        jiJianItemRecycAdapter = new JiJianItemRecycAdapter(mContext, typeLists);
        // A null or empty list hides the nested view and attaches no adapter.
        if (bean.getJijianList() == null || bean.getJijianList().size() <= 0) {
            holder.jijian_recycler.setVisibility(View.GONE);
        } else {
            holder.jijian_recycler.setVisibility(View.VISIBLE);
            typeLists.addAll(bean.getJijianList()); //添加数据
            holder.jijian_recycler.setAdapter(jiJianItemRecycAdapter);
            // This notify covers every nested row, from 0 to the number of types.
            jiJianItemRecycAdapter.notifyItemRangeChanged(0, typeLists.size());
        }

        // Remove the watcher from this holder's previous bind, so that the setText below and later
        // typing do not write into another row's description.
        if (holder.ed_desc.getTag() instanceof TextWatcher) {
            holder.ed_desc.removeTextChangedListener((TextWatcher) holder.ed_desc.getTag());
        }

        // A null or empty description clears the field with the cursor at 0. Otherwise the cursor
        // is put after the last character.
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
                    // The trimmed text is stored while the field keeps what was typed. For
                    // example, " late " is stored as "late".
                    detailList.get(position).setDesc(s.toString().trim());
                } else {
                    // An emptied field stores an empty string, not null.
                    detailList.get(position).setDesc("");
                }
            }

        };

        holder.ed_desc.addTextChangedListener(textWatcher_desc);
        holder.ed_desc.setTag(textWatcher_desc);

    }

    private JiJianRecycAdapter.onItemClickListener listener;

    public void setonItemClickListener(JiJianRecycAdapter.onItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * 这是接口
     */
    public interface onItemClickListener {

    }


    /**
     * Caches the two labels, the nested list and the description field for each inflated row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView item_tv_num, item_tv_name;
        RecyclerView jijian_recycler;
        EditText ed_desc;

        public ViewHolder(View itemView) {
            super(itemView);
            item_tv_num = (TextView) itemView.findViewById(R.id.item_tv_num);
            item_tv_name = (TextView) itemView.findViewById(R.id.item_tv_name);

            jijian_recycler = (RecyclerView) itemView.findViewById(R.id.jijian_recycler);
            ed_desc = (EditText) itemView.findViewById(R.id.ed_desc);
        }

    }

}
