/*
 * Fills a ListView in which each row is one day of a person's schedule from a TaskRegisterList,
 * with a nested horizontal list of shift choices. For each row, getView parses the bean's
 * comma-separated string of chosen shift ids, rewrites every shift's isChecked flag to match it,
 * and hands the shifts to a new PBRecycDataAdapter. Taps from that inner adapter come back through
 * OperClickListtener with the bean's desc added. A static map, rebuilt by each constructor, holds
 * a false selection entry for every row index.
 */
package com.ixrobex.wywsgl.presentation.ui.paiban.Binder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixrobex.wywsgl.Diy.ScrollRecyclerView;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.TaskRegisterList;
import com.ixrobex.wywsgl.model.TypeList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 *  描述：    人员排班某一天内容
 */
public class PBUserDetailsDataAdapter extends BaseAdapter {
    private Context mContext;
    private List<TaskRegisterList> list;
    /**
     * The listener is read when a tap arrives, so it can be set after the list is displayed.
     */
    private OperClickListtener operClickListtener;
    /**
     * This field is overwritten on every getView call, so it only holds the adapter of the most
     * recently bound row.
     */
    private PBRecycDataAdapter pbRecycDataAdapter;

    public void setoperClickListtener(OperClickListtener operClickListtener) {
        this.operClickListtener = operClickListtener;
    }

    /**
     * The map is static, so every instance shares it, and each new adapter replaces the contents
     * seen by the others.
     */
    public static HashMap<Integer, Boolean> getIsSelected() {
        return isSelected;
    }

    public static void setIsSelected(HashMap<Integer, Boolean> isSelected) {
        PBUserDetailsDataAdapter.isSelected = isSelected;
    }

    //用于记录每一项的选中状态
    private static HashMap<Integer, Boolean> isSelected;


    /**
     * Puts false for each index from 0 to size minus 1; a list of 3 gives keys 0, 1 and 2.
     */
    private void initDate() {
        for (int i = 0; i < list.size(); i++) {
            getIsSelected().put(i, false);
        }
    }

    public PBUserDetailsDataAdapter(Context mContext, List<TaskRegisterList> list) {
        this.mContext = mContext;
        this.list = list;
        // The map has to exist before initDate runs, because initDate writes to it through
        // getIsSelected.
        isSelected = new HashMap<Integer, Boolean>();
        // 初始化数据
        initDate();

    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        final TaskRegisterList bean = list.get(i);
        if (view == null) {
            holder = new ViewHolder();
            // Inflated with no parent, so the row's layout params are not taken from the ListView.
            view = LayoutInflater.from(mContext).inflate(R.layout.pb_user_listview_details, null);
            holder.mRContent = view.findViewById(R.id.lv_content);
            holder.bg_ly = view.findViewById(R.id.bg_ly);

            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // Rows alternate: even indexes get white and odd indexes get bg_gray, so row 0 is white
        // and row 1 is gray.
        if (i % 2 == 0) {//设置背景颜色
            holder.bg_ly.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        } else {
            holder.bg_ly.setBackgroundColor(mContext.getResources().getColor(R.color.bg_gray));
        }
        // 横向排列，禁止纵向滚动
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false) {
            // Turning off vertical scrolling keeps the inner list from taking vertical swipes away
            // from the outer ListView.
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.mRContent.setLayoutManager(linearLayoutManager);
        List<String> choose_list = new ArrayList<>();
        // A str of "3,5" becomes ["3", "5"]; a null or empty str leaves the list empty, so every
        // shift ends up unchecked.
        if (!TextUtils.isEmpty(bean.getStr())) {
            choose_list.clear();
            String[] splitstr;
            splitstr = bean.getStr().split(",");
            for (int j = 0; j < splitstr.length; j++) {
                choose_list.add(splitstr[j]);
            }
        }

        // Resetting to 0 first clears flags left over from an earlier bind of the same bean. This
        // writes into the bean's own shift objects, so the change lasts beyond this call.
        if (bean.getShiftList() != null) {
            //默认初始化
            for (int j = 0; j < bean.getShiftList().size(); j++) {
                bean.getShiftList().get(j).setIsChecked(0);
            }
            //已经选中
            for (int j = 0; j < bean.getShiftList().size(); j++) {
                for (int k = 0; k < choose_list.size(); k++) {
                    // Integer.parseInt throws NumberFormatException if any part of str is not an
                    // integer, such as one with spaces. With shift ids 1, 3 and 5 and str "3,5",
                    // the flags become 0, 1, 1.
                    if (bean.getShiftList().get(j).getDataId() == Integer.parseInt(choose_list.get(k))) {
                        bean.getShiftList().get(j).setIsChecked(1);
                    }
                }
            }
        }

        final List<TypeList> beanChild = new ArrayList<>();
        pbRecycDataAdapter = new PBRecycDataAdapter(mContext, beanChild);
        beanChild.clear();
        // When there are no shifts, the adapter is cleared, so a reused row shows none of the shifts
        // of the day it showed before.
        if (bean.getShiftList() != null && bean.getShiftList().size() > 0) {
            // addAll copies references, so the inner adapter shows the same TypeList objects that
            // were just flagged.
            beanChild.addAll(bean.getShiftList());
            holder.mRContent.setAdapter(pbRecycDataAdapter);
            pbRecycDataAdapter.notifyItemRangeChanged(0, beanChild.size());
        } else {
            holder.mRContent.setAdapter(null);
        }

        // The captured bean supplies desc, so every tap from this row carries its own day's desc.
        pbRecycDataAdapter.setonItemClickListener(new PBRecycDataAdapter.onItemClickListener() {
            @Override
            public void click(View v, int dataId, int isChecked) {
                if (operClickListtener != null) {
                    operClickListtener.Click(v, dataId, isChecked, bean.getDesc());
                }
            }
        });
        return view;
    }

    static final class ViewHolder {
        ScrollRecyclerView mRContent;
        LinearLayout bg_ly;
    }

    /**
     * Forwards the inner adapter's dataId and the flag as it was drawn, along with the row's desc.
     */
    public interface OperClickListtener {
        void Click(View v, int dataId, int isChecked, String desc);
    }

}
