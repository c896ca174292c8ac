/*
 * Shows an editable list of template items in a RecyclerView, where each row pairs a name label
 * with a text field and edits are written back into the item list. The list given to the
 * constructor is kept by reference, so addData and removeData change the caller's list and then
 * tell RecyclerView which rows moved. On each bind, onBindViewHolder removes the field's old text
 * watcher and adds a new one, keeping the current one in the field's tag. The label is restyled
 * when focus changes, depending on whether the field has focus and whether it holds text.
 */
package com.ixrobex.wywsgl.presentation.ui.Jouranl.Binder;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrobex.wywsgl.Diy.MyEditText;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.JouranlTemplateItem;

import java.util.List;

public class JouranRecycAdapter extends RecyclerView.Adapter<JouranRecycAdapter.ViewHolder> {
    /**
     * Kept by reference, not copied: getItemCount, binding and every watcher read and write this
     * same list.
     */
    private List<JouranlTemplateItem> templateList;//集合数据
    private Context mContext;
    private onItemClickListener listener;

    public interface onItemClickListener {

    }

    public JouranRecycAdapter(Context mContext, List<JouranlTemplateItem> list) {
        this.mContext = mContext;
        this.templateList = list;
    }

    //返回Item总条数
    @Override
    public int getItemCount() {
        return templateList.size();
    }

    /**
     * Inserts a blank item at position, which must be 0 to size inclusive or List.add throws, then
     * rebinds every row so each bound index matches the shifted list; e.g. with 3 items,
     * addData(1) gives 4 and old rows 1 and 2 become rows 2 and 3.
     */
    public void addData(int position) {
        JouranlTemplateItem item = new JouranlTemplateItem();
        templateList.add(position, item);
        notifyItemInserted(position);
        notifyItemRangeChanged(0, templateList.size());
    }

    /**
     * Removes the item at position, which must be below size, then rebinds all remaining rows
     * because every later row's index drops by one.
     */
    public void removeData(int position) {
        templateList.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(0, templateList.size());
    }


    //重写onCreateViewHolder，返回每个条目的视图
    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.jouranl_add_ed, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    //绑定ViewHolder，对RecyclerView子项数据赋值
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final JouranlTemplateItem item = templateList.get(position);
        holder.tv_name.setText(item.getItemName());
        // A recycled holder still carries the watcher from its previous bind; removing it first
        // stops the setText calls below from writing this row's text into the earlier row's item,
        // and stops watchers from piling up on one field.
        if (holder.ed_content.getTag() instanceof TextWatcher) {
            holder.ed_content.removeTextChangedListener((TextWatcher) holder.ed_content.getTag());
        }
        if (TextUtils.isEmpty(item.getContent())) {
            holder.ed_content.setText("");
        } else {
            holder.ed_content.setText(item.getContent());
        }

        // Places the cursor after any existing content, or at 0 when there is none.
        if (TextUtils.isEmpty(item.getContent())) {
            holder.ed_content.setText("");
            holder.ed_content.setSelection(0);
        } else {
            holder.ed_content.setText("" + item.getContent());
            holder.ed_content.setSelection(item.getContent().length());
        }

        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Non-empty input is stored trimmed and marks the item as edited; clearing the
                // field stores an empty string and leaves the edited flag as it was.
                if (s.length() > 0) {
                    templateList.get(position).setContent("");
                    templateList.get(position).setContent(s.toString().trim());
                    templateList.get(position).setEdit(true);
                } else {
                    templateList.get(position).setContent("");
                }
            }
        };
        holder.ed_content.addTextChangedListener(watcher);
        // The tag holds this watcher so the next bind of this holder can find it and remove it.
        holder.ed_content.setTag(watcher);

        //焦点交互
        holder.ed_content.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Gaining focus turns the label aqua at 16dp and asks the input method to show the
                // keyboard; losing focus turns it black_1f, at 16dp if text remains or 18dp if the
                // field is empty.
                if (hasFocus) {
                    // 此处为得到焦点时的处理内容
                    holder.tv_name.setTextColor(mContext.getResources().getColor(R.color.aqua));
                    holder.tv_name.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                    //开启软键盘
                    InputMethodManager imm2 = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm2.showSoftInputFromInputMethod(holder.ed_content.getWindowToken(), 0);
                } else {
                    // 此处为失去焦点时的处理内容
                    if (holder.ed_content.getText().toString().length() > 0) {
                        holder.tv_name.setTextColor(mContext.getResources().getColor(R.color.black_1f));
                        holder.tv_name.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                    } else {
                        holder.tv_name.setTextColor(mContext.getResources().getColor(R.color.black_1f));
                        holder.tv_name.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
                    }
                }
            }
        });
    }

    public void setonItemClickListener(onItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Looks up the label and the edit field once when the row is created, so later binds reuse the
     * same views.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        MyEditText ed_content;

        public ViewHolder(View view) {
            super(view);
            this.tv_name = view.findViewById(R.id.tv_name);
            this.ed_content = view.findViewById(R.id.ed_content);
        }
    }

}
