/*
 * Binds each DataList in the given list to an item_mapp_detail_jcd row. The row shows the
 * checkpoint name, taken from jcdName or else name, and one line built from the realName of every
 * user in userList. A ViewHolder in the row's tag keeps the two text views, and both are rewritten
 * on every bind.
 */
package com.ixrobex.wywsgl.presentation.ui.deptmanage.deptMapping.Binder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.DataList;
import com.ixrobex.wywsgl.model.UserItem;

import java.util.List;

/**
 * The checkpoints (检查点) of one post in the project map: the checkpoint's name and the names of
 * the staff linked to it, or a hint when none is linked.
 */
public class MappDetailItemAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Kept as passed; a null list shows no rows.
     */
    private List<DataList> dataList;

    public MappDetailItemAdapter(Context context, List<DataList> dataList) {
        this.mContext = context;
        this.dataList = dataList;
    }

    @Override
    public int getCount() {
        // A null list reports zero, so getItem and getView, which do not check for null, are never
        // called.
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        final DataList item = dataList.get(position);
        if (convertView == null) {
            // Inflate only for a new row; a recycled one supplies its holder through the tag.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_mapp_detail_jcd, null);
            holder = new ViewHolder();
            holder.tv_jcdName = (TextView) convertView.findViewById(R.id.tv_jcdName);
            holder.tv_users = (TextView) convertView.findViewById(R.id.tv_users);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // jcdName is used when non-empty; null or "" falls back to name.
        holder.tv_jcdName.setText(TextUtils.isEmpty(item.getJcdName()) ? item.getName() : item.getJcdName());

        // Names joined with "、", e.g. two users give "张三、李四".
        StringBuilder names = new StringBuilder();
        // A null userList is skipped and ends in the hint below, the same as an empty one.
        List<UserItem> users = item.getUserList();
        if (users != null) {
            for (UserItem user : users) {
                // The separator is added only once something has been written, so no line starts
                // with "、". A first user with an empty realName means the second name gets no
                // separator either.
                if (names.length() > 0) {
                    names.append("、");
                }
                // StringBuilder appends a null realName as the text "null".
                names.append(user.getRealName());
            }
        }
        // Also empty when every user's realName was "". For example, a single user with realName
        // "" shows the hint.
        if (names.length() == 0) {
            holder.tv_users.setText("未关联人员");
        } else {
            holder.tv_users.setText(names.toString());
        }
        return convertView;
    }

    class ViewHolder {
        TextView tv_jcdName, tv_users;
    }
}
