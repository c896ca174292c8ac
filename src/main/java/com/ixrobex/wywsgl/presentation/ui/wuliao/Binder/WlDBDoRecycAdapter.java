/*
 * Shows an editable list of materials in a RecyclerView, one row per WuliaoList entry, with a
 * numbered picture row, an off-shelf marker, details and a quantity field with minus and plus
 * buttons. The adapter holds the caller's list itself, so addData and removeData change that list
 * and then renumber every row. Typing in the quantity field or pressing the buttons writes
 * straight into the bound item's useSum, followed by a full refresh. Delete clicks are not handled
 * here; they go with the item's dataId to the listener set through setonItemClickListener.
 */
package com.ixrobex.wywsgl.presentation.ui.wuliao.Binder;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.WuliaoList;
import com.i100c.openlib.common.utils.ToastUtil;

import java.util.List;

public class WlDBDoRecycAdapter extends RecyclerView.Adapter<WlDBDoRecycAdapter.ViewHolder> {

    private Context mContext;
    private List<WuliaoList> itemList;
    /**
     * Stays null until setonItemClickListener is called; until then onDel is never reached.
     */
    private WlDBDoRecycAdapter.onItemClickListener listener;


    @Override
    public int getItemCount() {
        return itemList.size();
    }

    /**
     * Keeps the given list reference rather than a copy, so the list must not be null and changes
     * made here are seen by the caller.
     */
    public WlDBDoRecycAdapter(Context context, List<WuliaoList> list) {
        mContext = context;
        itemList = list;
    }

    //添加数据
    public void addData(int position) {
        //在list中添加数据，并通知条目加入一条
        WuliaoList bean = new WuliaoList();
        // Position must lie between 0 and the current size inclusive, or List.add throws
        // IndexOutOfBoundsException.
        itemList.add(position, bean);
        //添加动画
        notifyItemInserted(position);
        //刷新数据
        notifyItemRangeChanged(0, itemList.size());
    }

    //删除数据
    public void removeData(int position) {
        itemList.remove(position);
        notifyItemRemoved(position);
        // Every later row's sequence number shifts, so all rows are rebound: removing index 1 of 4
        // turns the old numbers 3 and 4 into 2 and 3.
        notifyItemRangeChanged(0, itemList.size());
    }

    @Override
    public WlDBDoRecycAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.wl_db_add_item, parent, false);
        return new WlDBDoRecycAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final WlDBDoRecycAdapter.ViewHolder holder, int position) {
        final WuliaoList item = itemList.get(position);

        // The first row reads 1. The empty-string concatenation matters because setText given a
        // plain int would look up a string resource.
        holder.tv_sort.setText((position + 1) + "");

        // An empty or null image address falls back to the placeholder picture.
        if (TextUtils.isEmpty(item.getImgUrl2())) {
            Glide.with(mContext).load(R.mipmap.wl_no).into(holder.img_imgUrl2);
        } else {
            Glide.with(mContext).load(item.getImgUrl2()).into(holder.img_imgUrl2);
        }

        // Only status 1 hides the off-shelf marker; any other status value shows it.
        if (item.getStatus() == 1) {
            holder.img_xiajia.setVisibility(View.GONE);
        } else {
            holder.img_xiajia.setVisibility(View.VISIBLE);
        }

        holder.tv_name.setText(item.getName());
        // With sell 12.5 and unit box, this reads ¥12.5/box.
        holder.tv_price.setText("¥" + item.getSell() + "/" + item.getUnit());
        holder.tv_version.setText("型号：" + item.getVersion());
        holder.tv_spec.setText("规格：" + item.getSpec());
        holder.tv_haveSum.setText("项目库存：" + item.getHaveSum());


        // 复用的输入框先移除旧的监听，避免更新到其他条目
        if (holder.ed_sum.getTag() instanceof TextWatcher) {
            holder.ed_sum.removeTextChangedListener((TextWatcher) holder.ed_sum.getTag());
        }
        // The text is set while no watcher is attached, so filling the field during binding does
        // not write back into the item or start another refresh.
        holder.ed_sum.setText(item.getUseSum() + "");

        holder.ed_sum.setSelection(holder.ed_sum.getText().toString().trim().length());

        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field leaves useSum unchanged and only shows the hint. Otherwise
                // Integer.parseInt turns the trimmed text into the new count, so "12" gives 12;
                // text that is not a whole number makes it throw NumberFormatException.
                if (s.length() > 0) {
                    String str1 = s.toString().trim();
                    int sum = Integer.parseInt(str1);
                    item.setUseSum(0);
                    item.setUseSum(sum);
                    notifyDataSetChanged();
                } else {
                    holder.ed_sum.setHint("请输入");
                }
            }
        };
        holder.ed_sum.addTextChangedListener(watcher);

        // The tag keeps this watcher so the next bind of this reused holder can detach it before
        // loading another item's count.
        holder.ed_sum.setTag(watcher);

        holder.btn_del.setOnClickListener(new View.OnClickListener() { //设置点击监听事件

            @Override
            public void onClick(View v) {
                ToastUtil.showToast(mContext, item.getDataId() + "", listener + "");
                if (listener != null) {
                    listener.onDel(v, item.getDataId());
                }
            }
        });


        holder.btn_jian.setOnClickListener(new View.OnClickListener() { //设置点击监听事件

            @Override
            public void onClick(View v) {
                // The decrement stops at zero: with useSum 0 the result would be -1, so the click
                // returns without changing anything.
                int sum = item.getUseSum() - 1;
                if (sum < 0) {
                    return;
                }
                item.setUseSum(sum);
                notifyDataSetChanged();
            }
        });

        holder.btn_jia.setOnClickListener(new View.OnClickListener() { //设置点击监听事件

            @Override
            public void onClick(View v) {
                // There is no upper limit here; useSum 3 becomes 4 and every row is rebound.
                int sum = item.getUseSum() + 1;
                item.setUseSum(sum);
                notifyDataSetChanged();
            }
        });

    }


    /**
     * 设置点击事件
     */
    public void setonItemClickListener(WlDBDoRecycAdapter.onItemClickListener onItemClickListener) {
        listener = onItemClickListener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img_imgUrl2, img_xiajia;
        TextView tv_sort, tv_name, tv_price, tv_version, tv_spec, tv_haveSum;
        ImageView btn_del, btn_jian, btn_jia;
        EditText ed_sum;

        public ViewHolder(View view) {
            super(view);

            //删除按钮
            btn_del = view.findViewById(R.id.btn_del);
            //序号
            tv_sort = view.findViewById(R.id.tv_sort);
            //物料图片
            img_imgUrl2 = view.findViewById(R.id.img_imgUrl2);
            //已下架
            img_xiajia = view.findViewById(R.id.img_xiajia);
            //物料名称
            tv_name = view.findViewById(R.id.tv_name);
            //物料价格
            tv_price = view.findViewById(R.id.tv_price);
            //物料型号
            tv_version = view.findViewById(R.id.tv_version);
            //物料规格
            tv_spec = view.findViewById(R.id.tv_spec);
            //项目库存
            tv_haveSum = view.findViewById(R.id.tv_haveSum);
            //减少按钮
            btn_jian = view.findViewById(R.id.db_btn_jian);
            //物料总数
            ed_sum = view.findViewById(R.id.ed_sum);
            //添加按钮
            btn_jia = view.findViewById(R.id.db_btn_jia);


        }
    }


    /**
     * Implemented by the owner of the list; onDel receives the clicked view and the item's dataId,
     * and removing the row is left to it.
     */
    public interface onItemClickListener {//按钮点击事件
        void onDel(View view, int id);//删除事件
    }
}
