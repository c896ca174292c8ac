/*
 * Binds ItemList entries to RecyclerView rows of item_staff_reycyler and writes edits back into
 * the list. onBindViewHolder shows the star for required items and, for editable items, swaps the
 * plain description for a ClearEditText. Each bind removes the TextWatcher stored in the edit
 * field's tag, loads the item's text, then attaches a new watcher and stores it in the tag. Every
 * edit then updates the bound item's desc, and because the list is held by reference, callers read
 * the edited values straight from it.
 */
package com.ixrobex.wywsgl.presentation.ui.deptmanage.yuangong.Binder;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.ItemList;
import com.i100c.openlib.common.view.widget.ClearEditText;

import java.util.List;

public class StaffRecycAdapter extends RecyclerView.Adapter<StaffRecycAdapter.ViewHolder>{

    private Context                         mContext;
    /**
     * Shared with the caller; afterTextChanged changes its entries in place.
     */
    private List<ItemList> beanList;
    public StaffRecycAdapter(Context mContext, List<ItemList> beanList) {
        this.mContext  = mContext;
        this.beanList = beanList;
    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }

    @Override
    public StaffRecycAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflating against the parent with attachToRoot false applies the row's layout params
        // while leaving it to RecyclerView to attach the view.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_staff_reycyler, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final StaffRecycAdapter.ViewHolder viewHolder, final int position) {
        // 根据item是否必须来判断星的显示隐藏
        if (beanList.get(position).getIsMust() == 1){
            viewHolder.mImg.setVisibility(View.VISIBLE);
        }else {
            viewHolder.mImg.setVisibility(View.INVISIBLE);
        }
        viewHolder.mName.setText(beanList.get(position).getName());

        // 根据isAllowEdit是否可编辑判断显示可编辑edittext,还是显示不可编辑的textview
        if (beanList.get(position).getIsAllowEdit() == 1){
            viewHolder.mDesc.setVisibility(View.GONE);
            viewHolder.mEdDesc.setVisibility(View.VISIBLE);
        }else {
            viewHolder.mDesc.setVisibility(View.VISIBLE);
            viewHolder.mEdDesc.setVisibility(View.GONE);
        }
        viewHolder.mDesc.setText(beanList.get(position).getDesc());
        // 移除 listener 以免不必要的赋值 实现重写Listener只是会记录最后一次的修改值
        if (viewHolder.mEdDesc.getTag() instanceof  TextWatcher) {
            viewHolder.mEdDesc.removeTextChangedListener((TextWatcher) viewHolder.mEdDesc.getTag());
        }
        viewHolder.mEdDesc.setText(beanList.get(position).getDesc());
        // 根据描述是否存在来设置光标的位置
        if (TextUtils.isEmpty(beanList.get(position).getDesc())) {
            // Puts the cursor at the end of the text, e.g. after 5 characters for "Hello"; an
            // empty or null desc uses 0 because there is no length to take.
            viewHolder.mEdDesc.setSelection(0);
        } else {
            viewHolder.mEdDesc.setSelection(beanList.get(position).getDesc().length());
        }
        // 在holder中绑定TextWatcher， 通过editText的tag来检查TextWatcher
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed text is stored, so typing "  ab " saves "ab", and clearing the field
                // stores "" rather than null.
                if (s.length() > 0) {
                    beanList.get(position).setDesc(s.toString().trim());
                } else{
                    // 内容清空时同步清空数据源
                    beanList.get(position).setDesc("");
                }

            }
        };
        viewHolder.mEdDesc.addTextChangedListener(watcher);
        // The tag is the only handle to this watcher, and the next bind of this holder reads it
        // back to remove it.
        viewHolder.mEdDesc.setTag(watcher);

    }
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;
        TextView mName;
        TextView mDesc;
        ClearEditText mEdDesc;
        public ViewHolder(View view) {
            super(view);
            mImg = (ImageView) view.findViewById(R.id.staff_img_xing);
            mName = (TextView) view.findViewById(R.id.staff_tv_name);
            mDesc = (TextView) view.findViewById(R.id.staff_tv_desc);
            mEdDesc = (ClearEditText) view.findViewById(R.id.staff_ed_desc);

        }
    }
    // 模仿ListView定义的点击事件
    public interface onItemClickListener {
        void onItemClickListener(View view, int position);
        void ChooseClick(View view, int position);
    }
    private onItemClickListener listener;
    public void setonItemClickListener(onItemClickListener listener) {
        this.listener = listener;
    }
}
