/*
 * Shows TypeList items as rows of a MultiType list using item_qianpi_examine. Each new holder
 * binds its views and saves the status text's layout colors. bindData then sets a read marker,
 * four texts and the status color, and installs a click handler. A click passes the row's item to
 * the listener on the outer binder, if one is set.
 */
package com.ixrobex.wywsgl.presentation.ui.Shenhe.Binder;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.TypeList;

import me.drakeet.multitype.ItemViewBinder;

//签批审批

public class QianPiExamineBinder extends ItemViewBinder<TypeList, QianPiExamineBinder.ViewHolder> {
    /**
     * One listener serves all rows and is read when the click happens. Setting it late still
     * works, and leaving it null makes clicks do nothing.
     */
    private OperStaffClickListener operStaffClickListener;

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Not attached to parent, because RecyclerView does that itself. parent only supplies the
        // layout params.
        View root = inflater.inflate(R.layout.item_qianpi_examine, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull TypeList item) {
        holder.bindData(item);
    }

    //管理人员按钮事件监听
    public void setOperStaffClickListener(OperStaffClickListener operStaffClickListener) {
        this.operStaffClickListener = operStaffClickListener;
    }

    public interface OperStaffClickListener {
        void onDetail(View view, TypeList item);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private Context mContext;
        /**
         * Status colors from the inflated layout, restored when an item carries no color value.
         */
        private ColorStateList mDefaultStatusColors;

        @BindView(R.id.tv_isRead)
        TextView mIsRead;

        @BindView(R.id.examine_typeName)
        TextView mTypeName;

        @BindView(R.id.examine_name)
        TextView mName;

        @BindView(R.id.examine_applyDateStr)
        TextView mApplyDateStr;

        @BindView(R.id.examine_examineStatusStr)
        TextView mEamineStatusStr;

        @BindView(R.id.ly_btn)
        LinearLayout mBtn;

        public ViewHolder(View itemView) {
            super(itemView);
            mContext = itemView.getContext();
            ButterKnife.bind(this, itemView);
            mDefaultStatusColors = mEamineStatusStr.getTextColors();
        }

        public void bindData(TypeList item) {
            // Only an isRead value of exactly 1 shows the marker. Any other value, such as 0 or 2,
            // hides it with INVISIBLE, which keeps its space so the row does not shift. Both
            // branches are needed because a recycled holder keeps the previous item's visibility.
            if (item.getIsRead()==1){
                mIsRead.setVisibility(View.VISIBLE);
            }else{
                mIsRead.setVisibility(View.INVISIBLE);
            }

            mTypeName.setText(item.getTypeName());
            mName.setText(item.getName());
            // Shown as given, without any trimming.
            mApplyDateStr.setText(item.getApplyDateStr());
            mEamineStatusStr.setText(item.getExamineStatusStr());
            // Color.parseColor needs a form such as "#RRGGBB" and throws on anything else. A null
            // or empty value restores the defaults, so a recycled row does not keep the previous
            // item's color.
            if (!TextUtils.isEmpty(item.getColorValue())){
                mEamineStatusStr.setTextColor(Color.parseColor(item.getColorValue()));
            }else{
                mEamineStatusStr.setTextColor(mDefaultStatusColors);
            }
            // Replaced on each bind, so the captured item always belongs to the row as currently
            // shown.
            mBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tag is set on mBtn and read from v, which is mBtn because this listener
                    // is attached to it.
                    mBtn.setTag(R.id.one, item);
                    if (operStaffClickListener != null) {
                        TypeList qianpiList = (TypeList) v.getTag(R.id.one);
                        operStaffClickListener.onDetail(v, qianpiList);
                    }
                }
            });
        }

    }
}
