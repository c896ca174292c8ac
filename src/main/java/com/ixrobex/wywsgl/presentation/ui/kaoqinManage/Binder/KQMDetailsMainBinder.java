/*
 * Renders one DataList per row of a multitype list. onCreateViewHolder inflates the row layout,
 * and the ViewHolder fills its annotated view fields. onBindViewHolder then passes each item to
 * bindData. bindData shows the avatar, the two names and a schedule line, and lists the item's
 * clock entries in a nested list through ItemDakaAdapter. When that list is null or empty it shows
 * a no-data label instead.
 */
package com.ixrobex.wywsgl.presentation.ui.kaoqinManage.Binder;

import android.content.Context;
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

import com.bumptech.glide.Glide;
import com.ixrobex.wywsgl.Diy.ListView4ScrollView;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.DataList;
import com.ixrobex.wywsgl.presentation.ui.kaoqinji.Binder.ItemDakaAdapter;
import com.ixrobex.wywsgl.roundimage.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class KQMDetailsMainBinder extends ItemViewBinder<DataList, KQMDetailsMainBinder.ViewHolder> {

    /**
     * One field for the whole binder: each bindData call replaces it with a new adapter for the
     * row being bound.
     */
    private ItemDakaAdapter dakaAdapter;

    private OperStaffClickListener operStaffClickListener;

    public interface OperStaffClickListener {
        void onDel(View view, int position, int dataId, int type);

        void onDo(View view, int position, int type);
    }

    @NonNull
    @Override
    protected KQMDetailsMainBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Passing parent with attachToRoot false gives the row layout params from parent while
        // leaving the attaching to the RecyclerView.
        View view = inflater.inflate(R.layout.item_kqm_daka_details, parent, false);
        return new KQMDetailsMainBinder.ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull KQMDetailsMainBinder.ViewHolder holder, @NonNull DataList item) {
        holder.bindData(item);
    }


    /**
     * Non-static inner class, so bindData can assign the enclosing binder's dakaAdapter field.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private Context mContext;

        @BindView(R.id.img_head)
        CircleImageView img_head;
        @BindView(R.id.tv_realName)
        TextView tv_realName;
        @BindView(R.id.tv_userName)
        TextView tv_userName;
        @BindView(R.id.tv_desc)
        TextView tv_desc;
        @BindView(R.id.ly_clock)
        LinearLayout ly_clock;
        @BindView(R.id.tv_no_data)
        TextView tv_no_data;
        @BindView(R.id.lv_clock)
        ListView4ScrollView lv_clock;


        public ViewHolder(View view) {
            super(view);
            this.mContext = view.getContext();
            // Fills the annotated view fields from this row view; every field stays null until
            // this runs.
            ButterKnife.bind(this, view);
        }

        public void bindData(DataList item) {

            // Sex 1 loads the man placeholder and any other value loads the woman one. A non-empty
            // avatar URL then starts a second load into the same view, which replaces the
            // placeholder.
            if (item.getSex() == 1) {
                Glide.with(mContext).load(R.mipmap.man).into(img_head);
            } else {
                Glide.with(mContext).load(R.mipmap.woman).into(img_head);
            }
            if (!TextUtils.isEmpty(item.getAvatarImg())) {
                Glide.with(mContext).load(item.getAvatarImg()).into(img_head);
            }

            tv_realName.setText(item.getRealName());
            tv_userName.setText(item.getUserName());
            // Prefixes the schedule description with a fixed label; through string concatenation a
            // null desc shows as the text "null".
            tv_desc.setText("排班："+item.getDesc());


            // A new list and adapter for every bind, so the adapter's data belongs only to the
            // item being bound.
            List<DataList> dataLists = new ArrayList<>();
            dakaAdapter = new ItemDakaAdapter(mContext, dataLists);

            dataLists.clear();
            // Null and empty clock lists are handled the same way: the nested list is hidden and
            // the no-data text is shown.
            if (item.getClockList() != null && item.getClockList().size() > 0) {
                tv_no_data.setVisibility(View.GONE);
                lv_clock.setVisibility(View.VISIBLE);
                dataLists.addAll(item.getClockList());
                // The adapter holds the same list object that addAll just filled, so it shows this
                // item's clocks once it is set.
                lv_clock.setAdapter(dakaAdapter);
                dakaAdapter.notifyDataSetChanged();
            } else {
                lv_clock.setVisibility(View.GONE);
                tv_no_data.setVisibility(View.VISIBLE);
            }
        }
    }

    public void setOperStaffClickListener(OperStaffClickListener listener) {
        operStaffClickListener = listener;
    }
}
