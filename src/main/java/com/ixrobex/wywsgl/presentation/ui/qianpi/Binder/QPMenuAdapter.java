/*
 * Binds each MenuList to an item_qp_menu row, reusing rows through a ViewHolder kept in the view's
 * tag. The name line shows the item's name, or an empty string when it is null. The second line
 * joins the names of getExamineUserList in list order, or shows a fixed text when that list is
 * null or empty.
 */
package com.ixrobex.wywsgl.presentation.ui.qianpi.Binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.KaoqinUserList;
import com.ixrobex.wywsgl.model.MenuList;

import java.util.List;

/**
 * Sign-off types on QPMenuActivity: the type's name and, for a fixed flow, its approval chain
 * ("A → B → C"); a type without preset approvers says that the applicant chooses them.
 */
public class QPMenuAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Must be non-null: getCount reads its size without a check.
     */
    private List<MenuList> list;

    public QPMenuAdapter(Context mContext, List<MenuList> list) {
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
        MenuList item = list.get(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_qp_menu, parent, false);
            holder = new ViewHolder();
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tv_examine = (TextView) convertView.findViewById(R.id.tv_examine);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // A null name shows as empty text rather than the word null.
        holder.tv_name.setText(item.getName() == null ? "" : item.getName());
        List<KaoqinUserList> users = item.getExamineUserList();
        // A null list and an empty list both take the else branch.
        if (users != null && users.size() > 0) {
            StringBuilder chain = new StringBuilder("审批人：");
            for (int i = 0; i < users.size(); i++) {
                // The arrow goes before every name but the first. For example, users A, B, C give
                // "审批人：A → B → C", and a single user gives "审批人：A" with no arrow.
                if (i > 0) {
                    chain.append(" → ");
                }
                chain.append(users.get(i).getName());
            }
            // Both branches set the text, so a recycled row never keeps another type's chain.
            holder.tv_examine.setText(chain.toString());
        } else {
            holder.tv_examine.setText("审批人由申请人选择");
        }
        return convertView;
    }

    class ViewHolder {
        TextView tv_name;
        TextView tv_examine;
    }
}
