/*
 * Adapts a list of KaoqinUserList records into rows of a month summary list, one row per record.
 * Each row gets two header texts, a leading ly_31 block and ten value cells. The cells hold
 * formatted hour-and-minute durations, minute counts or a total. Which cells appear is decided on
 * each bind by static flags on AppContext, not by the record. Each bind also installs click
 * listeners that pass the tapped view, the record and either its position or a fixed type code to
 * an OperMonthClick callback, which must be set through setOperMonthClick for taps to reach
 * anything. A static position-to-Boolean map is reset to all false by each new adapter and exposed
 * through static accessors.
 */
package com.ixrobex.wywsgl.presentation.ui.gps.Binder;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.application.AppContext;
import com.ixrobex.wywsgl.model.KaoqinUserList;

import java.util.HashMap;
import java.util.List;

public class GPSMonthDataAdapter extends BaseAdapter{


    /**
     * The backing rows, indexed by getCount, getItem and getView, so this must not be null;
     * replacing it goes through updateListView.
     */
    private List<KaoqinUserList> list;
    private Context mContext;

    /**
     * Optional callback. Every click listener checks it for null, so until setOperMonthClick is
     * called a tap only tags the view and goes no further.
     */
    private OperMonthClick OperMonthClick;
    /**
     * Static, so one map is shared by every instance of this adapter. Each constructor call
     * replaces it, so code that reads it through getIsSelected sees only the latest adapter's
     * entries.
     */
    private static HashMap<Integer, Boolean> isSelected ;



    public GPSMonthDataAdapter(Context mContext,List<KaoqinUserList> list) {
        this.mContext = mContext;
        this.list = list;

        // The map is created before initDate because initDate writes through getIsSelected, which
        // would otherwise return null or a previous adapter's map.
        isSelected = new HashMap<Integer, Boolean>();
        initDate();


    }

    /**
     * Seeds keys 0 to list.size()-1 with false. For example, a three-row list gives {0=false,
     * 1=false, 2=false}, and an empty list leaves the map empty.
     */
    private void initDate() {
        for (int i = 0; i < list.size(); i++) {
            getIsSelected().put(i, false);
        }
    }

    /**
     * Swaps the rows and asks the ListView to rebind. The isSelected map is not reseeded here, so
     * its keys still follow the list size seen by the constructor.
     */
    public void updateListView(List<KaoqinUserList> list) {
        this.list = list;
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    /**
     * The id is just the position, so ids do not stay with a record across updateListView calls
     * that reorder or replace rows.
     */
    @Override
    public long getItemId(int i) {
        return i;
    }


    /**
     * Binds one row with the view-holder pattern: a fresh view is inflated, its children are
     * looked up once and cached in the tag, so a recycled view skips findViewById. Every cell's
     * text, visibility and listener is set on each call, because a recycled view still carries the
     * values of the row it last showed.
     */
    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {

        ViewHolder viewHolder = null;
        KaoqinUserList bean = list.get(position);
        if (view == null) {
            viewHolder = new ViewHolder();
            // Inflated with a null parent, so the root element's layout params are not resolved
            // against the ListView.
            view = LayoutInflater.from(mContext).inflate(R.layout.gps_user_listview_concent, null);


            viewHolder.ly_31 = (LinearLayout) view.findViewById(R.id.ly_31);
            viewHolder.tv_gpsStr1 = (TextView) view.findViewById(R.id.tv_gpsStr1);
            viewHolder.tv_gpsStr2 = (TextView) view.findViewById(R.id.tv_gpsStr2);

            viewHolder.tv_32 = (TextView) view.findViewById(R.id.tv_32);
            viewHolder.tv_33 = (TextView) view.findViewById(R.id.tv_33);
            viewHolder.tv_34 = (TextView) view.findViewById(R.id.tv_34);
            viewHolder.tv_35 = (TextView) view.findViewById(R.id.tv_35);
            viewHolder.tv_36 = (TextView) view.findViewById(R.id.tv_36);
            viewHolder.tv_37 = (TextView) view.findViewById(R.id.tv_37);
            viewHolder.tv_38 = (TextView) view.findViewById(R.id.tv_38);
            viewHolder.tv_39 = (TextView) view.findViewById(R.id.tv_39);
            viewHolder.tv_40 = (TextView) view.findViewById(R.id.tv_40);
            viewHolder.tv_41 = (TextView) view.findViewById(R.id.tv_41);
            viewHolder.xian31 = (View) view.findViewById(R.id.xian31);
            viewHolder.xian32 = (View) view.findViewById(R.id.xian32);
            viewHolder.xian33 = (View) view.findViewById(R.id.xian33);
            viewHolder.xian34 = (View) view.findViewById(R.id.xian34);
            viewHolder.xian35 = (View) view.findViewById(R.id.xian35);
            viewHolder.xian36 = (View) view.findViewById(R.id.xian36);
            viewHolder.xian37 = (View) view.findViewById(R.id.xian37);
            viewHolder.xian38 = (View) view.findViewById(R.id.xian38);
            viewHolder.xian39 = (View) view.findViewById(R.id.xian39);
            viewHolder.xian40 = (View) view.findViewById(R.id.xian40);
            viewHolder.xian41 = (View) view.findViewById(R.id.xian41);

            viewHolder.img_sr= (ImageView) view.findViewById(R.id.img_sr);

            viewHolder.fl32 = (FrameLayout) view.findViewById(R.id.fl32);

            viewHolder.img_tis = (ImageView) view.findViewById(R.id.img_tis);
            viewHolder.fl39 = (FrameLayout) view.findViewById(R.id.fl39);



            view.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) view.getTag();
        }


        // The holder is copied into a final local so the anonymous listeners below can reach it.
        final ViewHolder finalViewHolder = viewHolder;

        viewHolder.tv_gpsStr1.setText(bean.getGpsStr1());

        viewHolder.tv_gpsStr2.setText(bean.getGpsStr2());

        // A colour string from the record is parsed as is, and Color.parseColor throws
        // IllegalArgumentException for text it cannot read, so a bad value fails the whole bind.
        // An empty or null value falls back to the fixed default, so a recycled row does not keep
        // another row's colour.
        if (!TextUtils.isEmpty(bean.getColorValue())){
            viewHolder.tv_gpsStr2.setTextColor(Color.parseColor(bean.getColorValue()));
        }else {
            viewHolder.tv_gpsStr2.setTextColor(Color.parseColor("#2C2C2C"));
        }




        // Hour/minute pair rule, repeated for several cells below. Both zero gives empty text,
        // zero minutes gives hours alone, zero hours gives minutes alone, and otherwise both are
        // shown. For example, 2 and 30 show "2小时30分钟", 3 and 0 show "3小时", and 0 and 45 show
        // "45分钟".
        if (bean.getWorkSum11()==0&&bean.getWorkSum12()==0){
            // Only this cell treats an all-zero pair specially: when getHasKaoqin() is non-zero it
            // shows "0小时" instead of blank.
            if (bean.getHasKaoqin()==0){
                viewHolder.tv_32.setText("");
            }else {
                viewHolder.tv_32.setText("0小时");
            }

        }else if (bean.getWorkSum12()==0){

            viewHolder.tv_32.setText(bean.getWorkSum11() + "小时");
        }else if (bean.getWorkSum11()==0){
            viewHolder.tv_32.setText(bean.getWorkSum12()+"分钟");

        }else {
            viewHolder.tv_32.setText(bean.getWorkSum11() + "小时" + bean.getWorkSum12() + "分钟");
        }


        // Same pair rule as tv_32 without the getHasKaoqin case, here fed by getWorkSum31 and
        // getWorkSum32.
        if (bean.getWorkSum31()==0&&bean.getWorkSum32()==0){
            viewHolder.tv_33.setText("");
        }else if (bean.getWorkSum32()==0){
            viewHolder.tv_33.setText(bean.getWorkSum31() + "小时");
        }else if (bean.getWorkSum31()==0){
            viewHolder.tv_33.setText(bean.getWorkSum32()+"分钟");

        }else {
            viewHolder.tv_33.setText(bean.getWorkSum31() + "小时" + bean.getWorkSum32() + "分钟");
        }


        if (bean.getWorkSum91()==0&&bean.getWorkSum92()==0){
            viewHolder.tv_40.setText("");
        }else if (bean.getWorkSum92()==0){
            viewHolder.tv_40.setText(bean.getWorkSum91() + "小时");
        }else if (bean.getWorkSum91()==0){
            viewHolder.tv_40.setText(bean.getWorkSum92()+"分钟");

        }else {
            viewHolder.tv_40.setText(bean.getWorkSum91() + "小时" + bean.getWorkSum92() + "分钟");
        }

        //迟到
        if (bean.getWorkSum8() == 0) {
            // A single minute count: zero blanks the cell, and any other value, for example 15,
            // shows as "15分钟".
            viewHolder.tv_34.setText("");
        } else {
            viewHolder.tv_34.setText(bean.getWorkSum8() + "分钟");
        }

        //早退
        if (bean.getWorkSum10() == 0) {
            // Same single-count rule as tv_34, fed by getWorkSum10.
            viewHolder.tv_41.setText("");
        } else {
            viewHolder.tv_41.setText(bean.getWorkSum10() + "分钟");
        }


        if (bean.getWorkSum41()==0&&bean.getWorkSum42()==0){
            viewHolder.tv_35.setText("");
        }else if (bean.getWorkSum42()==0){
            viewHolder.tv_35.setText(bean.getWorkSum41() + "小时");
        }else if (bean.getWorkSum41()==0){
            viewHolder.tv_35.setText(bean.getWorkSum42()+"分钟");

        }else {
            viewHolder.tv_35.setText(bean.getWorkSum41() + "小时" + bean.getWorkSum42() + "分钟");
        }


        if (bean.getWorkSum21()==0&&bean.getWorkSum22()==0){
            viewHolder.tv_36.setText("");
        }else if (bean.getWorkSum22()==0){
            viewHolder.tv_36.setText(bean.getWorkSum21() + "小时");
        }else if (bean.getWorkSum21()==0){
            viewHolder.tv_36.setText(bean.getWorkSum22()+"分钟");

        }else {
            viewHolder.tv_36.setText(bean.getWorkSum21() + "小时" + bean.getWorkSum22() + "分钟");
        }


        if (bean.getWorkSum71()==0&&bean.getWorkSum72()==0){
            viewHolder.tv_37.setText("");
        }else if (bean.getWorkSum72()==0){
            viewHolder.tv_37.setText(bean.getWorkSum71() + "小时");
        }else if (bean.getWorkSum71()==0){
            viewHolder.tv_37.setText(bean.getWorkSum72()+"分钟");

        }else {
            viewHolder.tv_37.setText(bean.getWorkSum71() + "小时" + bean.getWorkSum72() + "分钟");
        }


        if (bean.getWorkSum51()==0&&bean.getWorkSum52()==0){
            viewHolder.tv_38.setText("");
        }else if (bean.getWorkSum52()==0){
            viewHolder.tv_38.setText(bean.getWorkSum51() + "小时");
        }else if (bean.getWorkSum51()==0){
            viewHolder.tv_38.setText(bean.getWorkSum52()+"分钟");

        }else {
            viewHolder.tv_38.setText(bean.getWorkSum51() + "小时" + bean.getWorkSum52() + "分钟");
        }


        // Zero blanks the cell; otherwise the count gets the "总数:" prefix, so 7 shows "总数:7".
        if (bean.getWorkSum6() == 0) {
            viewHolder.tv_39.setText("");
        } else {
            viewHolder.tv_39.setText("总数:" + bean.getWorkSum6());
        }


        // Cell visibility comes from global AppContext flags, so every row shows the same set of
        // cells. Both branches assign visibility, because a recycled view would otherwise keep the
        // state of an earlier bind. ly_31 is the only one tested with > 0, so a negative Daka
        // hides it, while a negative value in any other flag shows that flag's cells.
        if (AppContext.Daka>0){
            viewHolder.ly_31.setVisibility(View.VISIBLE);
            viewHolder.xian31.setVisibility(View.VISIBLE);
        }else {
            viewHolder.ly_31.setVisibility(View.GONE);
            viewHolder.xian31.setVisibility(View.GONE);
        }
        // tv_32 and tv_39 each also carry a FrameLayout (fl32, fl39) that is toggled together with
        // the text and its divider.
        if (AppContext.Chuqin!=0){
            viewHolder.tv_32.setVisibility(View.VISIBLE);
            viewHolder.xian32.setVisibility(View.VISIBLE);
            viewHolder.fl32.setVisibility(View.VISIBLE);
        }else {
            viewHolder.tv_32.setVisibility(View.GONE);
            viewHolder.xian32.setVisibility(View.GONE);
            viewHolder.fl32.setVisibility(View.GONE);
        }
        if (AppContext.Qingjia!=0){
            viewHolder.tv_33.setVisibility(View.VISIBLE);
            viewHolder.xian33.setVisibility(View.VISIBLE);
        }else {
            viewHolder.tv_33.setVisibility(View.GONE);
            viewHolder.xian33.setVisibility(View.GONE);
        }
        if (AppContext.kuanggong!=0){
            viewHolder.tv_40.setVisibility(View.VISIBLE);
            viewHolder.xian40.setVisibility(View.VISIBLE);
        }else {
            viewHolder.tv_40.setVisibility(View.GONE);
            viewHolder.xian40.setVisibility(View.GONE);
        }
        if (AppContext.Chidao!=0){
            viewHolder.tv_34.setVisibility(View.VISIBLE);
            viewHolder.xian34.setVisibility(View.VISIBLE);
        }else {
            viewHolder.tv_34.setVisibility(View.GONE);
            viewHolder.xian34.setVisibility(View.GONE);
        }

        if (AppContext.ZaoTui!=0){
            viewHolder.tv_41.setVisibility(View.VISIBLE);
            viewHolder.xian41.setVisibility(View.VISIBLE);
        }else {
            viewHolder.tv_41.setVisibility(View.GONE);
            viewHolder.xian41.setVisibility(View.GONE);
        }

        if (AppContext.Tiaoxiu!=0){
            viewHolder.tv_35.setVisibility(View.VISIBLE);
            viewHolder.xian35.setVisibility(View.VISIBLE);
        }else {
            viewHolder.tv_35.setVisibility(View.GONE);
            viewHolder.xian35.setVisibility(View.GONE);
        }
        if (AppContext.Jiaban!=0){
            viewHolder.tv_36.setVisibility(View.VISIBLE);
            viewHolder.xian36.setVisibility(View.VISIBLE);
        }else {
            viewHolder.tv_36.setVisibility(View.GONE);
            viewHolder.xian36.setVisibility(View.GONE);
        }
        if (AppContext.Jiafangjiaban!=0){
            viewHolder.tv_37.setVisibility(View.VISIBLE);
            viewHolder.xian37.setVisibility(View.VISIBLE);
        }else {
            viewHolder.tv_37.setVisibility(View.GONE);
            viewHolder.xian37.setVisibility(View.GONE);
        }
        if (AppContext.Dinggang!=0){
            viewHolder.tv_38.setVisibility(View.VISIBLE);
            viewHolder.xian38.setVisibility(View.VISIBLE);
        }else {
            viewHolder.tv_38.setVisibility(View.GONE);
            viewHolder.xian38.setVisibility(View.GONE);
        }
        if (AppContext.Jijian!=0){
            viewHolder.tv_39.setVisibility(View.VISIBLE);
            viewHolder.xian39.setVisibility(View.VISIBLE);
            viewHolder.fl39.setVisibility(View.VISIBLE);
        }else {
            viewHolder.tv_39.setVisibility(View.GONE);
            viewHolder.xian39.setVisibility(View.GONE);
            viewHolder.fl39.setVisibility(View.GONE);
        }


        // Listeners are reattached on each bind so the captured bean and position belong to the
        // row now shown, not the one the recycled view held before. Each listener stores the bean
        // on the view under R.id.one and reads it back, so the callback receives the current
        // record. This one calls click0 with the position and no type code.
        viewHolder.ly_31.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finalViewHolder.ly_31.setTag(R.id.one,bean);
                if (OperMonthClick!=null){
                    KaoqinUserList tag = (KaoqinUserList)view.getTag(R.id.one);
                    OperMonthClick.click0(view,tag,position);
                }
            }
        });

        // tv_32, tv_34 and tv_41 go through click with the position and type codes 1, 8 and 10.
        // The other value cells go through click1 with a code but no position.
        viewHolder.tv_32.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finalViewHolder.tv_32.setTag(R.id.one,bean);
               if (OperMonthClick!=null){
                   KaoqinUserList tag = (KaoqinUserList)view.getTag(R.id.one);
                   OperMonthClick.click(view,tag,position,1);
               }
            }
        });
        // click1 codes by cell: tv_33 sends 3, tv_40 9, tv_35 4, tv_36 2, tv_37 7, tv_38 5 and
        // tv_39 6.
        viewHolder.tv_33.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finalViewHolder.tv_33.setTag(R.id.one,bean);

                if (OperMonthClick!=null){
                    KaoqinUserList tag = (KaoqinUserList)view.getTag(R.id.one);
                    OperMonthClick.click1(view,tag,3);
                }
            }
        });
        viewHolder.tv_40.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finalViewHolder.tv_40.setTag(R.id.one,bean);

                if (OperMonthClick!=null){
                    KaoqinUserList tag = (KaoqinUserList)view.getTag(R.id.one);
                    OperMonthClick.click1(view,tag,9);
                }
            }
        });
        viewHolder.tv_34.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finalViewHolder.tv_34.setTag(R.id.one,bean);

                if (OperMonthClick!=null){
                    KaoqinUserList tag = (KaoqinUserList)view.getTag(R.id.one);
                    OperMonthClick.click(view,tag,position,8);
                }
            }
        });
        viewHolder.tv_41.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finalViewHolder.tv_41.setTag(R.id.one,bean);

                if (OperMonthClick!=null){
                    KaoqinUserList tag = (KaoqinUserList)view.getTag(R.id.one);
                    OperMonthClick.click(view,tag,position,10);
                }
            }
        });
        viewHolder.tv_35.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finalViewHolder.tv_35.setTag(R.id.one,bean);

                if (OperMonthClick!=null){
                    KaoqinUserList tag = (KaoqinUserList)view.getTag(R.id.one);
                    OperMonthClick.click1(view,tag,4);
                }
            }
        });
        viewHolder.tv_36.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finalViewHolder.tv_36.setTag(R.id.one,bean);

                if (OperMonthClick!=null){
                    KaoqinUserList tag = (KaoqinUserList)view.getTag(R.id.one);
                    OperMonthClick.click1(view,tag,2);
                }
            }
        });
        viewHolder.tv_37.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finalViewHolder.tv_37.setTag(R.id.one,bean);

                if (OperMonthClick!=null){
                    KaoqinUserList tag = (KaoqinUserList)view.getTag(R.id.one);
                    OperMonthClick.click1(view,tag,7);
                }
            }
        });
        viewHolder.tv_38.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finalViewHolder.tv_38.setTag(R.id.one,bean);

                if (OperMonthClick!=null){
                    KaoqinUserList tag = (KaoqinUserList)view.getTag(R.id.one);
                    OperMonthClick.click1(view,tag,5);
                }
            }
        });
        viewHolder.tv_39.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finalViewHolder.tv_39.setTag(R.id.one,bean);

                if (OperMonthClick!=null){
                    KaoqinUserList tag = (KaoqinUserList)view.getTag(R.id.one);
                    OperMonthClick.click1(view,tag,6);
                }
            }
        });



        return view;
    }

    /**
     * Replaces any earlier callback. Passing null turns click forwarding off again, since each
     * listener tests for null.
     */
    public void setOperMonthClick(OperMonthClick OperMonthClick) {
        this.OperMonthClick = OperMonthClick;
    }

    /**
     * Callback for row taps. click0 serves the ly_31 block with the position, click serves cells
     * that pass the position plus a type code, and click1 serves cells that pass only a type code.
     */
    public interface OperMonthClick {
        void click(View v, KaoqinUserList bean, int position, int typeTime);
        void click0(View v, KaoqinUserList bean,int position);
        void click1(View v, KaoqinUserList bean,int typeTime);
    }


    /**
     * Cached child views of one inflated row, stored as the row's tag. Its fields are set only in
     * getView's inflate branch.
     */
    final static class ViewHolder{
        LinearLayout ly_31;
        TextView tv_gpsStr1, tv_gpsStr2;
        TextView tv_32, tv_33, tv_34, tv_35, tv_36, tv_37, tv_38, tv_39, tv_40, tv_41;
        View xian31,xian32,xian33,xian34,xian35,xian36,xian37,xian38,xian39,xian40,xian41;
        ImageView img_sr;
        FrameLayout fl32;
        ImageView img_tis;
        FrameLayout fl39;
    }







    /**
     * Returns the shared static map. It holds the entries of whichever adapter was constructed
     * last and is null before any adapter exists, unless setIsSelected has supplied one.
     */
    public static HashMap<Integer, Boolean> getIsSelected() {
        return isSelected;
    }

    /**
     * Replaces the shared map for every adapter instance; the next constructor call overwrites it
     * again.
     */
    public static void setIsSelected(HashMap<Integer, Boolean> isSelected) {
        GPSMonthDataAdapter.isSelected = isSelected;
    }
}
