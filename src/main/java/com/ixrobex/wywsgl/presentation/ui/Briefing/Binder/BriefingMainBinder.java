/*
 * Renders each DataList in a MultiType list as a briefing row that shows its name and description
 * and has a delete icon. The holder's constructor binds the row's views through ButterKnife.
 * bindData then fills in the text and sets a click handler on the delete icon. That handler passes
 * the item and its current adapter position to the listener given to setOperTsClickListener. The
 * listener is read when the click happens, so it can be set after rows are bound; while it is
 * null, clicks do nothing.
 */
package com.ixrobex.wywsgl.presentation.ui.Briefing.Binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.DataList;

import java.util.ArrayList;

import me.drakeet.multitype.ItemViewBinder;

import uk.co.senab.imagedemo.ItemEntity;

public class BriefingMainBinder extends ItemViewBinder<DataList, BriefingMainBinder.ViewHolder> {
    private OperTsClickListener operTsClickListener;
    private ArrayList<ItemEntity> itemEntities;

    @NonNull
    @Override
    protected BriefingMainBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because the RecyclerView adds the row to the parent itself.
        View view = inflater.inflate(R.layout.item_briefing, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull BriefingMainBinder.ViewHolder holder, @NonNull DataList recordDate) {
        holder.bindData(recordDate);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.brifring_btn_base)
        LinearLayout mBase;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.btn_del)
        ImageView btn_del;
        @BindView(R.id.tv_content)
        TextView tv_content;
        private Context mContext;

        public ViewHolder(View itemView) {
            super(itemView);
            mContext = itemView.getContext();
            // Fills the @BindView fields from itemView; it must run before bindData uses them.
            ButterKnife.bind(this, itemView);
        }

        public void bindData(DataList item) {
            tv_title.setText(item.getName());
            tv_content.setText(item.getDesc());

            // The handler is replaced on every bind, so a recycled row reports the item it shows
            // now, not an earlier one.
            btn_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    btn_del.setTag(R.id.one,item);
                    if (operTsClickListener != null) {
                        // The tag read here is the same item stored just above under R.id.one.
                        DataList record = (DataList) v.getTag(R.id.one);
                        // The position is read at click time, so it reflects moves since binding;
                        // it is RecyclerView.NO_POSITION (-1) if the row is no longer in the
                        // adapter.
                        operTsClickListener.onDel(v,record,getAdapterPosition());
                    }

                }
            });
        }
    }


    /**
     * Callback for delete-icon clicks, receiving the clicked view, the row's item and its adapter
     * position.
     */
    public interface OperTsClickListener {
        void onDel(View view, DataList item, int position);
    }

    public void setOperTsClickListener(OperTsClickListener operTsClickListener) {
        this.operTsClickListener = operTsClickListener;
    }
}
