/*
 * Supplies the rows for JouranlTotlaAdapter's nested date grid, one jouranl_total_item row per
 * JouranlObjectItem. Because the adapter works on the caller's list directly, changes made to that
 * list show after notifyDataSetChanged.
 */
package com.ixrobex.wywsgl.presentation.ui.Jouranl.Binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.JouranlObjectItem;

import java.util.List;

public class JouranlTotlaItemAdapter extends BaseAdapter {
    private List<JouranlObjectItem> unCommittedList;
    private Context mContext;

    public JouranlTotlaItemAdapter(Context mContext, List<JouranlObjectItem> unCommittedList) {
        this.mContext = mContext;
        this.unCommittedList = unCommittedList;
    }

    @Override
    public int getCount() {
        return unCommittedList.size();
    }

    @Override
    public Object getItem(int directionvalue) {
        return unCommittedList.get(directionvalue);
    }

    @Override
    public long getItemId(int directionvalue) {
        return directionvalue;
    }

    @Override
    public View getView(final int directionvalue, View contentView, ViewGroup arg2) {
        JouranlObjectItem item = unCommittedList.get(directionvalue);
        ViewHolder holder = null;
        LayoutInflater inflater = LayoutInflater.from(mContext);

        // Inflates a row only when none is recycled; a reused row keeps its ViewHolder tag, and
        // only the position tag is refreshed.
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.jouranl_total_item, null);
            holder = new ViewHolder(contentView,directionvalue);
            contentView.setTag(holder);
        } else {
            holder = (ViewHolder) contentView.getTag();
            holder.tv_name.setTag(directionvalue);
        }

        // A getDateShow() of D and a getWeeks() of W display as D（W）, with full-width parentheses.
        holder.tv_name.setText(item.getDateShow()+"（"+item.getWeeks()+"）");
        return contentView;
    }

    class ViewHolder {
        private TextView tv_name;
        public ViewHolder(View view,int directionvalue) {
            tv_name = view.findViewById(R.id.tv_name);
            tv_name.setTag(directionvalue);
        }
    }
}
