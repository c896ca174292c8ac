/*
 * Shows one staff entry or exit examination record per RecyclerView row and reports taps on the
 * row's button to a single listener held by the binder. onCreateViewHolder inflates the row and
 * builds a ViewHolder whose fields are filled by ButterKnife. onBindViewHolder then hands each
 * RenshiList to bindData, which writes the texts, chooses the status color and the type label, and
 * rewires the click handler. The listener can be set at any time, because it is read only when a
 * tap happens.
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

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.RenshiList;

import me.drakeet.multitype.ItemViewBinder;

public class StaffExamineBinder extends ItemViewBinder<RenshiList,StaffExamineBinder.ViewHolder> {
    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_staff_examine, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, RenshiList item) {
        holder.bindData(item);
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.examine_name)
        TextView mName;
        @BindView(R.id.examine_deptName)
        TextView mDeptName;
        @BindView(R.id.examine_applyDateStr)
        TextView mApplyDateStr;
        @BindView(R.id.examine_examineStatusStr)
        TextView mEamineStatusStr;
        @BindView(R.id.examine_typeStr)
        TextView mTypeStr;
        @BindView(R.id.ly_btn)
        LinearLayout mBtn;
        private Context mContext;
        private ColorStateList mDefaultStatusColors;

        public ViewHolder(View itemView) {
            super(itemView);
            mContext = itemView.getContext();
            ButterKnife.bind(this, itemView);
            // Captures the layout's own status colors once, before any data is bound, so rows
            // without a color value can return to them.
            mDefaultStatusColors = mEamineStatusStr.getTextColors();
        }

        public void bindData(final RenshiList item) {
            mName.setText(item.getName());
            mDeptName.setText(item.getDeptName());
            mApplyDateStr.setText(item.getApplyDateStr());
            mEamineStatusStr.setText(item.getExamineStatusStr());
            // A recycled holder may still carry the previous row's parsed color, so both branches
            // set the color explicitly. Color.parseColor throws IllegalArgumentException on a
            // string it cannot parse.
            if (!TextUtils.isEmpty(item.getColorValue())){
                mEamineStatusStr.setTextColor(Color.parseColor(item.getColorValue()));
            } else {
                mEamineStatusStr.setTextColor(mDefaultStatusColors);
            }
            // Only type 1 gets the first label; every other value, including 0, gets the second.
            if (item.getType() == 1) {
                mTypeStr.setText("入职");
            } else {
                mTypeStr.setText("离职");
            }
            // The handler is replaced on every bind, so it always closes over the item currently
            // shown in this row.
            mBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The item is stored in the button's tag at tap time and read straight back,
                    // so the listener receives this row's current record.
                    mBtn.setTag(R.id.one, item);
                    if (operStaffClickListener != null) {
                        RenshiList item = (RenshiList) view.getTag(R.id.one);
                        operStaffClickListener.onDetail(view, item);
                    }
                }
            });
        }
    }

    /**
     * One listener is shared by all holders of this binder; while it is null, taps do nothing.
     */
    private OperStaffClickListener operStaffClickListener;

    public interface OperStaffClickListener{
        void onDetail(View view, RenshiList item);
    }

    public void setOperStaffClickListener(OperStaffClickListener operStaffClickListener) {
        this.operStaffClickListener = operStaffClickListener;
    }
}
