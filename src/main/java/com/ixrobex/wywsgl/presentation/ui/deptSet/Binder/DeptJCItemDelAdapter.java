/*
 * Binds a list of JcdList rows to a ListView, each row showing a name, a description, an optional
 * type name, optional extra text and a delete icon. getView fills a new row view or reuses one
 * through a ViewHolder kept in the view's tag. A tap on the icon reports the row's dataId to the
 * listener set with setoperJCDelListtener. The constructor also fills a static map from each
 * position to false, reachable through static accessors.
 */
package com.ixrobex.wywsgl.presentation.ui.deptSet.Binder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.JcdList;

import java.util.HashMap;
import java.util.List;

public class DeptJCItemDelAdapter extends BaseAdapter {

    private Context mContext;
    private List<JcdList> dataLists;
    private OperJCDelListtener operJCDelListtener;
    /**
     * Static, so every instance shares it: each new adapter replaces the map that getIsSelected
     * returns to all callers.
     */
    private static HashMap<Integer, Boolean> isSelected;

    public DeptJCItemDelAdapter(Context context, List<JcdList> lists ){
        this.mContext=context;
        this.dataLists=lists;
        isSelected = new HashMap<Integer, Boolean>();
        // Runs after dataLists is assigned because initDate reads its size. A list of three rows
        // gives keys 0, 1 and 2, all false.
        initDate();
    }

    private void initDate() {
        for(int i=0; i< dataLists.size();i++) {
            getIsSelected().put(i,false);
        }
    }

    @Override
    public int getCount() {
        return dataLists.size();
    }

    @Override
    public Object getItem(int i) {
        return dataLists.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position is the id, so ids follow the row's place in the list, not its dataId.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        final JcdList item = dataLists.get(i);

        LayoutInflater inflater=LayoutInflater.from(mContext);
        ViewHolder  tag = null;
        // Only a new view looks up its children; a recycled view gets them back from the tag set
        // below.
        if(view==null){
            view= inflater.inflate(R.layout.item_dept_jc_item_del,null);
            tag=new ViewHolder();
            tag.mName = view.findViewById(R.id.tv_name);
            tag.mDesc = view.findViewById(R.id.tv_desc);
            tag.mTypeName = view.findViewById(R.id.tv_typeName);
            tag.mStr = view.findViewById(R.id.tv_str);
            tag.mDel = view.findViewById(R.id.img_del);
            view.setTag(tag);
        }else{
            tag=(ViewHolder)view.getTag();
        }

        tag.mName.setText(item.getName());
        tag.mDesc.setText(item.getDesc());
        // Both branches set visibility because a recycled row may carry the other state.
        // TextUtils.isEmpty treats null and "" alike, so either one hides the label.
        if (TextUtils.isEmpty(item.getTypeName())){
            tag.mTypeName.setVisibility(View.GONE);
        }else {
            tag.mTypeName.setVisibility(View.VISIBLE);
            tag.mTypeName.setText(item.getTypeName());
        }
        if (TextUtils.isEmpty(item.getStr())){
            tag.mStr.setVisibility(View.GONE);
        }else {
            tag.mStr.setVisibility(View.VISIBLE);
            tag.mStr.setText(item.getStr());
        }
        // A new listener is attached on every bind so it captures this row's item; otherwise a
        // recycled row would report an earlier row's dataId. With no listener set, the tap does
        // nothing.
        tag.mDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != operJCDelListtener) {
                    operJCDelListtener.onDel(view,item.getDataId());
                }
            }
        });
        return view;
    }

    class ViewHolder{
        TextView mName;
        TextView mDesc;
        TextView mTypeName;
        TextView mStr;
        ImageView mDel;
    }

    public void setoperJCDelListtener(OperJCDelListtener operJCDelListtener) {
        this.operJCDelListtener = operJCDelListtener;
    }

    public interface OperJCDelListtener {
        void onDel(View view,int dataId);
    }

    public static HashMap<Integer,Boolean> getIsSelected() {
        return isSelected;
    }

    public static void setIsSelected(HashMap<Integer, Boolean> isSelected) {
        DeptJCItemDelAdapter.isSelected = isSelected;
    }
}
