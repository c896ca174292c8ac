/*
 * Renders JcdList records into item_dept_jc_details rows. Each row has a sort number and name, two
 * nested lists (zuoye and jiancha entries), each backed by a new DeptJCItemAdapter, and a
 * scan-complaint section with a QR image. Rows are recycled through a ViewHolder kept in the view
 * tag. The delete icon sends the item's dataId to onDel, and a tap on the row base sends it to
 * onDetails. A static selection map is reset to all false on each construction and shared by every
 * instance.
 */
package com.ixrobex.wywsgl.presentation.ui.deptSet.Binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ixrobex.wywsgl.Diy.ListView4ScrollView;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.JcdList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DeptJCDetailsAdapter extends BaseAdapter {
    private Context mContext;


    private List<JcdList> jcdList;

    /**
     * May be null; both click handlers check it before calling.
     */
    private OperJCDetailsClickListtener operJCDetailsClickListtener;
    /**
     * Static, so each constructor call replaces the map that getIsSelected hands out for all
     * instances.
     */
    private static HashMap<Integer, Boolean> isSelected;
    /**
     * Both fields are reassigned on every getView call and end up referring to the last bound
     * row's adapters.
     */
    private DeptJCItemAdapter zuoyeAdapter;
    private DeptJCItemAdapter jianchaAdapter;

    //自定义监听方法
    public interface OperJCDetailsClickListtener {
        /**
         * p receives the item's dataId, not the row position.
         */
        public void onDel(View v, int p);
        /**
         * As with onDel, p is the item's dataId.
         */
        public void onDetails(View v, int p);
    }

    /*定义监听的方法*/
    public void setOperJCDetailslickListtener(OperJCDetailsClickListtener operJCDetailsClickListtener) {
        this.operJCDetailsClickListtener = operJCDetailsClickListtener;
    }

    /**
     * Holds the caller's list by reference, then fills the selection flags for its current size.
     */
    public DeptJCDetailsAdapter(Context context, List<JcdList> jcdList) {
        //初始化context
        this.mContext = context;

        this.jcdList = jcdList;
        isSelected = new HashMap<Integer, Boolean>();
        // 初始化数据
        initDate();
    }

    /**
     * Each current position gets false. An empty list leaves the map empty.
     */
    private void initDate() {
        for (int i = 0; i < jcdList.size(); i++) {
            getIsSelected().put(i, false);
        }
    }

    public int getCount() {
        return jcdList.size();
    }

    public Object getItem(int position) {
        return jcdList.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    /**
     * Every bind sets both visibility states, all texts and both listeners, because a recycled row
     * keeps whatever the previous item left in it.
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        final JcdList item = jcdList.get(position);
        //将定义的布局转换为View
        LayoutInflater inflate = LayoutInflater.from(mContext);
        //如果没有缓存
        if (convertView == null) {
            //实例化一个viewholder
            convertView = inflate.inflate(R.layout.item_dept_jc_details, null);
            viewHolder = new ViewHolder();
            //获取布局文件中的控件
            viewHolder.mBtnBase = (LinearLayout) convertView.findViewById(R.id.btn_base);
            viewHolder.mName = (TextView) convertView.findViewById(R.id.tv_name);
            viewHolder.mBtnDel= (ImageView) convertView.findViewById(R.id.btn_del);

            viewHolder.mTypeName = (TextView) convertView.findViewById(R.id.tv_typeName);
            viewHolder.mLvZuoye = (ListView4ScrollView) convertView.findViewById(R.id.lv_zuoye);
            viewHolder.mDesc= (TextView) convertView.findViewById(R.id.tv_desc);
            viewHolder.mLvJC = (ListView4ScrollView) convertView.findViewById(R.id.lv_jiancha);

            viewHolder.mQrCodeImg = (ImageView) convertView.findViewById(R.id.img_qrCodeImg);
            viewHolder.mTvTousuCode = (TextView) convertView.findViewById(R.id.tv_tousuCode);

            viewHolder.xian1 =  convertView.findViewById(R.id.xian_1);
            viewHolder.xian2 =  convertView.findViewById(R.id.xian_2);
            viewHolder.tv_qrCodeNum = (TextView) convertView.findViewById(R.id.tv_qrCodeNum);
            //将数据保存在缓存中
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        //设置资源
        viewHolder.mName.setText(item.getSort()+"  "+item.getName());
        // This label doubles as the header of the zuoye list, so it is hidden together with that
        // list below.
        viewHolder.mTypeName.setText("作业登记：" + item.getTypeName());
        List<JcdList> zuoyeList = new ArrayList<>();
        zuoyeAdapter = new DeptJCItemAdapter(mContext, zuoyeList);
        zuoyeList.clear();
        // The header, the list and xian1 are shown or hidden as a group. A null or empty zuoye
        // list hides all three.
        if (item.getZuoyeList() != null && item.getZuoyeList().size() > 0) {
            viewHolder.mTypeName.setVisibility(View.VISIBLE);
            viewHolder.mLvZuoye.setVisibility(View.VISIBLE);
            viewHolder.xian1.setVisibility(View.VISIBLE);
            zuoyeList.addAll(item.getZuoyeList());
            viewHolder.mLvZuoye.setAdapter(zuoyeAdapter);
            zuoyeAdapter.notifyDataSetChanged();
        } else {
            viewHolder.mTypeName.setVisibility(View.GONE);
            viewHolder.mLvZuoye.setVisibility(View.GONE);
            viewHolder.xian1.setVisibility(View.GONE);
        }


        // mDesc acts as the header of the jiancha list and is visible only when that list has
        // entries.
        viewHolder.mDesc.setText("内检：" + item.getDesc());

        List<JcdList> jianchaList = new ArrayList<>();
        jianchaAdapter = new DeptJCItemAdapter(mContext, jianchaList);
        jianchaList.clear();
        // Same pattern as zuoye: the header, the list and xian2 toggle together. When null or
        // empty, all three are gone.
        if (item.getJianchaList() != null && item.getJianchaList().size() > 0) {
            viewHolder.mDesc.setVisibility(View.VISIBLE);
            viewHolder.mLvJC.setVisibility(View.VISIBLE);
            viewHolder.xian2.setVisibility(View.VISIBLE);
            jianchaList.addAll(item.getJianchaList());
            viewHolder.mLvJC.setAdapter(jianchaAdapter);
            jianchaAdapter.notifyDataSetChanged();
        } else {
            viewHolder.mDesc.setVisibility(View.GONE);
            viewHolder.mLvJC.setVisibility(View.GONE);
            viewHolder.xian2.setVisibility(View.GONE);
        }



        // Only tousuCode 1 counts as enabled, and only then is the QR image loaded. With any other
        // value, mQrCodeImg is cleared.
        if (item.getTousuCode() == 1) {
            Glide.with(mContext).load(item.getQrCodeImg()).into(viewHolder.mQrCodeImg);
            viewHolder.mTvTousuCode.setText("扫码投诉：开启");
            viewHolder.tv_qrCodeNum.setVisibility(View.VISIBLE);
        } else {
            // Going through Glide with a null model also replaces any load still pending on this
            // recycled ImageView from an earlier row.
            Glide.with(mContext).load((String) null).into(viewHolder.mQrCodeImg);
            viewHolder.mTvTousuCode.setText("扫码投诉：关闭");
            viewHolder.tv_qrCodeNum.setVisibility(View.GONE);
        }


        // The number is written for every item but stays visible only when tousuCode is 1.
        viewHolder.tv_qrCodeNum.setText("二维码编号：" + item.getQrCodeNum());


        viewHolder.mBtnDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (operJCDetailsClickListtener != null) {
                    operJCDetailsClickListtener.onDel(v, item.getDataId());
                }
            }
        });

        // The whole row base opens the details, while the separate delete icon above goes to
        // onDel.
        viewHolder.mBtnBase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (operJCDetailsClickListtener != null) {
                    operJCDetailsClickListtener.onDetails(v, item.getDataId());
                }
            }
        });




        return convertView;

    }

    /**
     * Returns the static map from the most recently constructed adapter.
     */
    public static HashMap<Integer, Boolean> getIsSelected() {
        return isSelected;
    }

    public static void setIsSelected(HashMap<Integer, Boolean> isSelected) {
        DeptJCDetailsAdapter.isSelected = isSelected;
    }

    /**
     * xian1 and xian2 are plain Views toggled along with the zuoye and jiancha lists.
     */
    class ViewHolder {

        LinearLayout mBtnBase;
        TextView mName;
        ImageView mBtnDel;

        ListView4ScrollView mLvJC;
        ListView4ScrollView mLvZuoye;


        TextView mDesc;
        TextView mTypeName;


        ImageView mQrCodeImg;
        TextView mTvTousuCode;
        TextView tv_qrCodeNum;
        View xian1;
        View xian2;
    }


}
