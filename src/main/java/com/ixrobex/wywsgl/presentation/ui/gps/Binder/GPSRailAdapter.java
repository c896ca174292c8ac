/*
 * Binds a list of DataList rails to item_gps_rail rows, reusing each inflated row through a
 * ViewHolder kept in the view's tag. Edit and delete taps go to a single registered listener, with
 * the dataId of the rail the row showed when it was bound. The delete path first opens a
 * SelfDialog and calls onDel only after its confirm button is pressed. The listener field is read
 * when a click fires, so it may be set after the adapter is attached. With no listener, edit does
 * nothing and delete opens no dialog.
 */
package com.ixrobex.wywsgl.presentation.ui.gps.Binder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixrobex.wywsgl.Diy.SelfDialog;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.DataList;

import java.util.List;

/**
 * Description :GPS设备的电子围栏列表Adapter（ListView4ScrollView）。每行：围栏名称（name）、
 * 说明（desc，例如范围或地址），以及编辑、删除按钮；删除先经确认框。
 * 回调里传的是围栏的 dataId。
 */
public class GPSRailAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Held by reference, so a caller that changes this list must call notifyDataSetChanged for the
     * ListView to redraw.
     */
    private List<DataList> dataLists;
    /**
     * Null until setOperGPSClickClistener runs; both click handlers check it at click time.
     */
    private OperGPSClickClistener operGPSClickClistener;

    public GPSRailAdapter(Context mContext, List<DataList> dataLists) {
        this.mContext = mContext;
        this.dataLists = dataLists;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the ListView asks getView for no row.
        return dataLists == null ? 0 : dataLists.size();
    }

    @Override
    public Object getItem(int position) {
        return dataLists.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable when the list is reordered.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Final so the click listeners below can capture this row's rail.
        final DataList dataList = dataLists.get(position);
        ViewHolder viewHolder;
        if (convertView == null) {
            // Passing the parent with attachToRoot false applies the row's layout params without
            // adding it to the list.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_gps_rail, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            viewHolder.tv_desc = (TextView) convertView.findViewById(R.id.tv_desc);
            viewHolder.btn_edit = (TextView) convertView.findViewById(R.id.btn_rail_edit);
            viewHolder.btn_del = (TextView) convertView.findViewById(R.id.btn_rail_del);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.tv_name.setText(dataList.getName());
        // Null and empty desc are both hidden; the VISIBLE below is needed because a recycled row
        // may have been hidden.
        if (TextUtils.isEmpty(dataList.getDesc())) {
            viewHolder.tv_desc.setVisibility(View.GONE);
        } else {
            viewHolder.tv_desc.setText(dataList.getDesc());
            viewHolder.tv_desc.setVisibility(View.VISIBLE);
        }
        // Listeners are set on every bind so they carry this row's rail, not a recycled row's.
        viewHolder.btn_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (operGPSClickClistener != null) {
                    operGPSClickClistener.onEdit(v, dataList.getDataId());
                }
            }
        });
        viewHolder.btn_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Returning here skips the dialog, since a confirmed delete would have no one to
                // report to.
                if (operGPSClickClistener == null) {
                    return;
                }
                final SelfDialog selfDialog = new SelfDialog(mContext);
                selfDialog.setTitle("确定删除该围栏");
                // A null or empty name gives the dialog an empty message.
                selfDialog.setMessage(TextUtils.isEmpty(dataList.getName()) ? "" : dataList.getName());
                selfDialog.setYesOnclickListener("删除", new SelfDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        // The dialog is dismissed before onDel runs.
                        selfDialog.dismiss();
                        // v is the delete button that opened the dialog, not a view of the dialog.
                        operGPSClickClistener.onDel(v, dataList.getDataId());
                    }
                });
                selfDialog.show();
            }
        });
        return convertView;
    }

    class ViewHolder {
        TextView tv_name;
        TextView tv_desc;
        TextView btn_edit;
        TextView btn_del;
    }

    public void setOperGPSClickClistener(OperGPSClickClistener operGPSClickClistener) {
        this.operGPSClickClistener = operGPSClickClistener;
    }

    //点击item事件回调，供Activity调用
    public interface OperGPSClickClistener {
        void onDel(View v, int dataId);

        void onEdit(View v, int dataId);
    }
}
