package com.ixrobex.wywsgl.presentation.ui.kaoqinManage.Binder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.DataList;

import java.util.List;

/**
 * The attendance machines of a department on the punch-record screen (KaoqinDaKaActivity). One row
 * per machine: its name, its place, the time of its latest punch and how many punches it holds.
 * Tapping a row reports the machine's dataId, which the screen sends on as the deviceId of the
 * punch-detail screen.
 */
public class KQJDakaAdapter extends BaseAdapter {
    private Context mContext;
    private List<DataList> dataList;
    private OperKQDetailsClickListtener operKQDetailsClickListtener;

    public KQJDakaAdapter(Context context, List<DataList> lst) {
        this.mContext = context;
        this.dataList = lst;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int i) {
        return dataList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        final DataList bean = dataList.get(i);
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_kqj_daka, null);
            viewHolder = new ViewHolder();
            viewHolder.ly_base = (LinearLayout) convertView.findViewById(R.id.ly_base);
            viewHolder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            viewHolder.tv_desc = (TextView) convertView.findViewById(R.id.tv_desc);
            viewHolder.tv_timeStr = (TextView) convertView.findViewById(R.id.tv_timeStr);
            viewHolder.tv_sum = (TextView) convertView.findViewById(R.id.tv_sum);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.tv_name.setText(bean.getName());
        if (TextUtils.isEmpty(bean.getDesc())) {
            viewHolder.tv_desc.setVisibility(View.GONE);
        } else {
            viewHolder.tv_desc.setVisibility(View.VISIBLE);
            viewHolder.tv_desc.setText("位置：" + bean.getDesc());
        }
        // A machine with no punch yet has no time: the line says so instead of staying blank.
        if (TextUtils.isEmpty(bean.getTimeStr())) {
            viewHolder.tv_timeStr.setText("最近打卡：暂无");
        } else {
            viewHolder.tv_timeStr.setText("最近打卡：" + bean.getTimeStr());
        }
        viewHolder.tv_sum.setText("打卡记录：" + bean.getSum() + "条");

        // Set on every bind so that the click reports the machine now shown in this row.
        viewHolder.ly_base.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (operKQDetailsClickListtener != null) {
                    operKQDetailsClickListtener.onDetails(view, bean.getDataId());
                }
            }
        });
        return convertView;
    }

    public void setOperKQDetailsClickListtener(OperKQDetailsClickListtener listener) {
        this.operKQDetailsClickListtener = listener;
    }

    /**
     * deviceId is the dataId of the machine whose row was tapped.
     */
    public interface OperKQDetailsClickListtener {
        void onDetails(View v, int deviceId);
    }

    class ViewHolder {
        private LinearLayout ly_base;
        private TextView tv_name;
        private TextView tv_desc;
        private TextView tv_timeStr;
        private TextView tv_sum;
    }
}
