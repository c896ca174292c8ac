/*
 * Binds a List<NameList> to item_bm_chooseed rows, reusing recycled rows through a ViewHolder kept
 * in the view's tag. Each bind sets the name, shows or hides the description, and attaches a new
 * click listener to the delete button. The adapter never edits the list; it only reports the
 * dataId, so removing the person is left to whoever holds the list. The listener field is read
 * when the button is pressed, so setOperBMCClickClistener may be called before or after the rows
 * are drawn.
 */
package com.ixrobex.wywsgl.presentation.ui.bumen.Binder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.NameList;

import java.util.List;

/**
 * The people already set as responsible: name and post, with a delete button that reports the
 * person's dataId through OperBMCClickClistener.
 */
public class BMUserChooseedAdapter extends BaseAdapter {
    private Context mContext;
    private List<NameList> dataList;
    private OperBMCClickClistener operBMCClickClistener;

    public BMUserChooseedAdapter(Context context, List<NameList> list) {
        this.mContext = context;
        this.dataList = list;
    }

    @Override
    public int getCount() {
        // A null list means zero rows, and getView is then never called.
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
        final NameList item = dataList.get(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_bm_chooseed, null);
            holder = new ViewHolder();
            holder.tv_name = convertView.findViewById(R.id.tv_name);
            holder.tv_desc = convertView.findViewById(R.id.tv_desc);
            holder.btn_del = convertView.findViewById(R.id.btn_del);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_name.setText(item.getName());
        // A null or empty desc hides the line with GONE, so it takes no space. The VISIBLE branch
        // is needed so a recycled row that was hidden shows its text again.
        if (TextUtils.isEmpty(item.getDesc())) {
            holder.tv_desc.setVisibility(View.GONE);
        } else {
            holder.tv_desc.setVisibility(View.VISIBLE);
            holder.tv_desc.setText(item.getDesc());
        }
        // A new listener on every bind captures this row's item, so a recycled button reports the
        // person now shown, not the one the view was first made for.
        holder.btn_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, the tap does nothing.
                if (operBMCClickClistener != null) {
                    operBMCClickClistener.onDel(v, item.getDataId());
                }
            }
        });
        return convertView;
    }

    class ViewHolder {
        TextView tv_name;
        TextView tv_desc;
        TextView btn_del;
    }

    public interface OperBMCClickClistener {
        /**
         * delId carries the NameList's dataId, not the row position.
         */
        void onDel(View view, int delId);
    }

    public void setOperBMCClickClistener(OperBMCClickClistener operBMCClickClistener) {
        this.operBMCClickClistener = operBMCClickClistener;
    }
}
