/*
 * Binds one row per KaoqinUserList of a monthly attendance statistics list. Each row shows a
 * nested list of clock records and up to ten duration or count cells. getView builds or reuses a
 * ViewHolder, fills each cell from paired hour and minute getters on the bean, then shows or hides
 * each cell and its divider according to static flags on AppContext. Taps on cells and on
 * clock-record rows go to an OperMonthClick callback set through setOperMonthClick, with a numeric
 * type code for each cell. A static isSelected map is filled with false for each index at
 * construction and is shared by every instance of the adapter.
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
 * 
 * 考勤月考勤统计  适配器
 * 
 */
public class UserMonthDataAdapter extends BaseAdapter {
    private Context mContext;
    private List<KaoqinUserList> list;
    /**
     * Static, so every adapter instance reads and writes the same map; each constructor call
     * replaces it, so the map of the newest instance is the one in use.
     */
    private static HashMap<Integer, Boolean> isSelected;
    /**
     * Receives cell and record taps; while it is null, a tap only sets the view tag.
     */
    private OperMonthClick OperMonthClick;
    /**
     * Replaced on every getView call, so it holds only the adapter of the row bound most recently.
     */
    private DakaRecordAdapter dakaRecordAdapter;//子adapter 打卡记录

    
    /**
     * Keeps the caller's list by reference, so later changes to it show after
     * notifyDataSetChanged; a null list fails in initDate on size().
     */
    public UserMonthDataAdapter(Context context, List<KaoqinUserList> list) {
        this.mContext = context;
        this.list = list;
        isSelected = new HashMap<Integer, Boolean>();
        // 初始化数据
        initDate();
    }
    
    /**
     * Puts false under each index from 0 to size-1, e.g. a list of 3 gives {0=false, 1=false,
     * 2=false}; an empty list leaves the map empty.
     */
    private void initDate() {
        for (int i = 0; i < list.size(); i++) {
            getIsSelected().put(i, false);
        }
    }
    
    /**
     * Swaps in the new list and asks attached views to rebind; the isSelected map is left as it
     * was.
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
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an item's id changes when its row moves in the list.
        return position;
    }

    
    /**
     * Binds the row for position. When Android passes a recycled view, it reuses the holder stored
     * as that view's tag; otherwise it inflates user_listview_concent and looks up each child
     * once. Every cell's text, visibility and listener is set again on each call, because a
     * recycled view still carries the previous row's state.
     */
    @Override
    public View getView(final int position, View contentView, ViewGroup arg2) {
    	ViewHolder viewHolder;
        final KaoqinUserList bean = list.get(position);
        if (contentView == null) {
            viewHolder = new ViewHolder();
            contentView = LayoutInflater.from(mContext).inflate(
    				R.layout.user_listview_concent, null);
            
            viewHolder.ly_31 = (LinearLayout) contentView.findViewById(R.id.ly_31);
            viewHolder.lv_31 = (ListView4ScrollView) contentView.findViewById(R.id.lv_31);
            
            viewHolder.tv_32 = (TextView) contentView.findViewById(R.id.tv_32);
            viewHolder.tv_33 = (TextView) contentView.findViewById(R.id.tv_33);
            viewHolder.tv_34 = (TextView) contentView.findViewById(R.id.tv_34);
            viewHolder.tv_35 = (TextView) contentView.findViewById(R.id.tv_35);
            viewHolder.tv_36 = (TextView) contentView.findViewById(R.id.tv_36);
            viewHolder.tv_37 = (TextView) contentView.findViewById(R.id.tv_37);
            viewHolder.tv_38 = (TextView) contentView.findViewById(R.id.tv_38);
            viewHolder.tv_39 = (TextView) contentView.findViewById(R.id.tv_39);
            viewHolder.tv_40 = (TextView) contentView.findViewById(R.id.tv_40);
            viewHolder.tv_41 = (TextView) contentView.findViewById(R.id.tv_41);
            
            viewHolder.xian31 = contentView.findViewById(R.id.xian31);
            viewHolder.xian32 = contentView.findViewById(R.id.xian32);
            viewHolder.xian33 = contentView.findViewById(R.id.xian33);
            viewHolder.xian34 = contentView.findViewById(R.id.xian34);
            viewHolder.xian35 = contentView.findViewById(R.id.xian35);
            viewHolder.xian36 = contentView.findViewById(R.id.xian36);
            viewHolder.xian37 = contentView.findViewById(R.id.xian37);
            viewHolder.xian38 = contentView.findViewById(R.id.xian38);
            viewHolder.xian39 = contentView.findViewById(R.id.xian39);
            viewHolder.xian40 = contentView.findViewById(R.id.xian40);
            viewHolder.xian41 = contentView.findViewById(R.id.xian41);
            
            viewHolder.img_sr = (ImageView) contentView.findViewById(R.id.img_sr);
            
            viewHolder.fl32 = (FrameLayout) contentView.findViewById(R.id.fl32);
            viewHolder.img_tis = (ImageView) contentView.findViewById(R.id.img_tis);
            viewHolder.fl39 = (FrameLayout) contentView.findViewById(R.id.fl39);
            
            // Storing the holder as the tag lets the else branch skip findViewById on later binds.
            contentView.setTag(viewHolder);
        }
        else{
        	viewHolder = (ViewHolder) contentView.getTag();
        }
        
        // A fresh record list and DakaRecordAdapter are built for every bind. The list is filled
        // after the adapter is created, and notifyDataSetChanged is then called on it. A null
        // clock list hides the nested list without calling setAdapter, so a recycled row keeps its
        // earlier adapter, hidden.
        List<ClockList> cList=new ArrayList<>();
        dakaRecordAdapter=new DakaRecordAdapter(mContext, cList);
        if (bean.getClockList()!=null) {
        	viewHolder.lv_31.setVisibility(View.VISIBLE);
        	cList.addAll(bean.getClockList());
        	viewHolder.lv_31.setAdapter(dakaRecordAdapter);
        	dakaRecordAdapter.notifyDataSetChanged();
		}else{
			viewHolder.lv_31.setVisibility(View.GONE);
		}
        
        // Hours (WorkSum11) and minutes (WorkSum12) are joined with the 小时 and 分钟 units, and a
        // zero part is dropped: 8 and 30 give 8小时30分钟, 8 and 0 give 8小时, 0 and 45 give 45分钟. When
        // both are zero the text is empty unless getHasKaoqin is non-zero, which shows 0小时; no
        // other cell has that fallback.
        if(bean.getWorkSum11()==0&&bean.getWorkSum12()==0){
        	if(bean.getHasKaoqin()==0){
        		viewHolder.tv_32.setText("");
        	}else{
        		viewHolder.tv_32.setText("0小时");
        	}
        }else{
        	if(bean.getWorkSum12()==0){
        		viewHolder.tv_32.setText(bean.getWorkSum11()+"小时");
        	}else if(bean.getWorkSum11()==0){
        		viewHolder.tv_32.setText(bean.getWorkSum12()+"分钟");
        	}else{
        		viewHolder.tv_32.setText(bean.getWorkSum11()+"小时"+bean.getWorkSum12()+"分钟");
        	}
        }
        
        // Same hour and minute rule for WorkSum31/32 into tv_33, but both zero always leaves the
        // cell blank.
        if(bean.getWorkSum31()==0&&bean.getWorkSum32()==0){
        	viewHolder.tv_33.setText("");
        }else{
        	if(bean.getWorkSum32()==0){
        		viewHolder.tv_33.setText(bean.getWorkSum31()+"小时");
        	}else if(bean.getWorkSum31()==0){
        		viewHolder.tv_33.setText(bean.getWorkSum32()+"分钟");
        	}else{
        		viewHolder.tv_33.setText(bean.getWorkSum31()+"小时"+bean.getWorkSum32()+"分钟");
        	}
        }
        
        // Same rule for WorkSum91/92 into tv_40.
        if(bean.getWorkSum91()==0&&bean.getWorkSum92()==0){
        	viewHolder.tv_40.setText("");
        }else{
        	if(bean.getWorkSum92()==0){
        		viewHolder.tv_40.setText(bean.getWorkSum91()+"小时");
        	}else if(bean.getWorkSum91()==0){
        		viewHolder.tv_40.setText(bean.getWorkSum92()+"分钟");
        	}else{
        		viewHolder.tv_40.setText(bean.getWorkSum91()+"小时"+bean.getWorkSum92()+"分钟");
        	}
        }
        
        // WorkSum8 and WorkSum10 are single minute counts, e.g. 15 gives 15分钟; zero leaves tv_34
        // or tv_41 blank.
        if(bean.getWorkSum8()==0){
        	viewHolder.tv_34.setText("");
        }else{
        	viewHolder.tv_34.setText(bean.getWorkSum8()+"分钟");
        }
        if(bean.getWorkSum10()==0){
        	viewHolder.tv_41.setText("");
        }else{
        	viewHolder.tv_41.setText(bean.getWorkSum10()+"分钟");
        }
        
        // Same hour and minute rule for WorkSum41/42 into tv_35, then WorkSum21/22 into tv_36,
        // WorkSum71/72 into tv_37 and WorkSum51/52 into tv_38.
        if(bean.getWorkSum41()==0&&bean.getWorkSum42()==0){
        	viewHolder.tv_35.setText("");
        }else{
        	if(bean.getWorkSum42()==0){
        		viewHolder.tv_35.setText(bean.getWorkSum41()+"小时");
        	}else if(bean.getWorkSum41()==0){
        		viewHolder.tv_35.setText(bean.getWorkSum42()+"分钟");
        	}else{
        		viewHolder.tv_35.setText(bean.getWorkSum41()+"小时"+bean.getWorkSum42()+"分钟");
        	}
        }
        
        if(bean.getWorkSum21()==0&&bean.getWorkSum22()==0){
        	viewHolder.tv_36.setText("");
        }else{
        	if(bean.getWorkSum22()==0){
        		viewHolder.tv_36.setText(bean.getWorkSum21()+"小时");
        	}else if(bean.getWorkSum21()==0){
        		viewHolder.tv_36.setText(bean.getWorkSum22()+"分钟");
        	}else{
        		viewHolder.tv_36.setText(bean.getWorkSum21()+"小时"+bean.getWorkSum22()+"分钟");
        	}
        }
        
        if(bean.getWorkSum71()==0&&bean.getWorkSum72()==0){
        	viewHolder.tv_37.setText("");
        }else{
        	if(bean.getWorkSum72()==0){
        		viewHolder.tv_37.setText(bean.getWorkSum71()+"小时");
        	}else if(bean.getWorkSum71()==0){
        		viewHolder.tv_37.setText(bean.getWorkSum72()+"分钟");
        	}else{
        		viewHolder.tv_37.setText(bean.getWorkSum71()+"小时"+bean.getWorkSum72()+"分钟");
        	}
        }
        
        if(bean.getWorkSum51()==0&&bean.getWorkSum52()==0){
        	viewHolder.tv_38.setText("");
        }else{
        	if(bean.getWorkSum52()==0){
        		viewHolder.tv_38.setText(bean.getWorkSum51()+"小时");
        	}else if(bean.getWorkSum51()==0){
        		viewHolder.tv_38.setText(bean.getWorkSum52()+"分钟");
        	}else{
        		viewHolder.tv_38.setText(bean.getWorkSum51()+"小时"+bean.getWorkSum52()+"分钟");
        	}
        }
        // WorkSum6 is shown as a count with a 总数: prefix, e.g. 12 gives 总数:12, and is blank at
        // zero.
        if(bean.getWorkSum6()==0){
        	viewHolder.tv_39.setText("");
        }else{
        	viewHolder.tv_39.setText("总数:"+bean.getWorkSum6());
        }
        
        // The clock-record block uses Daka>0, so a negative flag hides it, while each cell below
        // uses !=0 and treats a negative flag as shown.
        if(AppContext.Daka>0){
        	viewHolder.ly_31.setVisibility(View.VISIBLE);
        	viewHolder.xian31.setVisibility(View.VISIBLE);
        }else{
        	viewHolder.ly_31.setVisibility(View.GONE);
        	viewHolder.xian31.setVisibility(View.GONE);
        }
        
        // Each AppContext flag switches a cell together with its divider, and tv_32 and tv_39 also
        // switch fl32 and fl39. The flags are static, so a change affects every row the next time
        // it is bound.
        if(AppContext.Chuqin!=0){
        	viewHolder.tv_32.setVisibility(View.VISIBLE);
        	viewHolder.xian32.setVisibility(View.VISIBLE);
        	viewHolder.fl32.setVisibility(View.VISIBLE);
        }else{
        	viewHolder.tv_32.setVisibility(View.GONE);
        	viewHolder.xian32.setVisibility(View.GONE);
        	viewHolder.fl32.setVisibility(View.GONE);
        }
        if(AppContext.Qingjia!=0){
        	viewHolder.tv_33.setVisibility(View.VISIBLE);
        	viewHolder.xian33.setVisibility(View.VISIBLE);
        }else{
        	viewHolder.tv_33.setVisibility(View.GONE);
        	viewHolder.xian33.setVisibility(View.GONE);
        }
        if(AppContext.kuanggong!=0){
        	viewHolder.tv_40.setVisibility(View.VISIBLE);
        	viewHolder.xian40.setVisibility(View.VISIBLE);
        }else{
        	viewHolder.tv_40.setVisibility(View.GONE);
        	viewHolder.xian40.setVisibility(View.GONE);
        }
        if(AppContext.Chidao!=0){
        	viewHolder.tv_34.setVisibility(View.VISIBLE);
        	viewHolder.xian34.setVisibility(View.VISIBLE);
        }else{
        	viewHolder.tv_34.setVisibility(View.GONE);
        	viewHolder.xian34.setVisibility(View.GONE);
        }
        if(AppContext.ZaoTui!=0){
        	viewHolder.tv_41.setVisibility(View.VISIBLE);
        	viewHolder.xian41.setVisibility(View.VISIBLE);
        }else{
        	viewHolder.tv_41.setVisibility(View.GONE);
        	viewHolder.xian41.setVisibility(View.GONE);
        }
        if(AppContext.Tiaoxiu!=0){
        	viewHolder.tv_35.setVisibility(View.VISIBLE);
        	viewHolder.xian35.setVisibility(View.VISIBLE);
        }else{
        	viewHolder.tv_35.setVisibility(View.GONE);
        	viewHolder.xian35.setVisibility(View.GONE);
        }
        if(AppContext.Jiaban!=0){
        	viewHolder.tv_36.setVisibility(View.VISIBLE);
        	viewHolder.xian36.setVisibility(View.VISIBLE);
        }else{
        	viewHolder.tv_36.setVisibility(View.GONE);
        	viewHolder.xian36.setVisibility(View.GONE);
        }
        if(AppContext.Jiafangjiaban!=0){
        	viewHolder.tv_37.setVisibility(View.VISIBLE);
        	viewHolder.xian37.setVisibility(View.VISIBLE);
        }else{
        	viewHolder.tv_37.setVisibility(View.GONE);
        	viewHolder.xian37.setVisibility(View.GONE);
        }
        if(AppContext.Dinggang!=0){
        	viewHolder.tv_38.setVisibility(View.VISIBLE);
        	viewHolder.xian38.setVisibility(View.VISIBLE);
        }else{
        	viewHolder.tv_38.setVisibility(View.GONE);
        	viewHolder.xian38.setVisibility(View.GONE);
        }
        if(AppContext.Jijian!=0){
        	viewHolder.tv_39.setVisibility(View.VISIBLE);
        	viewHolder.xian39.setVisibility(View.VISIBLE);
        	viewHolder.fl39.setVisibility(View.VISIBLE);
        }else{
        	viewHolder.tv_39.setVisibility(View.GONE);
        	viewHolder.xian39.setVisibility(View.GONE);
        	viewHolder.fl39.setVisibility(View.GONE);
        }
        
        // The anonymous listeners below use this final copy of the holder.
        final ViewHolder viewHolder1 = viewHolder;
        
        // Listeners are replaced on every bind, so a recycled row's views report the bean and
        // position captured in this call, not those of the row they showed before.
        viewHolder.lv_31.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int pos, long id) {
				viewHolder1.lv_31.setTag(R.id.one, bean);
	            if (OperMonthClick != null) {
					// the bean is tagged on the list itself, not on the clicked row
					KaoqinUserList bean = (KaoqinUserList) parent.getTag(R.id.one);
	                // Passes the outer row's position, not pos, which is the index within the
	                // nested clock list.
	                OperMonthClick.click0(view, bean, position);
	            }
			}
		});
        
        
        // Each cell handler tags the bean on its own view and then reads it back from v, which is
        // that same view, so the callback gets the bean bound here. tv_32, tv_34 and tv_41 go to
        // click with the row position; the other cells go to click1 without it.
        viewHolder.tv_32.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				viewHolder1.tv_32.setTag(R.id.one, bean);
	            if (OperMonthClick != null) {
					KaoqinUserList bean = (KaoqinUserList) v.getTag(R.id.one);
	                // Type codes follow the digit of the WorkSum getters the cell shows: tv_32
	                // (WorkSum11/12) sends 1, tv_34 (WorkSum8) sends 8 and tv_41 (WorkSum10) sends
	                // 10.
	                OperMonthClick.click(v, bean, position, 1);
	            }
			}
		});
        
        viewHolder.tv_33.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				viewHolder1.tv_33.setTag(R.id.one, bean);
	            if (OperMonthClick != null) {
					KaoqinUserList bean = (KaoqinUserList) v.getTag(R.id.one);
	                // tv_33 shows WorkSum31/32 and sends 3; in the same way tv_40 sends 9, tv_35
	                // sends 4, tv_36 sends 2, tv_37 sends 7, tv_38 sends 5 and tv_39 sends 6.
	                OperMonthClick.click1(v, bean,3);
	            }
			}
		});
		
        viewHolder.tv_40.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				viewHolder1.tv_40.setTag(R.id.one, bean);
	            if (OperMonthClick != null) {
					KaoqinUserList bean = (KaoqinUserList) v.getTag(R.id.one);
	                OperMonthClick.click1(v, bean,9);
	            }
			}
		});
        
        viewHolder.tv_34.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				viewHolder1.tv_34.setTag(R.id.one, bean);
	            if (OperMonthClick != null) {
					KaoqinUserList bean = (KaoqinUserList) v.getTag(R.id.one);
	                OperMonthClick.click(v, bean, position, 8);
	            }
			}
		});
        
        viewHolder.tv_41.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				viewHolder1.tv_41.setTag(R.id.one, bean);
	            if (OperMonthClick != null) {
					KaoqinUserList bean = (KaoqinUserList) v.getTag(R.id.one);
	                OperMonthClick.click(v, bean, position, 10);
	            }
			}
		});
        
        viewHolder.tv_35.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				viewHolder1.tv_35.setTag(R.id.one, bean);
	            if (OperMonthClick != null) {
					KaoqinUserList bean = (KaoqinUserList) v.getTag(R.id.one);
	                OperMonthClick.click1(v, bean,4);
	            }
			}
		});
        viewHolder.tv_36.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				viewHolder1.tv_36.setTag(R.id.one, bean);
	            if (OperMonthClick != null) {
					KaoqinUserList bean = (KaoqinUserList) v.getTag(R.id.one);
	                OperMonthClick.click1(v, bean,2);
	            }
			}
		});
        viewHolder.tv_37.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				viewHolder1.tv_37.setTag(R.id.one, bean);
	            if (OperMonthClick != null) {
					KaoqinUserList bean = (KaoqinUserList) v.getTag(R.id.one);
	                OperMonthClick.click1(v, bean,7);
	            }
			}
		});
        viewHolder.tv_38.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				viewHolder1.tv_38.setTag(R.id.one, bean);
	            if (OperMonthClick != null) {
					KaoqinUserList bean = (KaoqinUserList) v.getTag(R.id.one);
	                OperMonthClick.click1(v, bean,5);
	            }
			}
		});
        viewHolder.tv_39.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				viewHolder1.tv_39.setTag(R.id.one, bean);
	            if (OperMonthClick != null) {
					KaoqinUserList bean = (KaoqinUserList) v.getTag(R.id.one);
	                OperMonthClick.click1(v, bean,6);
	            }
			}
		});
        return contentView;
    }
    
    /**
     * Can be set before or after rows are bound, because each handler reads the field when the tap
     * happens; with null, taps only tag the view.
     */
    public void setOperMonthClick(OperMonthClick OperMonthClick) {
        this.OperMonthClick = OperMonthClick;
    }

    /**
     * click0 receives clock-record taps, click1 receives cell taps without a row position, and
     * click receives taps on tv_32, tv_34 and tv_41 with the position; type is the cell code set
     * in getView.
     */
    public interface OperMonthClick {
    	void click0(View v, KaoqinUserList bean, int position);
        void click1(View v, KaoqinUserList bean,int type);
        void click(View v, KaoqinUserList bean, int position,int type);

    }

    /**
     * Caches the row's child views so findViewById runs only when a row is inflated. tv_32 to
     * tv_41 are the value cells, xian32 to xian41 the dividers switched with them, and xian31 is
     * switched with ly_31 and lv_31, which make up the clock-record block.
     */
    static final class ViewHolder {
    	TextView tv_32;
    	TextView tv_33;
    	TextView tv_34;
    	TextView tv_35;
    	TextView tv_36;
    	TextView tv_37;
    	TextView tv_38;
    	TextView tv_39;
    	TextView tv_40;
    	TextView tv_41;
    	
    	View xian31;
    	View xian32;
    	View xian33;
    	View xian34;
    	View xian35;
    	View xian36;
    	View xian37;
    	View xian38;
    	View xian39;
    	View xian40;
    	View xian41;
    	
    	ImageView img_sr;
    	
    	FrameLayout fl32,fl39;
    	ImageView img_tis;
    	
    	LinearLayout ly_31;
    	ListView4ScrollView lv_31;
    }

    /**
     * Returns the shared static map, which stays null until the first adapter is constructed.
     */
    public static HashMap<Integer, Boolean> getIsSelected() {
        return isSelected;
    }

    /**
     * Replaces the map for every instance, since the field is static.
     */
    public static void setIsSelected(HashMap<Integer, Boolean> isSelected) {
        UserMonthDataAdapter.isSelected = isSelected;
    }
}
