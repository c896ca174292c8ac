/*
 * Shows ClockList items as list rows through MultiType. The outer binder inflates
 * item_buka_examine for each new holder and passes every item to the holder's bindData. bindData
 * sets four texts, colors the status text from the item or from defaults saved at construction,
 * and attaches a click handler. The handler reports the item to the OperStaffClickListener stored
 * on the outer binder.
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
import com.ixrobex.wywsgl.model.ClockList;

import me.drakeet.multitype.ItemViewBinder;

///补卡审批

public class BuKaExamineBinder extends ItemViewBinder<ClockList, BuKaExamineBinder.ViewHolder> {

    /**
     * Looked up when a click happens, so it can be set or replaced at any time. Clicks are ignored
     * while it is null.
     */
    private OperStaffClickListener operStaffClickListener;

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The row is not attached here. RecyclerView adds it itself, and attaching it now would
        // make it a child twice.
        View root = inflater.inflate(R.layout.item_buka_examine, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ClockList item) {
        holder.bindData(item);
    }

    //管理人员按钮事件监听
    public void setOperStaffClickListener(OperStaffClickListener operStaffClickListener) {
        this.operStaffClickListener = operStaffClickListener;
    }

    public interface OperStaffClickListener {
        void onDetail(View view, ClockList item);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private Context mContext;
        /**
         * The layout's own colors for the status text, saved once per holder so a row without a
         * color value can return to them.
         */
        private ColorStateList mDefaultStatusColors;

        @BindView(R.id.examine_name)
        TextView mName;

        @BindView(R.id.examine_deptName)
        TextView mDeptName;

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

        public void bindData(ClockList item) {
            // The view named mName receives the type name, and mDeptName receives getName.
            mName.setText(item.getTypeName());
            mDeptName.setText(item.getName());
            // Keeps only characters 0 to 9 of the apply date string. The value must be non-null
            // and at least ten characters long, or substring throws.
            mApplyDateStr.setText(item.getApplyDateStr().substring(0,10));
            mEamineStatusStr.setText(item.getExamineStatusStr());
            // A present color must parse with Color.parseColor, for example "#00AA00", or binding
            // throws. An absent one resets to the saved defaults, so recycled rows never show a
            // stale color.
            if (!TextUtils.isEmpty(item.getColorValue())){
                mEamineStatusStr.setTextColor(Color.parseColor(item.getColorValue()));
            } else {
                mEamineStatusStr.setTextColor(mDefaultStatusColors);
            }
            // Re-installed on every bind, so the item this closure captures always matches the row
            // on screen.
            mBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tag is written to mBtn and read back from v, which is the same view
                    // because the listener belongs to mBtn.
                    mBtn.setTag(R.id.one, item);
                    if (operStaffClickListener != null) {
                        ClockList clockList = (ClockList) v.getTag(R.id.one);
                        operStaffClickListener.onDetail(v, clockList);
                    }
                }
            });
        }

    }
}
