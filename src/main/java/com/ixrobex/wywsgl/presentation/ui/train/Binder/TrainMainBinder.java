/*
 * Binds ManageList items into a RecyclerView row inflated from item_train_main for a multitype
 * list. The row holds three blocks. bindData shows ly_base_1 for types 1 and 2, with an icon
 * chosen by type and fileType, and for any other type shows one of two record blocks chosen by
 * recordType. Clicks on ly_base_1 and ly_base_3_2 pass the item's dataId to the listener set
 * through setOperTsClickListener. Views are bound with ButterKnife when a holder is created.
 */
package com.ixrobex.wywsgl.presentation.ui.train.Binder;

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
import com.ixrobex.wywsgl.model.ManageList;

import me.drakeet.multitype.ItemViewBinder;

public class TrainMainBinder extends ItemViewBinder<ManageList,TrainMainBinder.ViewHolder>{

    /**
     * Optional; while null, clicks do nothing. Holders read it at click time, so setting it after
     * rows are bound still takes effect.
     */
    private OperTsClickListener operTsClickListener;

    public interface OperTsClickListener{
        void onDetail1(View view, int id);
    }

    /**
     * A non-static inner class so its click handlers can reach the binder's operTsClickListener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{

        private Context mContext;

        @BindView(R.id.ly_base_1)
        LinearLayout ly_base_1;
        @BindView(R.id.img_type)
        ImageView img_type;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_str)
        TextView tv_str;
        @BindView(R.id.tv_desc)
        TextView tv_desc;


        @BindView(R.id.ly_base_3_1)
        LinearLayout ly_base_3_1;
        @BindView(R.id.tv_name_3_1)
        TextView tv_name_3_1;
        @BindView(R.id.tv_desc_3_1)
        TextView tv_desc_3_1;
        @BindView(R.id.tv_str_3_1)
        TextView tv_str_3_1;


        @BindView(R.id.ly_base_3_2)
        LinearLayout ly_base_3_2;
        @BindView(R.id.tv_name_3_2)
        TextView tv_name_3_2;
        @BindView(R.id.tv_desc_3_2)
        TextView tv_desc_3_2;
        @BindView(R.id.tv_str_3_2)
        TextView tv_str_3_2;

        /**
         * bind runs after super and before any bindData call, so every annotated field is filled
         * by the time data is shown.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            mContext = itemView.getContext();
            ButterKnife.bind(this,itemView);
        }

        public void bindData(final ManageList item){
            // Types 1 and 2 use the main block; every other type falls through to the record
            // blocks.
            if (item.getType() == 1 || item.getType() ==2 ){
                ly_base_1.setVisibility(View.VISIBLE);
                // Holders are recycled, so the blocks not used by this item are hidden explicitly.
                ly_base_3_1.setVisibility(View.GONE);
                ly_base_3_2.setVisibility(View.GONE);

                // Type 2 always gets the exam icon whatever its fileType. Type 1 picks by fileType
                // (1 word, 2 video, 3 music) and hides the icon for any other value, so type 1
                // with fileType 2 shows train_video.
                if (item.getType() == 2){
                    img_type.setVisibility(View.VISIBLE);
                    img_type.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.train_exam));
                } else {
                    if (item.getFileType() ==1){
                        img_type.setVisibility(View.VISIBLE);
                        img_type.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.train_word));
                    } else if (item.getFileType() ==2){
                        img_type.setVisibility(View.VISIBLE);
                        img_type.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.train_video));
                    } else if (item.getFileType() ==3) {
                        img_type.setVisibility(View.VISIBLE);
                        img_type.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.train_music));
                    } else {
                        img_type.setVisibility(View.GONE);
                    }
                }

                tv_name.setText(item.getName());
                tv_desc.setText(item.getDesc());
                tv_str.setText(item.getStr());

            } else {
                // All three blocks are hidden first, then exactly one record block is made visible
                // below.
                ly_base_1.setVisibility(View.GONE);
                ly_base_3_1.setVisibility(View.GONE);
                ly_base_3_2.setVisibility(View.GONE);

                // recordType 1 selects block 3_1; any other value selects 3_2.
                if (item.getRecordType() == 1){
                    ly_base_3_1.setVisibility(View.VISIBLE);
                    // In both record blocks desc goes to the name view and name goes to the desc
                    // view.
                    tv_name_3_1.setText(item.getDesc());
                    tv_desc_3_1.setText(item.getName());
                    tv_str_3_1.setText(item.getStr());
                } else {
                    ly_base_3_2.setVisibility(View.VISIBLE);
                    tv_name_3_2.setText(item.getDesc());
                    tv_desc_3_2.setText(item.getName());
                    tv_str_3_2.setText(item.getStr());
                }
            }

            // Listeners are reset on every bind and capture this item, so a recycled holder
            // reports the dataId of the item it currently shows.
            ly_base_1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (operTsClickListener != null){
                        // The clicked block itself is passed as the view argument.
                        operTsClickListener.onDetail1(ly_base_1,item.getDataId());
                    }
                }
            });

            ly_base_3_1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });

            ly_base_3_2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (operTsClickListener != null){
                        operTsClickListener.onDetail1(ly_base_3_2,item.getDataId());
                    }
                }
            });
        }
    }




    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // The parent is passed for layout params with attachToRoot false, because RecyclerView
        // adds the row itself.
        View root = layoutInflater.inflate(R.layout.item_train_main,viewGroup,false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(ViewHolder viewHolder, ManageList manageList) {
        // All per-item display and click wiring happens in the holder's bindData.
        viewHolder.bindData(manageList);
    }

    public void setOperTsClickListener(OperTsClickListener operTsClickListener) {
        this.operTsClickListener = operTsClickListener;
    }
}
