/*
 * Shows TypeList items as rows of a MultiType list using item_qingjia_examine. Holders bind their
 * views once and save the status text's layout colors. bindData sets four texts and the status
 * color, then installs a click handler. The handler hands the item to the OperStaffClickListener
 * kept on the outer binder.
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

//请假审批

public class QingjiaExamineBinder extends ItemViewBinder<TypeList, QingjiaExamineBinder.ViewHolder> {

    /**
     * Read at click time, so it may be set after rows exist. A null value turns clicks into
     * no-ops.
     */
    private OperStaffClickListener operStaffClickListener;

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the row. parent is used only to
        // resolve layout params.
        View root = inflater.inflate(R.layout.item_qingjia_examine, parent, false);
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
         * The status text's colors as defined in the layout, kept for rows whose item has no color
         * value.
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

        public void bindData(TypeList item) {
            // mName receives the type name and mDeptName receives getName, matching the BuKa row's
            // mapping.
            mName.setText(item.getTypeName());
            mDeptName.setText(item.getName());
            // The apply date is shown in full here, unlike the ten-character cut in
            // BuKaExamineBinder.
            mApplyDateStr.setText(item.getApplyDateStr());
            mEamineStatusStr.setText(item.getExamineStatusStr());
            // A non-empty color must parse with Color.parseColor, for example "#3366FF", or it
            // throws. An empty or null one restores the saved defaults, which clears a color left
            // over from a recycled row.
            if (!TextUtils.isEmpty(item.getColorValue())){
                mEamineStatusStr.setTextColor(Color.parseColor(item.getColorValue()));
            } else {
                mEamineStatusStr.setTextColor(mDefaultStatusColors);
            }
            // A fresh listener on every bind keeps the captured item in step with the row being
            // shown.
            mBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tag is written on mBtn and read from v, the same view, since the
                    // listener was set on mBtn.
                    mBtn.setTag(R.id.one, item);
                    if (operStaffClickListener != null) {
                        TypeList qingjiaList = (TypeList) v.getTag(R.id.one);
                        operStaffClickListener.onDetail(v, qingjiaList);
                    }
                }
            });
        }

    }
}
