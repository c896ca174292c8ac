/*
 * Binds each WuliaoList entry into an editable row: a 1-based sequence number, the image or a
 * placeholder, name, price per unit, model, spec, stock and an EditText holding useSum. Typing in
 * that field, the minus and plus buttons and the delete button each report through the registered
 * operDBDoingClick listener, keyed by the item's dataId. New quantities are written straight into
 * the WuliaoList objects the adapter was given, so the caller's list sees them. The static
 * isSelected map is shared by all instances and refilled with false per position on each
 * construction.
 */
package com.ixrobex.wywsgl.presentation.ui.wuliao.Binder;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.WuliaoList;

import java.util.HashMap;
import java.util.List;

public class DiaoBoDoingAdapter extends BaseAdapter {

    private List<WuliaoList> itemList;
    private Context mContext;
    /**
     * Static, so every DiaoBoDoingAdapter instance reads and writes the same map; a new adapter
     * replaces it.
     */
    private static HashMap<Integer, Boolean> isSelected;
    private operDBDoingClick operDBDoingClick;

    public DiaoBoDoingAdapter(Context mContext, List<WuliaoList> itemList) {
        this.mContext = mContext;
        this.itemList = itemList;
        isSelected = new HashMap<Integer, Boolean>();
        // 初始化数据
        initDate();
    }

    // 初始化isSelected的数据
    private void initDate() {
        // One false entry per position, keyed 0 to size-1; nothing is added for an empty list.
        for (int i = 0; i < itemList.size(); i++) {
            getIsSelected().put(i, false);
        }
    }

    @Override
    public int getCount() {
        return itemList.size();
    }

    @Override
    public Object getItem(int position) {
        return itemList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int positions, View convertView, final ViewGroup parent) {

        final WuliaoList item = itemList.get(positions);

        final LayoutInflater inflater = LayoutInflater.from(mContext);

        final ViewHolder holder;
        // Inflates and caches child views only when no recycled row is offered; otherwise the
        // ViewHolder is read back from the tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.wl_db_add_item, null);
            holder = new ViewHolder();

            holder.btn_del = (ImageView) convertView.findViewById(R.id.btn_del);

            holder.tv_sort = (TextView) convertView.findViewById(R.id.tv_sort);

            holder.img_imgUrl2 = (ImageView) convertView.findViewById(R.id.img_imgUrl2);
            holder.img_xiajia = (ImageView) convertView.findViewById(R.id.img_xiajia);

            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tv_price = (TextView) convertView.findViewById(R.id.tv_price);
            holder.tv_version = (TextView) convertView.findViewById(R.id.tv_version);
            holder.tv_spec = (TextView) convertView.findViewById(R.id.tv_spec);
            holder.tv_haveSum = (TextView) convertView.findViewById(R.id.tv_haveSum);
            holder.btn_jian = (ImageView) convertView.findViewById(R.id.db_btn_jian);
            holder.ed_sum = (EditText) convertView.findViewById(R.id.ed_sum);
            holder.btn_jia = (ImageView) convertView.findViewById(R.id.db_btn_jia);


            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        //序号
        holder.tv_sort.setText((positions + 1) + "");

        // A null or empty image URL shows the bundled placeholder instead.
        if (TextUtils.isEmpty(item.getImgUrl2())) {
            Glide.with(mContext).load(R.mipmap.wl_no).into(holder.img_imgUrl2);
        } else {
            Glide.with(mContext).load(item.getImgUrl2()).into(holder.img_imgUrl2);
        }

        holder.tv_name.setText(item.getName());
        holder.tv_price.setText("¥" + item.getSell() + "/" + item.getUnit());
        holder.tv_version.setText("型号：" + item.getVersion());
        holder.tv_spec.setText("规格：" + item.getSpec());

        holder.tv_haveSum.setText("项目库存：" + item.getHaveSum());


        // The tag holds the watcher added by the previous bind of this recycled row; removing it
        // first stops the setText below from writing this item's number into the item the row
        // showed before.
        if (holder.ed_sum.getTag() instanceof TextWatcher) {
            holder.ed_sum.removeTextChangedListener((TextWatcher) holder.ed_sum.getTag());
        }

        // Filled before the new watcher is attached, so showing the stored value does not trigger
        // Total.
        holder.ed_sum.setText(item.getUseSum() + "");
        // Moves the cursor after the last character, for example to index 2 for the text 12.
        holder.ed_sum.setSelection(holder.ed_sum.getText().toString().trim().length());

        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                // Cleared text only sets a hint and leaves useSum unchanged; any number that
                // parses, negative ones included, is stored in the item and then reported with its
                // dataId.
                if (s.length() > 0) {
                    int num;
                    try {
                        num = Integer.parseInt(s.toString().trim());
                    } catch (NumberFormatException e) {
                        // A number too long for an int leaves useSum unchanged, as cleared text does.
                        return;
                    }
                    item.setUseSum(0);
                    item.setUseSum(num);
                    if (operDBDoingClick != null) {
                        operDBDoingClick.Total(item.getDataId(), item.getUseSum());
                    }
                } else {
                    holder.ed_sum.setHint("请输入");
                }

            }
        };
        // The watcher is also stored in the tag so the next bind of this view can find it and
        // remove it.
        holder.ed_sum.addTextChangedListener(textWatcher);
        holder.ed_sum.setTag(textWatcher);


        // The adapter does not remove the item itself; it only hands dataId to the listener.
        holder.btn_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (operDBDoingClick != null) {
                    operDBDoingClick.onDel(view, item.getDataId());
                }

            }
        });

        // useSum is decremented only when a listener is registered, with no lower bound, so 1
        // becomes 0 and 0 becomes -1. notifyDataSetChanged runs in either case and rebinds the
        // visible rows, which makes the EditText show the new value.
        holder.btn_jian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (operDBDoingClick != null) {
                    item.setUseSum((item.getUseSum() - 1));
                    operDBDoingClick.onJian(view, item.getDataId(), item.getUseSum());
                }
                notifyDataSetChanged();
            }
        });
        // Adds one to useSum, for example 4 becomes 5, and reports the new total; this happens
        // only when a listener is registered.
        holder.btn_jia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (operDBDoingClick != null) {
                    item.setUseSum((item.getUseSum() + 1));
                    operDBDoingClick.onJia(view, item.getDataId(), item.getUseSum());
                }
            }
        });


        return convertView;
    }

    class ViewHolder {
        ImageView btn_del;
        TextView tv_sort;//序号
        ImageView img_imgUrl2;//图片
        ImageView img_xiajia;//下架标记
        TextView tv_name;//物料名称
        TextView tv_price;//单价
        TextView tv_version;//型号
        TextView tv_spec;//规格
        TextView tv_haveSum;//库存
        ImageView btn_jian;//减
        EditText ed_sum;//数量
        ImageView btn_jia;//加

    }

    /**
     * Holds one listener; a later call replaces it, and passing null makes every row action a
     * no-op.
     */
    public void setoperDBDoingClick(operDBDoingClick listener) {
        this.operDBDoingClick = listener;
    }

    /**
     * Every callback receives the item's dataId; onJian, onJia and Total also receive the updated
     * useSum.
     */
    public interface operDBDoingClick {
        void onJian(View view, int dataId, int num);

        void onJia(View view, int dataId, int num);

        void Total(int dataId, int num);

        void onDel(View view, int dataId);
    }

    public static HashMap<Integer, Boolean> getIsSelected() {
        return isSelected;
    }

    public static void setIsSelected(HashMap<Integer, Boolean> isSelected) {
        DiaoBoDoingAdapter.isSelected = isSelected;
    }


}
