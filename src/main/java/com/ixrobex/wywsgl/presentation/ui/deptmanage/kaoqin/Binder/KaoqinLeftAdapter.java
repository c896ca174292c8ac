/*
 * Shows one row per day: the day text, a register button when that day has unassigned shifts, and
 * a nested list of the day's shifts or a no-data panel. Each bind builds a fresh
 * KaoqinRightAdapter over a new list of the day's shifts. The button and nested-list listeners
 * capture that day and list, so taps on a recycled row report the day it now shows. Taps go to an
 * optional OperKaoqinClickListener: the button sends onAdd with the whole DataList, and a shift
 * tap sends onEdit with the day's date string and the tapped shift's id and name. A static
 * selection map is reset to all false whenever an instance is built.
 */
package com.ixrobex.wywsgl.presentation.ui.deptmanage.kaoqin.Binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixrobex.wywsgl.Diy.ListView4ScrollView;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.DataList;
import com.ixrobex.wywsgl.model.ShiftList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class KaoqinLeftAdapter extends BaseAdapter {

  private Context mContext;

  private List<DataList> dataList;

  /**
   * Overwritten on every bind, so after a layout pass it holds the adapter of the last row bound.
   */
  private KaoqinRightAdapter rightAdapter;

  /**
   * Static, so building a new adapter replaces the map that every caller of getIsSelected sees;
   * keys are row positions.
   */
  private static HashMap<Integer, Boolean> isSelected;

  private OperKaoqinClickListener operKaoqinClickListener;

  public KaoqinLeftAdapter(Context mContext, List<DataList> dataList) {
    super();
    this.mContext = mContext;
    this.dataList = dataList;

    isSelected = new HashMap<Integer, Boolean>();
    // 初始化数据
    initDate();
  }

  // 初始化 设置所有item都为未选择
  private void initDate() {
    // Fills keys 0 to size minus 1 with false. A later change in list size is not reflected in the
    // map.
    for (int i = 0; i < dataList.size(); i++) {
      getIsSelected().put(i, false);
    }
  }

  @Override public int getCount() {
    return dataList.size();
  }

  @Override public Object getItem(int arg0) {
    return dataList.get(arg0);
  }

  @Override public long getItemId(int arg0) {
    return arg0;
  }

  @Override public View getView(final int position, View convertView, ViewGroup parent) {
    final DataList item = dataList.get(position);
    LayoutInflater inflater = LayoutInflater.from(mContext);
    final ViewHolder holder;
    if (convertView == null) {
      convertView = inflater.inflate(R.layout.item_kaoqin_manage_left, null);
      holder = new ViewHolder();
      holder.tv_dateStr = (TextView) convertView.findViewById(R.id.tv_dateStr);
      holder.btn_register = (TextView) convertView.findViewById(R.id.btn_register);
      holder.item_ly_no_data = (LinearLayout) convertView.findViewById(R.id.item_ly_no_data);
      holder.item_lv_content = (ListView4ScrollView) convertView.findViewById(R.id.item_lv_content);
      convertView.setTag(holder);
    } else {
      holder = (ViewHolder) convertView.getTag();
    }

    holder.tv_dateStr.setText(item.getDays());
    // INVISIBLE rather than GONE keeps the button's space, so the day text stays in the same place
    // on every row.
    if (item.getUnShiftList() != null && item.getUnShiftList().size() > 0) {
      holder.btn_register.setVisibility(View.VISIBLE);
    } else {
      holder.btn_register.setVisibility(View.INVISIBLE);
    }
    // A new list and adapter are made per bind, so a recycled row never keeps the previous day's
    // shifts. The list is filled after the adapter is created, hence the notifyDataSetChanged
    // after setAdapter.
    final List<ShiftList> shiftList = new ArrayList<>();
    rightAdapter = new KaoqinRightAdapter(mContext, shiftList);
    shiftList.clear();
    if (item.getShiftList() != null && item.getShiftList().size() > 0) {
      holder.item_ly_no_data.setVisibility(View.GONE);
      holder.item_lv_content.setVisibility(View.VISIBLE);
      shiftList.addAll(item.getShiftList());

      holder.item_lv_content.setAdapter(rightAdapter);
      rightAdapter.notifyDataSetChanged();
    } else {
      // With no shifts, the nested list keeps whatever adapter it had but is hidden behind the
      // no-data panel.
      holder.item_ly_no_data.setVisibility(View.VISIBLE);
      holder.item_lv_content.setVisibility(View.GONE);
    }
    // Reassigned on every bind so the captured item always matches the row's current day.
    holder.btn_register.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        // The day is stored on the button under R.id.one and read back from the clicked view,
        // which is that same button.
        holder.btn_register.setTag(R.id.one, item);
        if (operKaoqinClickListener != null) {
          DataList itemEntity = (DataList) view.getTag(R.id.one);
          operKaoqinClickListener.onAdd(view, itemEntity);
        }
      }
    });
    holder.item_lv_content.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        if (operKaoqinClickListener != null) {
          operKaoqinClickListener.onEdit(view, item.getDateStr(),
              shiftList.get(position).getDataId(), shiftList.get(position).getName());
        }
      }
    });
    return convertView;
  }

  /**
   * May be null or set after construction; both taps read the field at click time and skip the
   * call when it is null.
   */
  public void setOperKaoqinClickListener(OperKaoqinClickListener operKaoqinClickListener) {
    this.operKaoqinClickListener = operKaoqinClickListener;
  }

  class ViewHolder {
    TextView tv_dateStr;
    TextView btn_register;
    LinearLayout item_ly_no_data;
    ListView4ScrollView item_lv_content;
  }

  public static HashMap<Integer, Boolean> getIsSelected() {
    return isSelected;
  }

  public static void setIsSelected(HashMap<Integer, Boolean> isSelected) {
    KaoqinLeftAdapter.isSelected = isSelected;
  }

  public interface OperKaoqinClickListener {
    void onAdd(View view, DataList itemEntity);

    void onEdit(View view, String dateStr, int dataId, String name);
  }
}
