/*
 * Binds the options of one question to ListView rows, each with a text and a tick image. A row's
 * look depends only on the option's isChoose flag, so selection is changed on the list items,
 * after which the caller calls notifyDataSetChanged to redraw. Rows are recycled through a
 * ViewHolder kept in the view tag.
 */
package com.ixrobex.wywsgl.presentation.ui.train.Binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.OptionList;

import java.util.List;

/**
 * The options of the question being answered (ExamingActivity). A chosen option shows the ticked
 * box and coloured text; the screen flips the choice on a row tap and notifies this adapter.
 */
public class ExamingOptionAdapter extends BaseAdapter {
    private Context mContext;
    private List<OptionList> optionList;

    public ExamingOptionAdapter(Context context, List<OptionList> optionList) {
        this.mContext = context;
        this.optionList = optionList;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows.
        return optionList == null ? 0 : optionList.size();
    }

    @Override
    public Object getItem(int position) {
        return optionList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        OptionList item = optionList.get(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_exam_option, null);
            holder = new ViewHolder();
            holder.img_choose = convertView.findViewById(R.id.img_choose);
            holder.tv_name = convertView.findViewById(R.id.tv_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_name.setText(item.getName());
        // Each branch sets both the image and the text colour, so a recycled row never keeps the
        // mark or colour of the option it showed before; a chosen option gets choose_y and the
        // aqua colour, any other gets choose_n and black_1f.
        if (item.isChoose()) {
            holder.img_choose.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.choose_y));
            holder.tv_name.setTextColor(mContext.getResources().getColor(R.color.aqua));
        } else {
            holder.img_choose.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.choose_n));
            holder.tv_name.setTextColor(mContext.getResources().getColor(R.color.black_1f));
        }
        return convertView;
    }

    class ViewHolder {
        ImageView img_choose;
        TextView tv_name;
    }
}
