package com.ixrobex.wywsgl.presentation.ui.qingjia.Binder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.RenshiList;

import java.util.List;

/**
 * People of one department for the leave screen's person picker (ChooseActivity): avatar, name
 * and a check mark that follows each row's isChoose flag (single choice, set by the screen).
 */
public class AddChooseAdapter extends BaseAdapter {
    private Context mContext;
    private List<RenshiList> renshiList;

    public AddChooseAdapter(Context mContext, List<RenshiList> renshiList) {
        this.mContext = mContext;
        this.renshiList = renshiList;
    }

    @Override
    public int getCount() {
        return renshiList.size();
    }

    @Override
    public Object getItem(int position) {
        return renshiList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RenshiList item = renshiList.get(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_qingjia_choose_user, parent, false);
            holder = new ViewHolder();
            holder.img_head = (ImageView) convertView.findViewById(R.id.img_head);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tv_deptName = (TextView) convertView.findViewById(R.id.tv_deptName);
            holder.img_status = (ImageView) convertView.findViewById(R.id.img_status);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Sex 1 gets the man placeholder, anything else the woman one; a non-empty avatar URL
        // then loads over it.
        Glide.with(mContext).load(item.getSex() == 1 ? R.mipmap.man : R.mipmap.woman).into(holder.img_head);
        if (!TextUtils.isEmpty(item.getAvatarImg())) {
            Glide.with(mContext).load(item.getAvatarImg()).into(holder.img_head);
        }
        // Person rows carry realName; name is the fallback.
        String name = !TextUtils.isEmpty(item.getRealName()) ? item.getRealName() : item.getName();
        holder.tv_name.setText(name == null ? "" : name);
        holder.tv_deptName.setText(item.getDeptName() == null ? "" : item.getDeptName());
        holder.img_status.setImageResource(item.isChoose() ? R.mipmap.choose_y : R.mipmap.choose_n);
        return convertView;
    }

    class ViewHolder {
        ImageView img_head;
        TextView tv_name;
        TextView tv_deptName;
        ImageView img_status;
    }
}
