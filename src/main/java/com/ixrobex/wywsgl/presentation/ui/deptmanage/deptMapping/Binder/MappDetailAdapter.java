package com.ixrobex.wywsgl.presentation.ui.deptmanage.deptMapping.Binder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixrobex.wywsgl.Diy.ListView4ScrollView;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.DataList;

import java.util.ArrayList;
import java.util.List;

/**
 * The project map: one row per post (岗位) with its name and, nested below, the checkpoints
 * (检查点) of that post with the staff linked to each. Tapping a checkpoint reports its dataId to
 * the OperDetailClickListener.
 */
public class MappDetailAdapter extends BaseAdapter {
    private Context mContext;
    private List<DataList> dataList;
    private MappDetailItemAdapter itemAdapter;
    private OperDetailClickListener operDetailClickListener;

    public MappDetailAdapter(Context context, List<DataList> dataList) {
        this.mContext = context;
        this.dataList = dataList;
    }

    @Override
    public int getCount() {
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_mapp_detail, null);
            holder = new ViewHolder();
            holder.tv_gwName = (TextView) convertView.findViewById(R.id.tv_gwName);
            holder.tv_jcd_no = (TextView) convertView.findViewById(R.id.tv_jcd_no);
            holder.lv_jcd = (ListView4ScrollView) convertView.findViewById(R.id.lv_jcd);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The post's name comes as gwName; name is the fallback.
        holder.tv_gwName.setText(TextUtils.isEmpty(item.getGwName()) ? item.getName() : item.getGwName());

        // A fresh list and nested adapter per bind, so a recycled row shows only this post's
        // checkpoints.
        final List<DataList> jcdList = new ArrayList<>();
        if (item.getDataList() != null && item.getDataList().size() > 0) {
            jcdList.addAll(item.getDataList());
            holder.lv_jcd.setVisibility(View.VISIBLE);
            holder.tv_jcd_no.setVisibility(View.GONE);
            itemAdapter = new MappDetailItemAdapter(mContext, jcdList);
            holder.lv_jcd.setAdapter(itemAdapter);
            itemAdapter.notifyDataSetChanged();
        } else {
            holder.lv_jcd.setVisibility(View.GONE);
            holder.tv_jcd_no.setVisibility(View.VISIBLE);
        }
        // position2 indexes this post's checkpoints, captured from this bind.
        holder.lv_jcd.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position2, long id) {
                if (operDetailClickListener != null) {
                    operDetailClickListener.onDetail(view, jcdList.get(position2).getDataId());
                }
            }
        });
        return convertView;
    }

    class ViewHolder {
        TextView tv_gwName, tv_jcd_no;
        ListView4ScrollView lv_jcd;
    }

    /**
     * 查看检查点详情的接口回调
     */
    public interface OperDetailClickListener {
        void onDetail(View view, int targetId);
    }

    public void setOperDetailClickListener(OperDetailClickListener operDetailClickListener) {
        this.operDetailClickListener = operDetailClickListener;
    }
}
