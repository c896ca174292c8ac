/*
 * Shows a list of NameList names as tappable titles and colours chosen entries differently,
 * forwarding each tap by position to one onItemClickListener. The adapter keeps the caller's list
 * itself and reads it at bind time. Callers therefore change isChoose flags and then notify the
 * adapter to recolour the titles.
 */
package com.ixrobex.wywsgl.presentation.ui.wuliao.Binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.NameList;

import java.util.List;

public class QGTopRecycAdapter extends RecyclerView.Adapter<QGTopRecycAdapter.ViewHolder> {
    private Context mContext;
    private List<NameList> detailList;

    public QGTopRecycAdapter(Context context, List<NameList> detailList) {
        this.mContext = context;
        this.detailList = detailList;
    }

    @Override
    public int getItemCount() {
        return detailList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;


        public ViewHolder(View view) {
            super(view);
            tv_name = view.findViewById(R.id.tv_name);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public QGTopRecycAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.wl_qg_title, parent, false);
        QGTopRecycAdapter.ViewHolder holder = new QGTopRecycAdapter.ViewHolder(inflate);
        return holder;
    }


    @Override
    public void onBindViewHolder(QGTopRecycAdapter.ViewHolder holder, final int position) {
        NameList nameList = detailList.get(position);
        holder.tv_name.setText(nameList.getName());
        // Chosen entries use black_cc and others use gray_4. Both branches set the colour, so the
        // colour is right whatever the holder showed before.
        if (detailList.get(position).isChoose()) {
            holder.tv_name.setTextColor(mContext.getResources().getColor(R.color.black_cc));
        } else {
            holder.tv_name.setTextColor(mContext.getResources().getColor(R.color.gray_4));
        }
        // The listener receives the position the holder was bound at, and taps are ignored while
        // no listener is set.
        holder.tv_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.Choose(v, position);
                }

            }
        });
    }

    private onItemClickListener listener;

    public interface onItemClickListener {
        void Choose(View v, int position);
    }

    /**
     * The listener is read at click time, so setting it after binding still takes effect.
     */
    public void setonItemClickListener(onItemClickListener listener) {
        this.listener = listener;
    }

}
