/*
 * Binds an editable list of DetailList expense rows to a RecyclerView, one item_bx_content row per
 * entry, and writes every edit straight back into the list it was given. Each bind fills a row's
 * money, name and description fields from its item, then attaches fresh TextWatchers that update
 * that item as the user types; money edits also fire the listener's Total callback. Delete and
 * type clicks are handed to the registered onItemClickListener with the row's position. addData
 * and removeData change the list and then rebind every row, so each row's captured position and
 * numbered title stay current.
 */
package com.ixrobex.wywsgl.presentation.ui.baoxiao.Binder;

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
import com.ixrobex.wywsgl.model.DetailList;

import java.util.List;

public class RecycAdapter extends RecyclerView.Adapter<RecycAdapter.ViewHolder> {
    private Context mContext;
    /**
     * The caller's own list, held without a copy: inserts, removals and the field setters called
     * by the watchers all change the caller's data directly.
     */
    private List<DetailList> detailList;
    public RecycAdapter(Context mContext, List<DetailList> detailList) {
        this.mContext = mContext;
        this.detailList = detailList;
    }

    @Override
    public int getItemCount() {
        return detailList.size();
    }

    /**
     * Inserts an empty DetailList at position, which must lie in 0..size, or List.add throws
     * IndexOutOfBoundsException.
     */
    public void addData(int position) {
        DetailList detailList1 = new DetailList();
        detailList.add(position, detailList1);
        notifyItemInserted(position);/**RecyclerView的局部刷新，插入时的动画效果**/
        // Rebinds every row, not just the new one, because each row's title number and the
        // position its watchers and click handlers captured shift by one after the insert point.
        notifyItemRangeChanged(0, detailList.size());
    }

    /**
     * Removes the item at position and rebinds all rows, for the same reason as addData: later
     * rows move up one index.
     */
    public void removeData(int position) {
        detailList.remove(position);
        notifyItemRemoved(position);/**RecyclerView的局部刷新，删除时的动画效果**/
        notifyItemRangeChanged(0, detailList.size());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_bx_content, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The position parameter is captured by the watchers and click handlers below, so it is
        // only correct until the list changes; addData and removeData keep it in step by rebinding
        // every row.
        final DetailList list = detailList.get(position);
        /**在这里根据position来设置下标**/
        holder.tv_item_name.setText("报销明细（" + (position + 1) + "）");
        // A recycled holder still carries the watcher from its previous bind in its tag; it must
        // be removed before setText, or the setText would fire it and write this item's text into
        // another item.
        if(holder.ed_money.getTag() instanceof TextWatcher){
            holder.ed_money.removeTextChangedListener((TextWatcher)holder.ed_money.getTag());
        }
        if(TextUtils.isEmpty(list.getMoneyStr())){
            holder.ed_money.setText("");
            holder.ed_money.setSelection(0);
        }else{
            holder.ed_money.setText("" + list.getMoneyStr());
            holder.ed_money.setSelection(list.getMoneyStr().length());
        }
        // Stores both the parsed amount and the trimmed text, so the field can be refilled exactly
        // as typed on the next bind.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    double number;
                    try {
                        number = Double.parseDouble(s.toString().trim());
                    } catch (NumberFormatException e) {
                        // Text that is not a number, for example ".", gives an amount of 0.0, but
                        // its string is still saved as typed.
                        number = 0.0;
                    }
                    detailList.get(position).setMoney(0.0);
                    detailList.get(position).setMoney(number);
                    detailList.get(position).setMoneyStr(s.toString().trim());
                } else {
                    detailList.get(position).setMoney(0.0);
                    detailList.get(position).setMoneyStr("");
                }
                // Lets the owner recompute the total after every money change, including when the
                // field is cleared.
                if (listener != null) {
                    listener.Total();
                }
            }
        };
        holder.ed_money.addTextChangedListener(watcher);
        holder.ed_money.setTag(watcher);
        // A typeId of 0 means no type has been chosen, so the label is left blank.
        if(list.getTypeId()==0){
            holder.tv_type.setText("");
        }else{
            holder.tv_type.setText(list.getTypeName());
        }
        if(holder.ed_name.getTag() instanceof TextWatcher){
            holder.ed_name.removeTextChangedListener((TextWatcher)holder.ed_name.getTag());
        }
        if(TextUtils.isEmpty(list.getName())){
            holder.ed_name.setText("");
            holder.ed_name.setSelection(0);
        }else{
            holder.ed_name.setText(list.getName());
            holder.ed_name.setSelection(list.getName().length());
        }
        // Same remove, fill, reattach pattern as the money field, but it only stores the trimmed
        // name and makes no callback.
        TextWatcher watcher1 = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    detailList.get(position).setName("");
                    detailList.get(position).setName(s.toString().trim());
                } else {
                    detailList.get(position).setName("");
                }
            }
        };
        holder.ed_name.addTextChangedListener(watcher1);
        holder.ed_name.setTag(watcher1);
        if(holder.ed_descriptions.getTag() instanceof TextWatcher){
            holder.ed_descriptions.removeTextChangedListener((TextWatcher)holder.ed_descriptions.getTag());
        }
        if(TextUtils.isEmpty(list.getDescriptions())){
            holder.ed_descriptions.setText("");
            holder.ed_descriptions.setSelection(0);
        }else{
            holder.ed_descriptions.setText(list.getDescriptions());
            holder.ed_descriptions.setSelection(list.getDescriptions().length());
        }
        TextWatcher watcher2 = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    detailList.get(position).setDescriptions("");
                    detailList.get(position).setDescriptions(s.toString().trim());
                } else {
                    detailList.get(position).setDescriptions("");
                }
            }
        };
        holder.ed_descriptions.addTextChangedListener(watcher2);
        holder.ed_descriptions.setTag(watcher2);
        // With one item the delete button is hidden, so the last remaining row cannot be deleted
        // from its own button.
        if(detailList.size()>1){
            holder.btn_del.setVisibility(View.VISIBLE);
        }else{
            holder.btn_del.setVisibility(View.GONE);
        }
        holder.btn_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes the keyboard before handing the click to the listener with this row's
                // position.
                SoftInputUtil.hideSoftInput(mContext, holder.btn_del);
                if (listener != null) {
                    listener.Del(view, position); //具体的管理点击事件在外部实现，这样写方便管理
                }
            }
        });
        holder.tv_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SoftInputUtil.hideSoftInput(mContext, holder.tv_type);
                if (listener != null) {
                    listener.ChooseType(view, position); //具体的管理点击事件在外部实现，这样写方便管理
                }
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_item_name;
        TextView btn_del;
        EditText ed_money;
        TextView tv_type;
        EditText ed_name;
        EditText ed_descriptions;

        /**
         * Looks up the six row views once per inflated row, so later binds reuse these references.
         */
        public ViewHolder(View view) {
            super(view);
            tv_item_name = (TextView) view.findViewById(R.id.tv_item_name);
            btn_del = (TextView) view.findViewById(R.id.btn_del);
            ed_money = (EditText) view.findViewById(R.id.ed_money);
            tv_type = (TextView) view.findViewById(R.id.tv_type);
            ed_name = (EditText) view.findViewById(R.id.ed_name);
            ed_descriptions = (EditText) view.findViewById(R.id.ed_descriptions);
        }
    }

    /**
     * May stay null; every callback site checks it first, so the adapter works without a listener.
     */
    private onItemClickListener listener;

    public interface onItemClickListener {
        void Del(View v, int Position);

        void Total();

        void ChooseType(View v, int Position);
    }

    public void setonItemClickListener(onItemClickListener listener) {
        this.listener = listener;
    }
}
