/*
 * Shows ContentList items as rows of a MultiType list. onCreateViewHolder inflates
 * item_baoxiao_examine and builds a ViewHolder, whose constructor binds the views and saves the
 * status text's default colors. onBindViewHolder passes each item, recycled rows included, to
 * bindData, which fills the texts, chooses the status color and installs a click handler. A click
 * forwards that row's item to the OperStaffClickListener held by the outer binder, if one is set.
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
import com.ixrobex.wywsgl.model.ContentList;

import me.drakeet.multitype.ItemViewBinder;

///报销审批

public class BaoXiaoExamineBinder extends ItemViewBinder<ContentList, BaoXiaoExamineBinder.ViewHolder> {

    /**
     * Shared by every row and read when a click happens, not when the row is bound. A listener set
     * after rows are bound still gets their clicks, and while it is null a click does nothing.
     */
    private OperStaffClickListener operStaffClickListener;

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is passed
        // only so the layout's params resolve against it.
        View root = inflater.inflate(R.layout.item_baoxiao_examine, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ContentList item) {
        holder.bindData(item);
    }

    //管理人员按钮事件监听
    public void setOperStaffClickListener(OperStaffClickListener operStaffClickListener) {
        this.operStaffClickListener = operStaffClickListener;
    }

    public interface OperStaffClickListener {
        void onDetail(View view, ContentList item);
    }

    /**
     * Inner (non-static) class, so the click handler can read the outer binder's current listener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private Context mContext;
        /**
         * Status colors as inflated from the layout. They are captured before any item recolors
         * the view, so bindData can restore them.
         */
        private ColorStateList mDefaultStatusColors;

        @BindView(R.id.tv_oddNum)
        TextView tv_oddNum;

        @BindView(R.id.tv_typeName)
        TextView tv_typeName;

        @BindView(R.id.tv_actionRealName)
        TextView tv_actionRealName;

        @BindView(R.id.tv_money)
        TextView tv_money;

        @BindView(R.id.tv_examineStatusDepict)
        TextView tv_examineStatusDepict;

        @BindView(R.id.ly_btn)
        LinearLayout mBtn;

        public ViewHolder(View itemView) {
            super(itemView);
            mContext = itemView.getContext();
            ButterKnife.bind(this, itemView);
            mDefaultStatusColors = tv_examineStatusDepict.getTextColors();
        }

        public void bindData(ContentList item) {
            tv_oddNum.setText(item.getOddNum());
            tv_typeName.setText(item.getTypeName());
            tv_actionRealName.setText(item.getActionRealName());
            // String concatenation turns the money value into text. This means the CharSequence
            // form of setText is used, whatever type getMoney returns.
            tv_money.setText(item.getMoney()+"");
            tv_examineStatusDepict.setText(item.getExamineStatusDepict());
            // A null or empty color falls back to the saved defaults. Without the else branch, a
            // recycled holder would keep the previous item's color. A non-empty value must be a
            // form Color.parseColor accepts, such as "#FF0000", or it throws
            // IllegalArgumentException.
            if (!TextUtils.isEmpty(item.getColorValue())){
                tv_examineStatusDepict.setTextColor(Color.parseColor(item.getColorValue()));
            } else {
                tv_examineStatusDepict.setTextColor(mDefaultStatusColors);
            }
            // Each bind replaces the previous listener, so the captured item is always the one
            // this row currently shows.
            mBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The item is stored as a tag on mBtn and read back from v. v is mBtn, because
                    // this listener is attached to mBtn.
                    mBtn.setTag(R.id.one, item);
                    if (operStaffClickListener != null) {
                        ContentList clockList = (ContentList) v.getTag(R.id.one);
                        operStaffClickListener.onDetail(v, clockList);
                    }
                }
            });
        }

    }
}
