/*
 * Lists review comments in a ListView and reuses row views through a holder stored in each view's
 * tag. Each row always shows the acting user's name and the comment content. When the item has a
 * real name, a middle label and the real name are shown as well, and the trailing colon moves from
 * the first name to the real name.
 */
package com.ixrobex.wywsgl.presentation.ui.Jouranl.Binder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.JouranlReviewItem;

import java.util.List;

public class JouranlCommentItemAdapter extends BaseAdapter {
    private Context mContext;
    List<JouranlReviewItem> reviewItems;

    public JouranlCommentItemAdapter(Context mContext, List<JouranlReviewItem> reviewItems) {
        super();
        this.mContext = mContext;
        this.reviewItems = reviewItems;
    }

    @Override
    public int getCount() {
        return reviewItems.size();
    }

    @Override
    public Object getItem(int position) {
        return reviewItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Uses the row position as the id.
        return position;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        JouranlReviewItem item = reviewItems.get(i);
        ViewHolder holder = null;
        LayoutInflater mInflater = LayoutInflater.from(mContext);
        // A new row is inflated only when no view is offered for reuse; otherwise the holder saved
        // in the tag is taken back and its name tag is set to this position.
        if (view == null) {
            view = mInflater.inflate(R.layout.jouranl_comment_item, null);
            holder = new ViewHolder(view, i);
            view.setTag(holder);//绑定ViewHolder对象
        } else {
            holder = (ViewHolder) view.getTag();//取出ViewHolder对象
            holder.tv_name1.setTag(i);
        }

        // Both optional labels are set to VISIBLE or GONE on every call, so a reused row never
        // keeps the state of its earlier item; e.g. an empty real name shows only "name：" followed
        // by the content.
        if (TextUtils.isEmpty(item.getRealName())) {
            holder.tv_show.setVisibility(View.GONE);
            holder.tv_name2.setVisibility(View.GONE);
            holder.tv_name1.setText(item.getActionUserName() + "：");
        } else {
            holder.tv_show.setVisibility(View.VISIBLE);
            holder.tv_name2.setVisibility(View.VISIBLE);
            holder.tv_name1.setText("" + item.getActionUserName());
            holder.tv_name2.setText(item.getRealName() + "：");
        }
        holder.tv_descriptions.setText(item.getContent());

        return view;
    }

    /**
     * Caches the four text views of one row and tags the first name view with the row position it
     * was created for.
     */
    class ViewHolder {
        private TextView tv_name1;
        private TextView tv_show;
        private TextView tv_name2;
        private TextView tv_descriptions;

        public ViewHolder(View view, int position) {
            tv_name1 = (TextView) view.findViewById(R.id.tv_name1);
            tv_show = (TextView) view.findViewById(R.id.tv_show);
            tv_name2 = (TextView) view.findViewById(R.id.tv_name2);
            tv_descriptions = (TextView) view.findViewById(R.id.tv_descriptions);
            tv_name1.setTag(position);
        }
    }
}
