/*
 * Drives a RecyclerView of editable DataList rows, each showing a name, a description, a string
 * and two counts, with buttons. A row's getIsChecked value picks between a read-only name label
 * and an edit field. Typing in the field writes the trimmed text straight back into the backing
 * list, so the list itself carries the edited names. Button taps hide the soft keyboard and are
 * forwarded to the single listener set through setonItemClickListener: either onEd with the row
 * position, or onDoUser with the record's data id and an action code of 1, 2 or 3.
 */
package com.ixrobex.wywsgl.presentation.ui.kaoqinji.Binder;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrobex.wywsgl.Diy.SoftInputUtil;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.DataList;
import com.i100c.openlib.common.view.widget.ClearEditText;

import java.util.List;

public class KQJContentRecycAdapter extends RecyclerView.Adapter<KQJContentRecycAdapter.ViewHolder> {
    /**
     * Held by reference, so the caller's list and this adapter see the same inserts, removals and
     * name edits.
     */
    private List<DataList> detailList;
    private Context mContext;

    @Override
    public int getItemCount() {
        return detailList.size();
    }

    public KQJContentRecycAdapter(Context mContext, List<DataList> detailList) {
        this.mContext = mContext;
        this.detailList = detailList;
    }

    /**
     * Inserts an empty DataList at position, which must lie between 0 and the current size
     * inclusive or List.add throws.
     */
    public void addData(int position) {
        //在list中添加数据，并通知条目加入一条
        DataList dataList = new DataList();
        detailList.add(position, dataList);
        //添加动画
        notifyItemInserted(position);
        // Rebinding every row is needed because the click handlers and text watchers capture their
        // bind-time position; after an insert at 1, the row formerly at 1 sits at 2 and must be
        // rebound to report 2.
        notifyItemRangeChanged(0, detailList.size());
    }

    //删除数据
    public void removeData(int position) {
        // Position must be a valid index; after removal, the range change rebinds all rows so
        // their captured positions shift down to match.
        detailList.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(0, detailList.size());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_kqj_content, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final DataList bean = detailList.get(position);
        // An isChecked of 0 puts the row in view mode with the edit button; any other value shows
        // the edit field and the save label.
        if (bean.getIsChecked() == 0) {
            holder.tv_name.setVisibility(View.VISIBLE);
            holder.ed_name.setVisibility(View.GONE);
            holder.btn_name.setText("修改名称");
        } else {
            holder.tv_name.setVisibility(View.GONE);
            holder.ed_name.setVisibility(View.VISIBLE);
            holder.btn_name.setText("保存");
        }
        holder.tv_name.setText(bean.getName());
        holder.tv_desc.setText(bean.getDesc());

        holder.tv_str.setText(bean.getStr());
        // Concatenating with "" turns the int counts into text; passing an int directly to setText
        // would be taken as a string resource id.
        holder.tv_allSum.setText("" + bean.getAllSum());
        holder.tv_useSum.setText("" + bean.getUseSum());

        // Type 2 rows hide the string section and its divider; other types show them again, which
        // also undoes a hide left on a recycled holder.
        if (bean.getType() == 2) {
            holder.ly_str.setVisibility(View.GONE);
            holder.xian_str.setVisibility(View.GONE);
        } else {
            holder.ly_str.setVisibility(View.VISIBLE);
            holder.xian_str.setVisibility(View.VISIBLE);
        }
        // The previous watcher is kept in the edit field's tag; removing it before setText stops
        // the new text from being written into the record this holder showed before.
        if (holder.ed_name.getTag() instanceof TextWatcher) {
            holder.ed_name.removeTextChangedListener((TextWatcher) holder.ed_name.getTag());
        }
        if (TextUtils.isEmpty(bean.getName())) {
            holder.ed_name.setText("");
            holder.ed_name.setSelection(0);
        } else {
            holder.ed_name.setText(bean.getName());
            holder.ed_name.setSelection(bean.getName().length());
        }
        TextWatcher mTextWatcher = new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Non-empty text is stored trimmed, so "  abc " is saved as "abc"; empty text
                // stores "".
                if (s.length() > 0) {
                    detailList.get(position).setName("");
                    detailList.get(position).setName(s.toString().trim());
                } else {
                    detailList.get(position).setName("");
                }
            }
        };
        holder.ed_name.addTextChangedListener(mTextWatcher);
        // Stored so the next bind of this holder can find and detach it.
        holder.ed_name.setTag(mTextWatcher);
        holder.btn_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoftInputUtil.hideSoftInput(mContext, holder.btn_name);
                // Without a listener the tap only hides the keyboard.
                if (listener != null) {
                    listener.onEd(v, position);
                }
            }
        });

        holder.btn_desc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoftInputUtil.hideSoftInput(mContext, holder.btn_desc);
                if (listener != null) {
                    // Codes 1, 2 and 3 tell the listener which button was tapped: description,
                    // string and use count respectively.
                    listener.onDoUser(v, bean.getDataId(), 1);
                }
            }
        });
        holder.btn_str.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoftInputUtil.hideSoftInput(mContext, holder.btn_desc);
                if (listener != null) {
                    listener.onDoUser(v, bean.getDataId(), 2);
                }
            }
        });
        holder.btn_useSum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoftInputUtil.hideSoftInput(mContext, holder.btn_desc);
                if (listener != null) {
                    listener.onDoUser(v, bean.getDataId(), 3);
                }
            }
        });

    }

    /**
     * Looks up every child view once per inflated row; btn_desc and btn_str are image views, while
     * btn_name and btn_useSum are text views.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name, btn_name;
        View xian_str;
        TextView tv_desc, tv_str, tv_allSum, tv_useSum, btn_useSum;
        ImageView btn_desc, btn_str;
        ClearEditText ed_name;
        LinearLayout ly_str;

        public ViewHolder(View view) {
            super(view);
            this.tv_name = (TextView) view.findViewById(R.id.tv_name);
            this.ed_name = (ClearEditText) view.findViewById(R.id.ed_name);
            this.btn_name = (TextView) view.findViewById(R.id.btn_name);
            this.tv_desc = (TextView) view.findViewById(R.id.tv_desc);
            this.btn_desc = (ImageView) view.findViewById(R.id.btn_desc);
            this.tv_str = (TextView) view.findViewById(R.id.tv_str);
            this.btn_str = (ImageView) view.findViewById(R.id.btn_str);
            this.tv_allSum = (TextView) view.findViewById(R.id.tv_allSum);
            this.tv_useSum = (TextView) view.findViewById(R.id.tv_useSum);
            this.btn_useSum = (TextView) view.findViewById(R.id.btn_useSum);
            this.xian_str = view.findViewById(R.id.xian_str);
            this.ly_str = (LinearLayout) view.findViewById(R.id.ly_str);

        }
    }

    private onItemClickListener listener;

    public void setonItemClickListener(onItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Callback for row buttons; onEd gets the adapter position, while onDoUser gets the record's
     * data id plus the action code.
     */
    public interface onItemClickListener {
        void onEd(View v, int position);

        void onDoUser(View v, int id, int type);
    }
}
