/*
 * Binds a caller-owned list of TypeList entries to grid cells, one text cell per type showing its
 * name. getView inflates a cell only when the grid offers no recycled one, and caches its text
 * view in a ViewHolder stored as the view tag. Every bind then rewrites the name, the text colour
 * and the background from isChoose(). The adapter never changes the list or the chosen flags
 * itself, so the caller updates them and calls notifyDataSetChanged to redraw.
 */
package com.ixrobex.wywsgl.presentation.ui.Jouranl.Binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.TypeList;

import java.util.List;

/**
 * Grid of report types (daily, weekly, monthly ...) in the report search screen. The cell of the
 * type marked chosen is highlighted; the screen keeps at most one chosen.
 */
public class JouranlSearchTypeAdapter extends BaseAdapter {
    /**
     * Held by reference as passed to the constructor, so its size and order are exactly what the
     * grid shows.
     */
    private List<TypeList> typeList;
    private Context mContext;

    public JouranlSearchTypeAdapter(Context mContext, List<TypeList> typeList) {
        this.mContext = mContext;
        this.typeList = typeList;
    }

    @Override
    public int getCount() {
        return typeList.size();
    }

    @Override
    public Object getItem(int position) {
        return typeList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View contentView, ViewGroup parent) {
        TypeList item = typeList.get(position);
        ViewHolder holder;
        if (contentView == null) {
            contentView = LayoutInflater.from(mContext).inflate(R.layout.jouranl_search_type_item, null);
            holder = new ViewHolder(contentView);
            contentView.setTag(holder);
        } else {
            holder = (ViewHolder) contentView.getTag();
        }
        holder.tv_name.setText(item.getName());
        // Both branches set colour and background, so a recycled cell that was highlighted for
        // another type is reset to grey.
        if (item.isChoose()) {
            holder.tv_name.setTextColor(mContext.getResources().getColor(R.color.white));
            holder.tv_name.setBackground(mContext.getResources().getDrawable(R.drawable.btn_shape_sumbit_jouranl));
        } else {
            holder.tv_name.setTextColor(mContext.getResources().getColor(R.color.black_1f));
            holder.tv_name.setBackground(mContext.getResources().getDrawable(R.drawable.btn_shape_jouranl_gray));
        }
        return contentView;
    }

    class ViewHolder {
        private TextView tv_name;

        public ViewHolder(View view) {
            tv_name = view.findViewById(R.id.tv_name);
        }
    }
}
