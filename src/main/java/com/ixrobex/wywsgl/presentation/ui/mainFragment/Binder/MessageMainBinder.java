/*
 * Shows each DataList message as one RecyclerView row in a multitype list. onCreateViewHolder
 * inflates item_message_main, and the ViewHolder fills its five view fields through
 * MessageMainBinder$ViewHolder_ViewBinding. onBindViewHolder then hands the item to bindData,
 * which sets the icon by message type and fills the title, time and description. A tap on the row
 * goes to the single OperTsClickListener stored on the binder, which is read at click time, so a
 * listener set after rows are bound still receives their taps.
 */
package com.ixrobex.wywsgl.presentation.ui.mainFragment.Binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.DataList;

import java.util.ArrayList;

import me.drakeet.multitype.ItemViewBinder;

import uk.co.senab.imagedemo.ItemEntity;

/**
 * Item 数据填充
 */
public class MessageMainBinder extends ItemViewBinder<DataList, MessageMainBinder.ViewHolder> {

    private ArrayList<ItemEntity> itemEntities;
    private MessageMainBinder.OperTsClickListener operTsClickListener;

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // attachToRoot is false because RecyclerView adds the row itself; passing viewGroup still
        // lets the layout's own width and height parameters apply.
        View rootView = layoutInflater.inflate(R.layout.item_message_main, viewGroup, false);
        return new ViewHolder(rootView);
    }

    @Override
    protected void onBindViewHolder(final ViewHolder holder, final DataList docType) {
         holder.bindData(docType);
    }

    /**
     * Inner rather than static, so its click handler can reach the enclosing binder's listener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private Context mContext;

        @BindView(R.id.btn_base)
        LinearLayout mBase;
        @BindView(R.id.img_message_logo)
        ImageView mLogo;
        @BindView(R.id.tv_message_title)
        TextView mTitle;
        @BindView(R.id.tv_message_time)
        TextView mTime;
        @BindView(R.id.tv_message_content)
        TextView mContent;


        public ViewHolder(View itemView) {
            super(itemView);
            mContext = itemView.getContext();
            // Fills the @BindView fields that bindData dereferences; a layout lacking any of these
            // ids fails here rather than later during binding.
            ButterKnife.bind(this, itemView);
        }

        public void bindData(final DataList item){
            // Types 1 to 11 each set an icon. Types 1 and 2 share one icon, and 8 and 10 share
            // another. Any other type shows the layout's message_rs, so a reused row does not keep
            // the icon it last showed.
            mLogo.setImageDrawable(mContent.getResources().getDrawable(R.mipmap.message_rs));
            if (item.getMsgType() == 1) {
                mLogo.setImageDrawable(mContent.getResources().getDrawable(R.mipmap.message_rs));
            }
            if (item.getMsgType() == 2){
                mLogo.setImageDrawable(mContent.getResources().getDrawable(R.mipmap.message_rs));

            }
            if (item.getMsgType() == 3){
                mLogo.setImageDrawable(mContent.getResources().getDrawable(R.mipmap.message_qj));

            }
            if (item.getMsgType() == 4) {
                mLogo.setImageDrawable(mContent.getResources().getDrawable(R.mipmap.message_bx));
            }
            if (item.getMsgType() == 5) {
                mLogo.setImageDrawable(mContent.getResources().getDrawable(R.mipmap.message_bk));
            }
            if (item.getMsgType() == 6) {
                mLogo.setImageDrawable(mContent.getResources().getDrawable(R.mipmap.message_zg));
            }
            if (item.getMsgType() == 7) {
                mLogo.setImageDrawable(mContent.getResources().getDrawable(R.mipmap.message_ts));
            }
            if (item.getMsgType() == 8) {
                mLogo.setImageDrawable(mContent.getResources().getDrawable(R.mipmap.message_jb));
            }
            if (item.getMsgType() == 9) {
                mLogo.setImageDrawable(mContent.getResources().getDrawable(R.mipmap.message_qp));
            }
            if (item.getMsgType() == 10) {
                mLogo.setImageDrawable(mContent.getResources().getDrawable(R.mipmap.message_jb));
            }
            if (item.getMsgType() == 11) {
                mLogo.setImageDrawable(mContent.getResources().getDrawable(R.mipmap.message_wl));
            }

            // The text views are written on every bind, so a recycled row never keeps the previous
            // message's text.
            mTitle.setText(item.getName());
            mTime.setText(item.getTimeStr());
            mContent.setText(item.getDesc());
            // A new listener replaces the previous one on each bind, so a tap always reports the
            // item last bound to this holder.
            mBase.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The item is stored as a tag on mBase and read back from v, which is mBase
                    // itself, so the listener receives the same DataList captured by this bind;
                    // with no listener set, only the tag is written.
                    mBase.setTag(R.id.one,item);
                    if(operTsClickListener != null){
                        DataList typeObj = (DataList)v.getTag(R.id.one);
                        operTsClickListener.onDetail(v,typeObj);
                    }

                }
            });
        }
    }

    public void setOperTsClickListener(MessageMainBinder.OperTsClickListener operTsClickListener) {
        this.operTsClickListener = operTsClickListener;
    }

    /**
     * Callback for a tapped message row; view is the row's mBase layout and item is the message
     * bound to it.
     */
    public interface OperTsClickListener{
        void onDetail(View view, DataList item);
    }
}
