/*
 * Binds each WuliaoList entry into a recycled list row: a 1-based sequence number, the item image
 * (or a bundled placeholder when the URL is empty), name, price per unit, model, spec and three
 * quantities. Rows whose opType is 2 show a clickable button that passes the item's dataId to the
 * registered operZNClick listener; all other rows show a plain image in its place. The isSelected
 * map is static, so every instance shares it, and each construction replaces it with one false
 * entry per list position.
 */
package com.ixrobex.wywsgl.presentation.ui.wuliao.Binder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.WuliaoList;

import java.util.HashMap;
import java.util.List;

public class DiaoBoDetailsAdapter extends BaseAdapter {
    private List<WuliaoList> itemList;
    private Context mContext;
    /**
     * Static, so shared by every DiaoBoDetailsAdapter instance; each constructor call swaps in a
     * new map, and the static getter and setter expose it to other code.
     */
    private static HashMap<Integer, Boolean> isSelected;
    private operZNClick operZNClick;

    public DiaoBoDetailsAdapter(Context mContext, List<WuliaoList> itemList) {
        this.mContext = mContext;
        this.itemList = itemList;
        isSelected = new HashMap<Integer, Boolean>();
        // 初始化数据
        initDate();
    }

    // 初始化isSelected的数据
    private void initDate() {
        // Adds one false entry per position, keyed 0 to size-1; an empty list leaves the map
        // empty.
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
        // A null convertView means there is no recycled row, so one is inflated and its child
        // views are cached in a ViewHolder on the tag; later binds of that row read the tag and
        // skip the findViewById lookups.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.wl_db_details_item, null);
            holder = new ViewHolder();
            holder.tv_sort = (TextView) convertView.findViewById(R.id.tv_sort);

            holder.img_imgUrl2 = (ImageView) convertView.findViewById(R.id.img_imgUrl2);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);

            holder.btn_ruku_go = (TextView) convertView.findViewById(R.id.btn_ruku_go);
            holder.img_go = (ImageView) convertView.findViewById(R.id.img_go);

            holder.tv_price = (TextView) convertView.findViewById(R.id.tv_price);
            holder.tv_version = (TextView) convertView.findViewById(R.id.tv_version);
            holder.tv_spec = (TextView) convertView.findViewById(R.id.tv_spec);
            holder.tv_haveSum = (TextView) convertView.findViewById(R.id.tv_haveSum);
            holder.tv_useSum = (TextView) convertView.findViewById(R.id.tv_useSum);
            holder.tv_rukuSum = (TextView) convertView.findViewById(R.id.tv_rukuSum);


            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        //序号
        holder.tv_sort.setText((positions + 1) + "");

        // A null or empty image URL falls back to the bundled placeholder image.
        if (TextUtils.isEmpty(item.getImgUrl2())) {
            Glide.with(mContext).load(R.mipmap.wl_no).into(holder.img_imgUrl2);
        } else {
            Glide.with(mContext).load(item.getImgUrl2()).into(holder.img_imgUrl2);
        }
        holder.tv_name.setText(item.getName());
        // Both branches set both visibilities because a recycled row may still carry the other
        // state from the item it showed before.
        if (item.getOpType()==2) {
            holder.img_go.setVisibility(View.GONE);
            holder.btn_ruku_go.setVisibility(View.VISIBLE);
        } else {
            holder.btn_ruku_go.setVisibility(View.GONE);
            holder.img_go.setVisibility(View.VISIBLE);
        }
        // For example, sell 12.5 and unit 个 display as ¥12.5/个.
        holder.tv_price.setText("¥" + item.getSell() + "/" + item.getUnit());
        holder.tv_version.setText("型号：" + item.getVersion());
        holder.tv_spec.setText("规格：" + item.getSpec());
        holder.tv_haveSum.setText("项目库存：" + item.getHaveSum());
        holder.tv_useSum.setText("调拨数：" + item.getUseSum());
        holder.tv_rukuSum.setText("入库数：" + item.getRukuSum());


        // A new listener is set on every bind, so a click reports the dataId of the item this row
        // shows now, not of the item it was first inflated for; with no listener registered the
        // click does nothing.
        holder.btn_ruku_go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (operZNClick != null) {
                    operZNClick.onRuku(view, item.getDataId());
                }

            }
        });


        return convertView;
    }

    class ViewHolder {

        TextView tv_sort;//序号
        ImageView img_imgUrl2;//图片
        TextView tv_name;//物料名称


        TextView btn_ruku_go;
        ImageView img_go;


        TextView tv_price;//单价
        TextView tv_version;//型号
        TextView tv_spec;//规格
        TextView tv_haveSum;//项目库存
        TextView tv_useSum;//调拨数
        TextView tv_rukuSum;//入库数


    }

    /**
     * Stores a single receiver for button clicks; a later call replaces it, and passing null turns
     * clicks into no-ops.
     */
    public void setoperZNClick(operZNClick listener) {
        this.operZNClick = listener;
    }

    public interface operZNClick {
        void onRuku(View view, int dataId);
    }

    public static HashMap<Integer, Boolean> getIsSelected() {
        return isSelected;
    }

    public static void setIsSelected(HashMap<Integer, Boolean> isSelected) {
        DiaoBoDetailsAdapter.isSelected = isSelected;
    }
}
