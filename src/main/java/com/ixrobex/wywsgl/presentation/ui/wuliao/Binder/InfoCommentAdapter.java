/*
 * Lists CommentList entries as display-only rows showing a star rating, the comment text, and the
 * author's name followed by the date. The rating is parsed from the entry's string field each time
 * a row is bound.
 */
package com.ixrobex.wywsgl.presentation.ui.wuliao.Binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.CommentList;

import java.util.List;

import per.wsj.library.AndRatingBar;

public class InfoCommentAdapter extends RecyclerView.Adapter<InfoCommentAdapter.ViewHolder> {



    private Context mContext;
    /**
     * The caller's list, kept by reference; getItemCount follows its current size.
     */
    private List<CommentList> detailList;
    public InfoCommentAdapter(Context context, List<CommentList> detailList) {
        this.mContext = context;
        this.detailList = detailList;
    }

    @Override
    public int getItemCount() {
        return detailList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.wl_qg_comment,parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CommentList bean = detailList.get(position);
        // getStr() must hold decimal text such as "4.5"; null or non-numeric text makes parseFloat
        // throw during bind.
        holder.comment_rating.setRating(Float.parseFloat(bean.getStr()));
        // Set on every bind so the bar only displays the rating.
        holder.comment_rating.setClickable(false);
        holder.comment_desc.setText(bean.getContent());
        // Name and date are separated by two spaces, as in "name  date".
        holder.comment_name.setText(bean.getName()+"  "+bean.getDateStr());
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        AndRatingBar comment_rating;
        TextView comment_desc,comment_name;

        public ViewHolder(View view) {
            super(view);
            comment_rating = (AndRatingBar) view.findViewById(R.id.comment_rating);
            comment_desc = (TextView) view.findViewById(R.id.comment_desc);
            comment_name = (TextView) view.findViewById(R.id.comment_name);
        }
    }

    public interface onItemClickListener {
        void Choose(View view, int type);
    }

    private onItemClickListener listener ;
    public void setonItemClickListener(onItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {

        // Each position gets its own view type, so RecyclerView reuses a holder only for the same
        // position and creates a new holder for each position the first time it is shown.
        return position;
    }
}
