/*
 * Renders DataList records as staff rows inside a multitype list: onCreateViewHolder inflates the
 * row, and onBindViewHolder hands the record to the holder's bindData. bindData sets the avatar
 * and names, then reads the global AppContext.isKQJType to choose between two panels: three flag
 * icons in mode 3, or a selectable panel with a check mark in any other mode. Taps on the
 * selectable panel or the delete button go to the single OperStaffClickListener held by the
 * binder, carrying the record's data id and checked flag.
 */
package com.ixrobex.wywsgl.presentation.ui.kaoqinji.Binder;

import android.content.Context;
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
import com.ixrobex.wywsgl.application.AppContext;
import com.ixrobex.wywsgl.model.DataList;
import com.ixrobex.wywsgl.roundimage.CircleImageView;

import me.drakeet.multitype.ItemViewBinder;

public class KQJMainBinder extends ItemViewBinder<DataList, KQJMainBinder.ViewHolder> {
    private OperStaffClickListener operStaffClickListener;

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_kqj_main, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, DataList item) {
        holder.bindData(item);
    }

    /**
     * Not static, so its click handlers read the binder's operStaffClickListener at tap time; a
     * listener set after binding is still used.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ly_base)
        LinearLayout ly_base;
        @BindView(R.id.img_head)
        CircleImageView img_head;
        @BindView(R.id.tv_realName)
        TextView tv_realName;
        @BindView(R.id.tv_userName)
        TextView tv_userName;
        @BindView(R.id.ly_3)
        LinearLayout ly_3;
        @BindView(R.id.img_hasFaceInfo)
        ImageView img_hasFaceInfo;
        @BindView(R.id.img_hasZhiWen)
        ImageView img_hasZhiWen;
        @BindView(R.id.img_hasPassword)
        ImageView img_hasPassword;
        @BindView(R.id.btn_del)
        ImageView btn_del;
        @BindView(R.id.ly_do)
        LinearLayout ly_do;
        @BindView(R.id.img_isChecked)
        ImageView img_isChecked;
        private Context mContext;

        public ViewHolder(View itemView) {
            super(itemView);
            mContext = itemView.getContext();
            // ButterKnife.bind fills the @BindView fields; each id must exist in item_kqj_main or
            // binding fails.
            ButterKnife.bind(this, itemView);
        }

        public void bindData(DataList item) {
            // Sex 1 loads the man placeholder, any other value the woman one.
            if (item.getSex() == 1) {
                Glide.with(mContext).load(R.mipmap.man).into(img_head);
            } else {
                Glide.with(mContext).load(R.mipmap.woman).into(img_head);
            }
            // A non-empty avatar URL is loaded into the same view afterwards, so Glide replaces
            // the placeholder request with this one.
            if (!TextUtils.isEmpty(item.getAvatarImg())) {
                Glide.with(mContext).load(item.getAvatarImg()).into(img_head);
            }
            tv_realName.setText(item.getRealName());
            tv_userName.setText(item.getUserName());
            // AppContext.isKQJType is shared state read on every bind, so changing it affects only
            // rows bound afterwards.
            if (AppContext.isKQJType == 3) {
                ly_do.setVisibility(View.GONE);
                ly_3.setVisibility(View.VISIBLE);
                // Each flag equal to 1 shows its icon; other values use INVISIBLE rather than
                // GONE, so the icon keeps its space in the layout.
                if (item.getHasFaceInfo() == 1) {
                    img_hasFaceInfo.setVisibility(View.VISIBLE);
                } else {
                    img_hasFaceInfo.setVisibility(View.INVISIBLE);
                }

                if (item.getHasZhiWen() == 1) {
                    img_hasZhiWen.setVisibility(View.VISIBLE);

                } else {
                    img_hasZhiWen.setVisibility(View.INVISIBLE);
                }
                if (item.getHasPassword() == 1) {
                    img_hasPassword.setVisibility(View.VISIBLE);

                } else {
                    img_hasPassword.setVisibility(View.INVISIBLE);
                }
            } else {
                ly_3.setVisibility(View.GONE);
                ly_do.setVisibility(View.VISIBLE);
                if (item.getIsChecked() == 1) {
                    img_isChecked.setVisibility(View.VISIBLE);
                } else {
                    img_isChecked.setVisibility(View.INVISIBLE);

                }
            }

            // Listeners are set again on every bind, so a recycled holder reports the record it
            // now shows rather than an earlier one.
            ly_do.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (operStaffClickListener != null) {
                        operStaffClickListener.onDo(v, item.getDataId(), item.getIsChecked());
                    }
                }
            });
            btn_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (operStaffClickListener != null) {
                        // The delete callback always passes 2 as its type argument.
                        operStaffClickListener.onDel(v, item.getDataId(), item.getIsChecked(), 2);
                    }
                }
            });
        }
    }

    /**
     * onDo reports the data id and current checked flag; onDel adds a type value.
     */
    public interface OperStaffClickListener {
        void onDo(View v, int dataId, int isChecked);

        void onDel(View v, int dataId, int isChecked, int type);
    }

    public void setOperStaffClickListener(OperStaffClickListener listener) {
        this.operStaffClickListener = listener;
    }


}
