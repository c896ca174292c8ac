/*
 * Binds a list of TypeList items to rows that show each item's name and a yes or no image picked
 * from its isChecked flag. A tap on a row's button area is passed to the registered listener with
 * the item's current flag and its position. The adapter never changes the flag itself, so the
 * caller has to update the list and notify the adapter before the image will change.
 */
package com.ixrobex.wywsgl.presentation.ui.paiban.Binder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.TypeList;

import java.util.List;

/**
 *  描述：     人员名称
 */
public class PBRecycAdapter extends RecyclerView.Adapter<PBRecycAdapter.ViewHolder> {

    /**
     * The context is kept only to load the check drawables during binding.
     */
    private  Context mContext;
    private List<TypeList> detailList;
    private onItemClickListener listener;

    public PBRecycAdapter(Context mContext, List<TypeList> detailList) {
        this.mContext = mContext;
        this.detailList = detailList;
    }

    @Override
    public int getItemCount() {
        return detailList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so RecyclerView only hands a recycled holder back
        // to the same position.
        return position;
    }

    @NonNull
    @Override
    public PBRecycAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pb_listview_title, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        TypeList bean = detailList.get(position);
        holder.tv_name.setText(bean.getName());
        // Only a flag of exactly 1 shows f_yes; 0 or any other value shows f_no.
        if (detailList.get(position).getIsChecked() == 1) {
            holder.img_choose.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.f_yes));
        } else {
            holder.img_choose.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.f_no));
        }

        // The listener is read when the tap happens, not at bind time, so a listener set after
        // binding still receives taps.
        holder.btn_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // getIsChecked is called on the captured bean at tap time, so it reports the
                    // flag as it stands then, not as it was drawn.
                    listener.Choose(v, bean.getIsChecked(), position);
                }
            }
        });
    }

    /**
     *内部类实例化ItemView
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        ImageView img_choose;
        LinearLayout btn_ly;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_left);
            img_choose = itemView.findViewById(R.id.img_choose);
            btn_ly = itemView.findViewById(R.id.btn_ly);
        }
    }

    /**
     * Receives the tapped view, the item's flag (1 means chosen) and the adapter position.
     */
    public interface onItemClickListener {
        void Choose(View v, int ischecked, int position);
    }

    /**
     * Replaces any earlier listener; passing null silences taps.
     */
    public void setonItemClickListener(onItemClickListener listener) {
        this.listener = listener;
    }
}
