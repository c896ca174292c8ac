/*
 * Shows one day's shifts as a row of check images, one for each TypeList, with no text. Each
 * image's tag holds the flag it was drawn with. A tap on an item reports the shift's dataId and
 * that stored flag to the listener. PBUserDetailsDataAdapter builds a fresh instance for each day
 * row and forwards these taps on.
 */
package com.ixrobex.wywsgl.presentation.ui.paiban.Binder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.TypeList;

import java.util.List;

/**
 *  描述：    某个班次选择
 */
public class PBRecycDataAdapter extends RecyclerView.Adapter<PBRecycDataAdapter.ViewHolder> {

    private Context mContext;
    private List<TypeList> detailList;
    private onItemClickListener listener;
    public PBRecycDataAdapter(Context mContext, List<TypeList> detailList) {
        this.mContext = mContext;
        this.detailList = detailList;
    }

    @Override
    public int getItemCount() {
        return detailList.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pb_listview_content, parent, false);
        return new PBRecycDataAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder  holder, @SuppressLint("RecyclerView") int position) {
        TypeList bean = detailList.get(position);

        // The flag is stored as an Integer tag on the image view, so the tap handler reads the
        // value that was drawn rather than the bean's later state.
        holder.img_choose.setTag(bean.getIsChecked());
        // A flag of 1 shows p_c_y; any other value shows p_c_n.
        if (bean.getIsChecked() == 1) {
            holder.img_choose.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.p_c_y));
        } else {
            holder.img_choose.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.p_c_n));
        }
        holder.content_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener!=null){
                    // The tag is unboxed here; it is always set during binding, so the cast finds
                    // an Integer.
                    listener.click(view,bean.getDataId(), (int) holder.img_choose.getTag());
                }
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img_choose;
        LinearLayout content_ly;

        public ViewHolder(View view) {
            super(view);
            content_ly = view.findViewById(R.id.content_ly);
            img_choose = view.findViewById(R.id.img_choose);
        }
    }

    /**
     * dataId identifies the shift, and isChecked is the flag shown when the item was bound.
     */
    public interface onItemClickListener {
        void click(View v, int dataId, int isChecked);
    }

    /**
     * The listener is looked up at tap time, so it can be set after the adapter is attached.
     */
    public void setonItemClickListener(onItemClickListener listener) {
        this.listener = listener;
    }
}
