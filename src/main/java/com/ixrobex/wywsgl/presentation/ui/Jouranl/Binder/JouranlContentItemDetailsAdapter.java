package com.ixrobex.wywsgl.presentation.ui.Jouranl.Binder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.JouranlTemplateItem;

import java.util.List;

/**
 * The written items of one report inside a card of the report list: "item name：" and the text
 * beside it, cut to a few lines (the full text is on the detail screen). Items left blank are
 * skipped, so the card shows only what was written.
 */
public class JouranlContentItemDetailsAdapter extends BaseAdapter {
    private List<JouranlTemplateItem> contentList;
    private Context mContext;

    public JouranlContentItemDetailsAdapter(Context mContext, List<JouranlTemplateItem> contentList) {
        this.mContext = mContext;
        this.contentList = contentList;
    }

    @Override
    public int getCount() {
        return contentList.size();
    }

    @Override
    public Object getItem(int position) {
        return contentList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View contentView, ViewGroup parent) {
        JouranlTemplateItem item = contentList.get(position);
        ViewHolder holder;
        if (contentView == null) {
            contentView = LayoutInflater.from(mContext).inflate(R.layout.jouranl_content_details_item, null);
            holder = new ViewHolder(contentView);
            contentView.setTag(holder);
        } else {
            holder = (ViewHolder) contentView.getTag();
        }
        holder.tv_name.setText(item.getItemName() + "：");
        if (TextUtils.isEmpty(item.getContent())) {
            holder.tv_content.setText("");
            holder.tv_name.setVisibility(View.GONE);
            holder.tv_content.setVisibility(View.GONE);
        } else {
            holder.tv_name.setVisibility(View.VISIBLE);
            holder.tv_content.setVisibility(View.VISIBLE);
            holder.tv_content.setText(item.getContent());
        }
        return contentView;
    }

    class ViewHolder {
        private TextView tv_name;
        private TextView tv_content;

        public ViewHolder(View view) {
            tv_name = view.findViewById(R.id.tv_name);
            tv_content = view.findViewById(R.id.tv_content);
        }
    }
}
