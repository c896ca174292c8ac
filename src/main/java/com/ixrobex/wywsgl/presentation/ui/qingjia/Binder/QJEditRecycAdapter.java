/*
 * A RecyclerView list of editable leave-detail rows (item_qingjia_add), each bound to one
 * ContentList in the caller's detailList. The description typed into a row is written straight
 * back into its ContentList. The date, duration, start and end fields are only displayed here.
 * Taps on them and on the delete button go to the onItemClickListener with the row position, so
 * the caller can choose values and update the list. addData and removeData change the shared list
 * and then rebind every row, because each row's listeners hold the position the row was bound
 * with.
 */
package com.ixrobex.wywsgl.presentation.ui.qingjia.Binder;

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
import com.ixrobex.wywsgl.model.ContentList;

import java.util.List;

public class QJEditRecycAdapter extends RecyclerView.Adapter<QJEditRecycAdapter.ViewHolder> {


    /**
     * The caller's list, changed in place by addData, removeData and the description watcher.
     */
    private List<ContentList> detailList;//详细信息
    private Context mContext;
    /**
     * May stay null, in which case taps only reach SoftInputUtil and nothing else happens.
     */
    private onItemClickListener listener;

    /**
     * Each callback receives the position the row had at its last bind.
     */
    public interface onItemClickListener {
        void Del(View view, int position);

        void ChooseDate(View view, int position);

        void ChooseDay(View view, int position);

        void ChooseStartTime(View view, int position);

        void ChooseEdnTime(View view, int position);

    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_item_name;
        TextView btn_del;
        TextView tv_qingjiaDate;
        TextView ed_days;
        TextView tv_startTime;
        TextView tv_endTime;
        EditText ed_desc;

        /**
         * Looks up each child view once per holder, so binding only sets values.
         */
        public ViewHolder(View view) {
            super(view);
            tv_item_name = (TextView) view.findViewById(R.id.tv_item_name);
            btn_del = (TextView) view.findViewById(R.id.btn_del);
            tv_qingjiaDate = (TextView) view.findViewById(R.id.tv_qingjiaDate);
            ed_days = (TextView) view.findViewById(R.id.ed_days);
            tv_startTime = (TextView) view.findViewById(R.id.tv_startTime);
            tv_endTime = (TextView) view.findViewById(R.id.tv_endTime);
            ed_desc = (EditText) view.findViewById(R.id.ed_desc);


        }
    }

    @Override
    public int getItemCount() {
        return detailList.size();
    }

    /**
     * The position must be from 0 to size inclusive. With 2 rows, addData(2) appends a blank third
     * row titled 请假明细（3）. The range rebind also refreshes the positions captured by the click and
     * text listeners of rows that moved.
     */
    public void addData(int position) {
        ContentList list = new ContentList();
        detailList.add(position, list);
        notifyItemInserted(position);
        notifyItemRangeChanged(0, detailList.size());//刷新角标
    }

    /**
     * The position must be a valid index, or List.remove throws. With 3 rows, removing 0 makes the
     * old rows 1 and 2 rebind as 0 and 1, so their listeners report the new positions.
     */
    public void removeData(int position) {
        detailList.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(0, detailList.size());//刷新角标
    }

    public QJEditRecycAdapter(Context mContext, List<ContentList> detailList) {
        this.mContext = mContext;
        this.detailList = detailList;
    }

    @Override
    public QJEditRecycAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_qingjia_add, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final QJEditRecycAdapter.ViewHolder holder, final int position) {
        ContentList list = detailList.get(position);
        // Position 0 shows as 请假明细（1）.
        holder.tv_item_name.setText("请假明细（" + (position + 1) + "）");
        if (TextUtils.isEmpty(list.getQingjiaDate())) {
            holder.tv_qingjiaDate.setText("");
        } else {
            holder.tv_qingjiaDate.setText(list.getQingjiaDate());
        }
        if (TextUtils.isEmpty(list.getDays())) {
            holder.ed_days.setText("");
        } else {
            // Expects at least five characters: "01:45" gives "01小时45分钟". A shorter non-empty
            // value throws StringIndexOutOfBoundsException.
            holder.ed_days.setText(list.getDays().substring(0, 2) + "小时" + list.getDays().substring(3, 5) + "分钟");
        }
        if (TextUtils.isEmpty(list.getStartTime())) {
            holder.tv_startTime.setText("");
        } else {
            // "09:00" gives "09点00分". The end time below is sliced the same way.
            holder.tv_startTime.setText(list.getStartTime().substring(0, 2) + "点" + list.getStartTime().substring(3, 5) + "分");
        }
        if (TextUtils.isEmpty(list.getEndTime())) {
            holder.tv_endTime.setText("");
        } else {
            holder.tv_endTime.setText(list.getEndTime().substring(0, 2) + "点" + list.getEndTime().substring(3, 5) + "分");
        }
        //解决EditText焦点录入引起的错乱
        if (holder.ed_desc.getTag() instanceof TextWatcher) {
            // The watcher from the previous bind must come off before setText. Otherwise setText
            // would fire it, and it would write this item's text into the ContentList at the
            // position it was created for.
            holder.ed_desc.removeTextChangedListener((TextWatcher) holder.ed_desc.getTag());
        }

        if (TextUtils.isEmpty(list.getDesc())) {
            holder.ed_desc.setText("");
            // Puts the cursor at the start of an empty field. The other branch puts it after the
            // last character.
            holder.ed_desc.setSelection(0);
        } else {
            holder.ed_desc.setText(list.getDesc());
            holder.ed_desc.setSelection(list.getDesc().length());
        }

        // A new watcher on each bind holds this bind's position.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Stores the trimmed text, so "  abc " is saved as "abc" while the field still
                // shows the spaces. Clearing the field stores "".
                if (s.length() > 0) {
                    detailList.get(position).setDesc("");
                    detailList.get(position).setDesc(s.toString().trim());
                } else {
                    detailList.get(position).setDesc("");
                }
            }
        };
        // Added only after setText, so loading the model's text is not written back. It is kept in
        // the tag so the next bind can remove it.
        holder.ed_desc.addTextChangedListener(textWatcher);
        holder.ed_desc.setTag(textWatcher);

        // The button shows only when there is more than one row, so the last remaining row cannot
        // be deleted from its own button.
        if (detailList.size() > 1) {
            holder.btn_del.setVisibility(View.VISIBLE);
        } else {
            holder.btn_del.setVisibility(View.GONE);
        }
        // The adapter does not remove anything here. It only reports the position to the listener.
        holder.btn_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SoftInputUtil.hideSoftInput(mContext, holder.btn_del);
                if (listener != null) {
                    listener.Del(view, position);
                }
            }
        });

        // Date selection is left to the listener. This adapter never sets the date itself.
        holder.tv_qingjiaDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SoftInputUtil.hideSoftInput(mContext, holder.tv_qingjiaDate);
                if (listener != null) {
                    listener.ChooseDate(view, position);
                }
            }
        });

        // Tapping the duration field calls ChooseDay with the row position.
        holder.ed_days.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SoftInputUtil.hideSoftInput(mContext, holder.tv_startTime);
                if (listener != null) {
                    listener.ChooseDay(view, position);
                }
            }
        });

        // Tapping the start time calls ChooseStartTime with the row position.
        holder.tv_startTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SoftInputUtil.hideSoftInput(mContext, holder.tv_startTime);
                if (listener != null) {
                    listener.ChooseStartTime(view, position);
                }
            }
        });

        // Tapping the end time calls ChooseEdnTime with the row position.
        holder.tv_endTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SoftInputUtil.hideSoftInput(mContext, holder.tv_startTime);
                if (listener != null) {
                    listener.ChooseEdnTime(view, position);
                }
            }
        });
    }

    /**
     * The listener field is read at tap time, so setting or replacing it after binding still takes
     * effect.
     */
    public void setonItemClickListener(onItemClickListener listener) {
        this.listener = listener;
    }
}
