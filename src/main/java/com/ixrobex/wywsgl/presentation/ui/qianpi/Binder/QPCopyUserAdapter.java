package com.ixrobex.wywsgl.presentation.ui.qianpi.Binder;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.KaoqinUserList;

import java.util.List;

/**
 * Grid of the people already chosen on the sign-off user pickers (CC recipients or approvers).
 * A person with isChooseStatus 1 can be removed with a tap and shows the remove mark; any other
 * status (2: fixed while the request is under review) is shown greyed and stays.
 */
public class QPCopyUserAdapter extends BaseAdapter {
    private Context mContext;
    private List<KaoqinUserList> userList;

    public QPCopyUserAdapter(Context mContext, List<KaoqinUserList> userList) {
        this.mContext = mContext;
        this.userList = userList;
    }

    @Override
    public int getCount() {
        return userList.size();
    }

    @Override
    public Object getItem(int position) {
        return userList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        KaoqinUserList item = userList.get(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_qp_copy_user, parent, false);
            holder = new ViewHolder();
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.img_del = (ImageView) convertView.findViewById(R.id.img_del);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_name.setText(item.getName() == null ? "" : item.getName());
        if (item.getIsChooseStatus() == 1) {
            holder.img_del.setVisibility(View.VISIBLE);
            holder.tv_name.setTextColor(Color.parseColor("#333333"));
        } else {
            holder.img_del.setVisibility(View.GONE);
            holder.tv_name.setTextColor(Color.parseColor("#999999"));
        }
        return convertView;
    }

    class ViewHolder {
        TextView tv_name;
        ImageView img_del;
    }
}
