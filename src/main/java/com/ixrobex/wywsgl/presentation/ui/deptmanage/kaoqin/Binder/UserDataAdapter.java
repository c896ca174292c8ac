/*
 * An Android list adapter that draws one row per KaoqinUserList. Each row holds a nested list of
 * clock records, a set of text cells with time totals and counts, and divider views next to those
 * cells. On every bind, getView fills the cells from the bean's getWorkSum values and then shows
 * or hides each cell from the static flags on AppContext. It also re-registers click listeners
 * that forward the row's bean to an OperMonthClick callback, tagged with a type code. A static
 * isSelected map is shared by every instance and is rebuilt by each constructor.
 */
package com.ixrobex.wywsgl.presentation.ui.deptmanage.kaoqin.Binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixrobex.wywsgl.Diy.ListView4ScrollView;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.application.AppContext;
import com.ixrobex.wywsgl.model.ClockList;
import com.ixrobex.wywsgl.model.KaoqinUserList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 *用户的数据
 */
public class UserDataAdapter extends BaseAdapter {
    /**
     * Used only to get a LayoutInflater and to build the nested clock-record adapters.
     */
    private Context mContext;
    /**
     * The backing list is held by reference; getCount, getItem and getView all read it directly,
     * so it must not be null.
     */
    private List<KaoqinUserList> list;
    /**
     * Static, so one map is shared by every UserDataAdapter; each new instance replaces it with a
     * fresh map, and the most recently constructed adapter's map is what getIsSelected returns.
     */
    private static HashMap<Integer, Boolean> isSelected;
    /**
     * The field has the same name as the callback interface type; in expressions such as the null
     * checks in getView, the name resolves to this field. It stays null until setOperMonthClick is
     * called.
     */
    private OperMonthClick OperMonthClick;

    //打卡记录适配器
    private DakaRecordAdapter dakaRecordAdapter;

    /**
     *
     * 构造方法
     *
     */

    public UserDataAdapter(Context mContext, List<KaoqinUserList> list) {
        // Assigning the static map through this still replaces the map for every instance, so the
        // map must be built before initDate fills it.
        this.mContext = mContext;
        this.list = list;
        this.isSelected = new HashMap<Integer, Boolean>();
        // 初始化数据
        initDate();
    }

    /**
     * Seeds one false entry per position of the list given at construction; for three users the
     * keys are 0, 1 and 2. updateListView does not reseed it, so the keys keep the size from
     * construction.
     */
    private void initDate() {
        for (int i = 0; i < list.size(); i++) {
            //添加到hashmap中
            getIsSelected().put(i, false);
        }
    }

    // 更新ListView的方法
    public void updateListView(List<KaoqinUserList> list) {
        // Only the reference is swapped before the redraw; the selection map is left as it was.
        this.list = list;
        //数据的变化
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {

        //集合的长度
        return list.size();
    }

    @Override
    public Object getItem(int position) {

        //集合中的某个对象
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {

        // The position doubles as the id, so an id names a slot rather than a particular user once
        // the list is replaced.
        return position;
    }

    @Override
    public View getView(final int IsPosition, View convertView, ViewGroup parent) {
        // Both the bean and the position are final so that the anonymous listeners created below
        // can capture them for this particular bind.
        final KaoqinUserList bean = list.get(IsPosition);
        final ViewHolder viewHolder;

        // Views are inflated and looked up only for a new row; a recycled row reuses the holder
        // stored in its tag.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            // With a null parent, layout parameters on the root of the inflated layout are not
            // applied.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.user_listview_concent, null);
            viewHolder.ly_31 = (LinearLayout)convertView.findViewById(R.id.ly_31);
            viewHolder.lv_31 = (ListView4ScrollView)convertView.findViewById(R.id.lv_31);
            viewHolder.tv_32 = (TextView) convertView.findViewById(R.id.tv_32);
            viewHolder.tv_33 = (TextView) convertView.findViewById(R.id.tv_33);
            viewHolder.tv_34 = (TextView) convertView.findViewById(R.id.tv_34);
            viewHolder.tv_35 = (TextView) convertView.findViewById(R.id.tv_35);
            viewHolder.tv_36 = (TextView) convertView.findViewById(R.id.tv_36);
            viewHolder.tv_37 = (TextView) convertView.findViewById(R.id.tv_37);
            viewHolder.tv_38 = (TextView) convertView.findViewById(R.id.tv_38);
            viewHolder.tv_39 = (TextView) convertView.findViewById(R.id.tv_39);
            viewHolder.tv_40 = (TextView) convertView.findViewById(R.id.tv_40);
            viewHolder.tv_41 = (TextView) convertView.findViewById(R.id.tv_41);
            viewHolder.xian31 = (View) convertView.findViewById(R.id.xian31);
            viewHolder.xian32 = (View) convertView.findViewById(R.id.xian32);
            viewHolder.xian33 = (View) convertView.findViewById(R.id.xian33);
            viewHolder.xian34 = (View) convertView.findViewById(R.id.xian34);
            viewHolder.xian35 = (View) convertView.findViewById(R.id.xian35);
            viewHolder.xian36 = (View) convertView.findViewById(R.id.xian36);
            viewHolder.xian37 = (View) convertView.findViewById(R.id.xian37);
            viewHolder.xian38 = (View) convertView.findViewById(R.id.xian38);
            viewHolder.xian39 = (View) convertView.findViewById(R.id.xian39);
            viewHolder.xian40 = (View) convertView.findViewById(R.id.xian40);
            viewHolder.xian41 = (View) convertView.findViewById(R.id.xian41);
            viewHolder.img_sr = (ImageView)convertView.findViewById(R.id.img_sr);
            viewHolder.fl32 = (FrameLayout) convertView.findViewById(R.id.fl32);
            viewHolder.img_tis = (ImageView)convertView.findViewById(R.id.img_tis);
            viewHolder.fl39 = (FrameLayout) convertView.findViewById(R.id.fl39);
            // Storing the holder in the tag is what lets the else branch skip every findViewById
            // on reuse.
            convertView.setTag(viewHolder);
        } else {
            //converview的存储
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // A fresh record list and nested adapter are made on every bind, so the dakaRecordAdapter
        // field ends up holding the adapter of whichever row was bound most recently.
        List<ClockList> clock = new ArrayList<ClockList>();
        dakaRecordAdapter = new DakaRecordAdapter(mContext, clock);

        /****************给ViewHolder中的控件赋值开始**************************/

        //打卡数据列表
        if (bean.getClockList()!= null){
            viewHolder.lv_31.setVisibility(View.VISIBLE);
            // The records are copied into the list given to the nested adapter after that adapter
            // is built, which is why notifyDataSetChanged follows once it is attached.
            clock.addAll(bean.getClockList());
            viewHolder.lv_31.setAdapter(dakaRecordAdapter);
            dakaRecordAdapter.notifyDataSetChanged();
        }else{
            // With no record list, the nested list is only hidden, and a recycled row keeps
            // whatever adapter it had before.
            viewHolder.lv_31.setVisibility(View.GONE);
        }


        //出勤天数
        if (bean.getWorkSum11() == 0 && bean.getWorkSum12() == 0){
            // Attendance is the only paired cell that shows "0小时" when both values are zero; the
            // other paired cells become empty.
            viewHolder.tv_32.setText("0小时");
        }else {
            if (bean.getWorkSum12() == 0){
                viewHolder.tv_32.setText(bean.getWorkSum11()+"小时");
            }else if (bean.getWorkSum11() == 0){
                viewHolder.tv_32.setText(bean.getWorkSum12()+"分钟");
            }else{
                viewHolder.tv_32.setText(bean.getWorkSum11()+"小时"+bean.getWorkSum12()+"分钟");
            }
        }

        //请假天数
        if (bean.getWorkSum31() == 0 && bean.getWorkSum32() == 0){
            viewHolder.tv_33.setText("");
        }else {
            if (bean.getWorkSum32() == 0){
                viewHolder.tv_33.setText(bean.getWorkSum31()+"小时");
            }else if (bean.getWorkSum31() == 0){
                viewHolder.tv_33.setText(bean.getWorkSum32()+"分钟");
            }else{
                viewHolder.tv_33.setText(bean.getWorkSum31()+"小时"+bean.getWorkSum32()+"分钟");
            }
        }

        //旷工天数
        if (bean.getWorkSum91() == 0 && bean.getWorkSum92() == 0){
            viewHolder.tv_40.setText("");
        }else {
            if (bean.getWorkSum92() == 0){
                viewHolder.tv_40.setText(bean.getWorkSum91()+"小时");
            }else if (bean.getWorkSum91() == 0){
                viewHolder.tv_40.setText(bean.getWorkSum92()+"分钟");
            }else{
                viewHolder.tv_40.setText(bean.getWorkSum91()+"小时"+bean.getWorkSum92()+"分钟");
            }
        }


        //迟到
        if (bean.getWorkSum8() == 0){
            viewHolder.tv_34.setText("");
        }else{
            viewHolder.tv_34.setText(bean.getWorkSum8()+"分钟");
        }

        //早退
        if (bean.getWorkSum10() == 0){
            viewHolder.tv_41.setText("");
        }else{
            viewHolder.tv_41.setText(bean.getWorkSum10()+"分钟");
        }

        //调休天数
        if (bean.getWorkSum41() == 0 && bean.getWorkSum42() == 0){
            viewHolder.tv_35.setText("");
        }else {
            if (bean.getWorkSum42() == 0){
                viewHolder.tv_35.setText(bean.getWorkSum41()+"小时");
            }else if (bean.getWorkSum41() == 0){
                viewHolder.tv_35.setText(bean.getWorkSum42()+"分钟");
            }else{
                viewHolder.tv_35.setText(bean.getWorkSum41()+"小时"+bean.getWorkSum42()+"分钟");
            }
        }

        //加班天数
        if (bean.getWorkSum21() == 0 && bean.getWorkSum22() == 0){
            viewHolder.tv_36.setText("");
        }else {
            if (bean.getWorkSum22() == 0){
                viewHolder.tv_36.setText(bean.getWorkSum21()+"小时");
            }else if (bean.getWorkSum21() == 0){
                viewHolder.tv_36.setText(bean.getWorkSum22()+"分钟");
            }else{
                viewHolder.tv_36.setText(bean.getWorkSum21()+"小时"+bean.getWorkSum22()+"分钟");
            }
        }

        //法定加班天数
        if (bean.getWorkSum71() == 0 && bean.getWorkSum72() == 0){
            viewHolder.tv_37.setText("");
        }else {
            if (bean.getWorkSum72() == 0){
                viewHolder.tv_37.setText(bean.getWorkSum71()+"小时");
            }else if (bean.getWorkSum71() == 0){
                viewHolder.tv_37.setText(bean.getWorkSum72()+"分钟");
            }else{
                viewHolder.tv_37.setText(bean.getWorkSum71()+"小时"+bean.getWorkSum72()+"分钟");
            }
        }

        //定岗天数
        if (bean.getWorkSum51() == 0 && bean.getWorkSum52() == 0){
            viewHolder.tv_38.setText("");
        }else {
            if (bean.getWorkSum52() == 0){
                viewHolder.tv_38.setText(bean.getWorkSum51()+"小时");
            }else if (bean.getWorkSum51() == 0){
                viewHolder.tv_38.setText(bean.getWorkSum52()+"分钟");
            }else{
                viewHolder.tv_38.setText(bean.getWorkSum51()+"小时"+bean.getWorkSum52()+"分钟");
            }
        }

        //记件总数
        if (bean.getWorkSum6() == 0){
            viewHolder.tv_39.setText("");
        }else{
            // The piece count is shown as a plain number with a prefix, with no hour or minute
            // split.
            viewHolder.tv_39.setText("总数:" + bean.getWorkSum6());
        }

        /****************给ViewHolder中的控件赋值结束**************************/

        //判断展示几项
        if (AppContext.Daka > 0){//打卡数据
            // ly_31 is the container toggled for the whole clock-record section, together with its
            // divider xian31.
            viewHolder.ly_31.setVisibility(View.VISIBLE);
            viewHolder.xian31.setVisibility(View.VISIBLE);
        }else{
            viewHolder.ly_31.setVisibility(View.GONE);
            viewHolder.xian31.setVisibility(View.GONE);
        }

        if (AppContext.Chuqin != 0 ){ //出勤单位
            viewHolder.tv_32.setVisibility(View.VISIBLE);
            viewHolder.xian32.setVisibility(View.VISIBLE);
            // fl32 is hidden and shown together with the attendance cell and its divider.
            viewHolder.fl32.setVisibility(View.VISIBLE);
        }else{
            viewHolder.tv_32.setVisibility(View.GONE);
            viewHolder.xian32.setVisibility(View.GONE);
            viewHolder.fl32.setVisibility(View.GONE);
        }

        if (AppContext.Qingjia != 0 ){ //请假
            viewHolder.tv_33.setVisibility(View.VISIBLE);
            viewHolder.xian33.setVisibility(View.VISIBLE);
        }else{
            viewHolder.tv_33.setVisibility(View.GONE);
            viewHolder.xian33.setVisibility(View.GONE);
        }

        if (AppContext.kuanggong != 0 ){ //旷工
            viewHolder.tv_40.setVisibility(View.VISIBLE);
            viewHolder.xian40.setVisibility(View.VISIBLE);
        }else{
            viewHolder.tv_40.setVisibility(View.GONE);
            viewHolder.xian40.setVisibility(View.GONE);
        }

        if (AppContext.Chidao != 0){ //迟到
            viewHolder.tv_34.setVisibility(View.VISIBLE);
            viewHolder.xian34.setVisibility(View.VISIBLE);
        }else{
            viewHolder.tv_34.setVisibility(View.GONE);
            viewHolder.xian34.setVisibility(View.GONE);
        }

        if (AppContext.ZaoTui != 0){ //早退
            viewHolder.tv_41.setVisibility(View.VISIBLE);
            viewHolder.xian41.setVisibility(View.VISIBLE);
        }else{
            viewHolder.tv_41.setVisibility(View.GONE);
            viewHolder.xian41.setVisibility(View.GONE);
        }

        if (AppContext.Tiaoxiu != 0){ //调休天数
            viewHolder.tv_35.setVisibility(View.VISIBLE);
            viewHolder.xian35.setVisibility(View.VISIBLE);
        }else{
            viewHolder.tv_35.setVisibility(View.GONE);
            viewHolder.xian35.setVisibility(View.GONE);
        }

        if (AppContext.Jiaban != 0){ //加班
            viewHolder.tv_36.setVisibility(View.VISIBLE);
            viewHolder.xian36.setVisibility(View.VISIBLE);
        }else{
            viewHolder.tv_36.setVisibility(View.GONE);
            viewHolder.xian36.setVisibility(View.GONE);
        }

        if (AppContext.Jiafangjiaban != 0){ //法定加班天数
            viewHolder.tv_37.setVisibility(View.VISIBLE);
            viewHolder.xian37.setVisibility(View.VISIBLE);
        }else{
            viewHolder.tv_37.setVisibility(View.GONE);
            viewHolder.xian37.setVisibility(View.GONE);
        }

        if (AppContext.Dinggang != 0){ //定岗
            viewHolder.tv_38.setVisibility(View.VISIBLE);
            viewHolder.xian38.setVisibility(View.VISIBLE);
        }else{
            viewHolder.tv_38.setVisibility(View.GONE);
            viewHolder.xian38.setVisibility(View.GONE);
        }

        if (AppContext.Jijian != 0){ //记件总数
            viewHolder.tv_39.setVisibility(View.VISIBLE);
            viewHolder.xian39.setVisibility(View.VISIBLE);
            // fl39 is hidden and shown together with the piece-count cell and its divider.
            viewHolder.fl39.setVisibility(View.VISIBLE);
        }else{
            viewHolder.tv_39.setVisibility(View.GONE);
            viewHolder.xian39.setVisibility(View.GONE);
            viewHolder.fl39.setVisibility(View.GONE);
        }

        //打卡数据的点击事件
        viewHolder.lv_31.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The bean is stored in the tag and read straight back, so bean2 is always the
                // bean captured for this bind.
                viewHolder.lv_31.setTag(R.id.one,bean);
                if (OperMonthClick != null) {
                    KaoqinUserList bean2 = (KaoqinUserList) viewHolder.lv_31.getTag(R.id.one);
                    // The nested list's own position argument is not passed on; the outer row
                    // position is passed instead.
                    OperMonthClick.click0(view, bean2, IsPosition);
                }
            }
        });

        //每条记录的出勤的点击事件
        viewHolder.tv_32.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewHolder.tv_32.setTag(R.id.one,bean);
                // Without a registered callback the tap only updates the tag. The callback field
                // is read when the click happens, so registering a callback after binding still
                // takes effect.
                if (OperMonthClick != null) {
                    KaoqinUserList bean2 = (KaoqinUserList) v.getTag(R.id.one);
                    // click is used for attendance (code 1), late (code 8) and early leave (code
                    // 10), and it carries the row position.
                    OperMonthClick.click(v, bean2, IsPosition, 1);
                }
            }
        });

        //请假记录的点击事件
        viewHolder.tv_33.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewHolder.tv_33.setTag(R.id.one,bean);
                if (OperMonthClick != null) {
                    KaoqinUserList bean2 = (KaoqinUserList) v.getTag(R.id.one);
                    // click1 carries no row position. Leave, absence, time off, overtime,
                    // statutory overtime, fixed post and piece count all use it, each with its own
                    // code.
                    OperMonthClick.click1(v, bean2,3);
                }
            }
        });


        //旷工的点击事件
        viewHolder.tv_40.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewHolder.tv_40.setTag(R.id.one,bean);
                if (OperMonthClick != null) {
                    KaoqinUserList bean2 = (KaoqinUserList) v.getTag(R.id.one);
                    OperMonthClick.click1(v, bean2,9);
                }
            }
        });

        //迟到的点击事件
        viewHolder.tv_34.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewHolder.tv_34.setTag(R.id.one,bean);
                if (OperMonthClick != null) {
                    KaoqinUserList bean2 = (KaoqinUserList) v.getTag(R.id.one);
                    OperMonthClick.click(v, bean2,IsPosition,8);
                }
            }
        });

        //早退的点击事件
        viewHolder.tv_41.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewHolder.tv_41.setTag(R.id.one,bean);
                if (OperMonthClick != null) {
                    KaoqinUserList bean2 = (KaoqinUserList) v.getTag(R.id.one);
                    // Early leave sends code 10, matching the getWorkSum10 value shown in tv_41.
                    OperMonthClick.click(v, bean2,IsPosition,10);
                }
            }
        });

        //调休的点击事件
        viewHolder.tv_35.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewHolder.tv_35.setTag(R.id.one,bean);
                if (OperMonthClick != null) {
                    KaoqinUserList bean2 = (KaoqinUserList) v.getTag(R.id.one);
                    OperMonthClick.click1(v, bean2,4);
                }
            }
        });

        //加班天数的点击事件
        viewHolder.tv_36.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewHolder.tv_36.setTag(R.id.one,bean);
                if (OperMonthClick != null) {
                    KaoqinUserList bean2 = (KaoqinUserList) v.getTag(R.id.one);
                    OperMonthClick.click1(v, bean2,2);
                }
            }
        });

        //法定加班的点击事件
        viewHolder.tv_37.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewHolder.tv_37.setTag(R.id.one,bean);
                if (OperMonthClick != null) {
                    KaoqinUserList bean2 = (KaoqinUserList) v.getTag(R.id.one);
                    OperMonthClick.click1(v, bean2,7);
                }
            }
        });

        //定岗的点击事件
        viewHolder.tv_38.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewHolder.tv_38.setTag(R.id.one,bean);
                if (OperMonthClick != null) {
                    KaoqinUserList bean2 = (KaoqinUserList) v.getTag(R.id.one);
                    OperMonthClick.click1(v, bean2,5);
                }
            }
        });

        //记件总数
        viewHolder.tv_39.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewHolder.tv_39.setTag(R.id.one,bean);
                if (OperMonthClick != null) {
                    KaoqinUserList bean2 = (KaoqinUserList) v.getTag(R.id.one);
                    // The piece count sends code 6, matching getWorkSum6.
                    OperMonthClick.click1(v, bean2,6);
                }
            }
        });

        // The same row view, new or recycled, is returned after it is fully bound.
        return convertView;
    }

    /***********内部类*****获取打卡记录的回调接口************start*/

    public void setOperMonthClick(OperMonthClick daka) {
        // Only one callback is kept; a later call replaces the earlier one, and passing null turns
        // off all forwarding.
        this.OperMonthClick = daka;
    }

    /**
     * A consumer implements all three methods. click0 comes from the nested clock list, and the
     * other two come from the total cells.
     */
    public interface OperMonthClick {
        void click0(View v, KaoqinUserList bean, int pos); //打卡数据的点击
        void click(View v, KaoqinUserList bean, int pos,int pre); //pre,点击的记录类型
        void click1(View v, KaoqinUserList bean,int pre2); //pre2,点击的统计类型
    }

    /***********内部类*****获取打卡记录的回调接口************end*/


    public static HashMap<Integer, Boolean> getIsSelected() {
        // Returns the map shared by all instances; it is null until the first adapter is
        // constructed.
        return isSelected;
    }


    /**
     * Replaces the shared map for every instance, including adapters that already exist.
     */
    public static void setIsSelected(HashMap<Integer, Boolean> isSelected) {
        UserDataAdapter.isSelected = isSelected;
    }


    /**
     * Caches the lookups for one row. Each xian view from 31 to 41 is shown and hidden together
     * with the cell of the same number, and ly_31 goes with xian31.
     */
    static final class ViewHolder {
        LinearLayout ly_31;

        //打卡数据列表
        ListView4ScrollView lv_31;

        //出勤单位
        TextView tv_32;

        /**
         * Toggled with ly_31 and the clock-record section.
         */
        View xian31;

        //请假时间
        TextView tv_33;

        /**
         * Toggled with tv_32 and fl32.
         */
        View xian32;

        //迟到时间
        TextView tv_34;

        /**
         * Toggled with tv_33.
         */
        View xian33;

        //调休时间
        TextView tv_35;

        /**
         * Toggled with tv_34.
         */
        View xian34;

        //加班时间
        TextView tv_36;

        /**
         * Toggled with tv_35.
         */
        View xian35;

        //法定假加班时间
        TextView tv_37;

        /**
         * Toggled with tv_36.
         */
        View xian36;

        //定岗时间
        TextView tv_38;

        /**
         * Toggled with tv_37.
         */
        View xian37;

        //计件数量
        TextView tv_39;

        /**
         * Toggled with tv_38.
         */
        View xian38;

        //旷工数量
        TextView tv_40;

        /**
         * Toggled with tv_39 and fl39.
         */
        View xian39;

        //早退数量
        TextView tv_41;

        /**
         * Toggled with tv_40.
         */
        View xian40;

        /**
         * Toggled with tv_41.
         */
        View xian41;

        ImageView img_sr;

        //帮助
        FrameLayout fl32,fl39;
        ImageView img_tis;
    }

}
