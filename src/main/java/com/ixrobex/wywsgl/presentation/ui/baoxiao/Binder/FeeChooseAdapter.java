package com.ixrobex.wywsgl.presentation.ui.baoxiao.Binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.contacts.sortlistview.SortModel;
import com.ixrobex.wywsgl.R;

import java.util.List;

/**
 * Project picker rows of FeeChooseActivity, sorted by the first pinyin letter. The first row of
 * each letter shows that letter as a heading, and the side bar jumps through
 * getPositionForSection. The check mark follows each row's ischoose flag.
 */
public class FeeChooseAdapter extends BaseAdapter {
    private Context mContext;
    private List<SortModel> list;

    public FeeChooseAdapter(Context mContext, List<SortModel> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SortModel item = list.get(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_fee_choose, parent, false);
            holder = new ViewHolder();
            holder.tv_catalog = (TextView) convertView.findViewById(R.id.tv_catalog);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.img_choose = (ImageView) convertView.findViewById(R.id.img_choose);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // A row opens a new letter group when it is the first row with its letter.
        int section = getSectionForPosition(position);
        if (position == getPositionForSection(section)) {
            holder.tv_catalog.setVisibility(View.VISIBLE);
            holder.tv_catalog.setText(item.getSortLetters());
        } else {
            holder.tv_catalog.setVisibility(View.GONE);
        }
        holder.tv_name.setText(item.getName() == null ? "" : item.getName());
        holder.img_choose.setImageResource(item.isIschoose() ? R.mipmap.choose_y : R.mipmap.choose_n);
        return convertView;
    }

    /**
     * The letter (as a char value) of the row at position, e.g. 'A'; 0 when the row has none.
     */
    public int getSectionForPosition(int position) {
        String letters = list.get(position).getSortLetters();
        return (letters == null || letters.isEmpty()) ? 0 : letters.charAt(0);
    }

    /**
     * The first row whose letter is section (compared upper-case), or -1 when no row has it.
     */
    public int getPositionForSection(int section) {
        for (int i = 0; i < getCount(); i++) {
            String letters = list.get(i).getSortLetters();
            if (letters != null && !letters.isEmpty() && Character.toUpperCase(letters.charAt(0)) == section) {
                return i;
            }
        }
        return -1;
    }

    class ViewHolder {
        TextView tv_catalog;
        TextView tv_name;
        ImageView img_choose;
    }
}
