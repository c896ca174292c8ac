/*
 * Renders RenshiList staff entries in a RecyclerView through the multitype ItemViewBinder
 * contract: onCreateViewHolder inflates the row and onBindViewHolder passes each item to the
 * holder's bindData. The holder fills an avatar, the names, an optional coloured examine status,
 * two markers driven by 0/1 flags, three status lines and a panel of missing electronic and paper
 * items. Two click targets report the bound item to the single OperStaffClickListener kept on the
 * binder. Every holder can read that listener because ViewHolder is an inner class.
 */
package com.ixrobex.wywsgl.presentation.ui.deptmanage.Binder;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.RenshiList;

import me.drakeet.multitype.ItemViewBinder;

public class StaffMainBinder extends ItemViewBinder<RenshiList,StaffMainBinder.ViewHolder> {

    /**
     * Read when a row is tapped, not when it is bound, so a listener set after binding still
     * receives taps. While it is null, taps are ignored.
     */
    private OperStaffClickListener operStaffClickListener;

    public interface OperStaffClickListener{
        void onDetail(View v,RenshiList model);
        void onDefectDetail(View v,RenshiList model);
    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // The parent supplies layout params, but attachToRoot is false because RecyclerView
        // attaches the view itself.
        View view = inflater.inflate(R.layout.item_staff_main, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, RenshiList item) {
        holder.bindData(item);
    }

    /**
     * Non-static, so each holder reaches operStaffClickListener on the binder that created it.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private Context mContext;
        /**
         * Captured once, before any bind changes the colour. A recycled row whose item has no
         * colorValue returns to the layout's colours instead of keeping an earlier row's colour.
         */
        private ColorStateList mDefaultStatusColors;

        @BindView(R.id.staff_btn_base)
        LinearLayout mBase;
        @BindView(R.id.staff_img_head)
        ImageView mHead;
        @BindView(R.id.staff_tv_realName)
        TextView mRealName;
        @BindView(R.id.staff_tv_userName)
        TextView mUserName;
        @BindView(R.id.staff_tv_examineStatus)
        TextView mExamineStatus;
        @BindView(R.id.img_kqj)
        ImageView mImgKQJ;
        @BindView(R.id.staff_img_isBirthDayTip)
        ImageView mIsBirthDayTip;
        @BindView(R.id.staff_tv_status)
        TextView mStatus;
        @BindView(R.id.staff_tv_jobStatus)
        TextView mJobStatus;
        @BindView(R.id.staff_tv_joinDate)
        TextView mJinDate;
        @BindView(R.id.staff_ly_defect)
        LinearLayout mDefect;
        @BindView(R.id.staff_ly_electronicLack)
        TextView mLyElectronicLack;
        @BindView(R.id.staff_tv_electronicLack)
        TextView mTvElectronicLack;
        @BindView(R.id.staff_ly_paperLack)
        TextView mLyPaperLack;
        @BindView(R.id.staff_tv_paperLack)
        TextView mTvPaperLack;
        @BindView(R.id.staff_btn_defect)
        TextView mBtnDefect;

        public ViewHolder(View view) {
            super(view);
            mContext = view.getContext();
            // Must run before the next line, which reads mExamineStatus as filled in by the
            // binding.
            ButterKnife.bind(this,view);
            mDefaultStatusColors = mExamineStatus.getTextColors();
        }

        public void bindData(final RenshiList item) {
            // A sex value of 1 picks the man image; any other value picks the woman image.
            if (item.getSex() == 1){
                Glide.with(mContext).load(R.mipmap.man).into(mHead);
            }else {
                Glide.with(mContext).load(R.mipmap.woman).into(mHead);
            }

            // A non-empty avatar URL is loaded into the same ImageView. Glide's into drops the
            // earlier request on that view, so the URL image replaces the default.
            if (!TextUtils.isEmpty(item.getAvatarImg())){
                Glide.with(mContext).load(item.getAvatarImg()).into(mHead);
            }
            mRealName.setText(item.getRealName());
            mUserName.setText(item.getUserName());
            if (TextUtils.isEmpty(item.getExamineStatusStr())){
                mExamineStatus.setVisibility(View.GONE);
            }else {
                mExamineStatus.setVisibility(View.VISIBLE);
                mExamineStatus.setText(item.getExamineStatusStr());
                if (!TextUtils.isEmpty(item.getColorValue())){
                    // Color.parseColor accepts forms such as "#RRGGBB" and "#AARRGGBB". It throws
                    // IllegalArgumentException for text it cannot parse, so a bad value from the
                    // item fails the bind.
                    mExamineStatus.setTextColor(Color.parseColor(item.getColorValue()));
                } else {
                    mExamineStatus.setTextColor(mDefaultStatusColors);
                }
            }

            // Only the value 1 shows this marker; 0 or any other value hides it. The attendance
            // marker below follows the same rule.
            if (item.getIsBirthDayTip() == 1){
                mIsBirthDayTip.setVisibility(View.VISIBLE);
            }else {
                mIsBirthDayTip.setVisibility(View.GONE);
            }

            if (item.getIsLinkKaoQinJi() == 1){
                mImgKQJ.setVisibility(View.VISIBLE);
            }else {
                mImgKQJ.setVisibility(View.GONE);
            }

            mStatus.setText(item.getStatusStr());
            mJobStatus.setText(item.getJobStatusStr());
            mJinDate.setText(item.getJoinDateStr());

            // The panel is hidden only when both texts are empty. Example: electronic "2" with an
            // empty paper text shows the panel, keeps the electronic pair visible and hides the
            // paper pair.
            if (TextUtils.isEmpty(item.getElectronicLackStr()) && TextUtils.isEmpty(item.getPaperLackStr())){
                mDefect.setVisibility(View.GONE);
            }else {
                mDefect.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(item.getElectronicLackStr())){
                    mLyElectronicLack.setVisibility(View.GONE);
                    mTvElectronicLack.setVisibility(View.GONE);
                }else {
                    mLyElectronicLack.setVisibility(View.VISIBLE);
                    mTvElectronicLack.setVisibility(View.VISIBLE);
                }
                // The text is set even when the pair is hidden, so the view never holds an earlier
                // row's value.
                mTvElectronicLack.setText(item.getElectronicLackStr());
                if (TextUtils.isEmpty(item.getPaperLackStr())){
                    mLyPaperLack.setVisibility(View.GONE);
                    mTvPaperLack.setVisibility(View.GONE);
                }else {
                    mLyPaperLack.setVisibility(View.VISIBLE);
                    mTvPaperLack.setVisibility(View.VISIBLE);
                }
                mTvPaperLack.setText(item.getPaperLackStr());
            }

            mBase.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The item is stored on the tapped view under R.id.one and read back from v.
                    // Because v is mBase itself, the listener gets this bind's item.
                    mBase.setTag(R.id.one,item);
                    if (null != operStaffClickListener){
                        RenshiList model = (RenshiList)v.getTag(R.id.one);
                        operStaffClickListener.onDetail(v, model);
                    }
                }
            });

            mBtnDefect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same pattern as mBase, but the result goes to onDefectDetail. Each bind
                    // replaces the listener, so a recycled row reports its current item.
                    mBtnDefect.setTag(R.id.one,item);
                    if (null != operStaffClickListener){
                        RenshiList model = (RenshiList)v.getTag(R.id.one);
                        operStaffClickListener.onDefectDetail(v, model);
                    }
                }
            });
        }
    }

    public void setOperStaffClickListener(OperStaffClickListener operStaffClickListener) {
        this.operStaffClickListener = operStaffClickListener;
    }
}
