/*
 * Shows each string of the adapter's list in a search_item row and passes taps on that row's
 * delete view to the item listener, along with the row's position.
 */
package com.ixrobex.wywsgl.SearchUtil;

import android.content.Context;
import android.widget.TextView;

import com.ixrobex.wywsgl.R;

import java.util.List;

public class SeachRecordAdapter extends BaseRecycleAdapter<String> {

    public SeachRecordAdapter(List<String> datas, Context context) {
        super(datas, context);
    }
    //实现布局效果
    @Override
    protected void bindData(final BaseViewHolder viewHolder, final int position) {
        //显示的文字的赋值
        TextView tv = (TextView) viewHolder.getView(R.id.tv_record);
        tv.setText(datas.get(position));
        //点击删除事件
        viewHolder.getView(R.id.tv_delete).setOnClickListener(view -> {
            if (mRvItemOnclickListener!=null){
                //调用显示界面实现删除记录事件
                mRvItemOnclickListener.RvItemOnclick(position);
            }
        });
    }
    //具体布局
    @Override
    public int getLayoutId() {
        return R.layout.search_item;
    }
}
