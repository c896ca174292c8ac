package com.ixrobex.wywsgl.presentation.ui.Jouranl.Binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.NameList;

import java.util.List;

/**
 * Grid of score grades in the scoring dialog of the report screens. Each cell shows its count as
 * "N分"; the grade marked chosen takes the highlighted button style, the others the grey one.
 * The list is the caller's own, refilled by the caller before notifyDataSetChanged.
 */
public class JouranlScoreAdapter extends BaseAdapter {
    private List<NameList> scoreList;
    private Context mContext;

    public JouranlScoreAdapter(Context mContext, List<NameList> scoreList) {
        this.mContext = mContext;
        this.scoreList = scoreList;
    }

    @Override
    public int getCount() {
        return scoreList.size();
    }

    @Override
    public Object getItem(int position) {
        return scoreList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View contentView, ViewGroup parent) {
        NameList item = scoreList.get(position);
        ViewHolder holder;
        if (contentView == null) {
            contentView = LayoutInflater.from(mContext).inflate(R.layout.jouranl_score_item, null);
            holder = new ViewHolder(contentView);
            contentView.setTag(holder);
        } else {
            holder = (ViewHolder) contentView.getTag();
        }
        holder.tv_name.setText(item.getCount() + "分");
        // Style is set on every bind, since a recycled cell may carry the other state.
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
