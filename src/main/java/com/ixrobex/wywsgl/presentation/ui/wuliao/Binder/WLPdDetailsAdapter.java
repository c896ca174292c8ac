/*
 * Supplies ListView rows for WuliaoList items in a stock count. Each row shows the image, name,
 * model, spec, unit, current stock and counted quantity, and each item's status decides whether an
 * add button, an edit button or neither appears, and the counted quantity's colour. getView reuses
 * convertView through a ViewHolder stored in its tag and attaches new click handlers on every
 * call. Both buttons call the same operPDClick.onDo with the item's dataId and current stock. The
 * class also keeps a static position-to-selected map, which every constructor resets with all
 * false values, and getView does not read it.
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

public class WLPdDetailsAdapter extends BaseAdapter {

    private Context mContext;
    private List<WuliaoList> dataLists;
    private operPDClick operPDClick;
    /**
     * Static, so every instance shares one map, and each constructor replaces it.
     */
    private static HashMap<Integer, Boolean> isSelected;

    public WLPdDetailsAdapter(Context context, List<WuliaoList> dataLists) {
        this.mContext = context;
        this.dataLists = dataLists;
        isSelected = new HashMap<Integer, Boolean>();
        initDate();
    }

    /**
     * Puts false for keys 0 to size-1. For example, two items give {0=false, 1=false}.
     */
    private void initDate() {
        for (int i = 0; i < dataLists.size(); i++) {
            getIsSelected().put(i, false);
        }
    }

    @Override
    public int getCount() {
        return dataLists.size();
    }

    @Override
    public Object getItem(int position) {
        return dataLists.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Each row's id is simply its position.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;

        final WuliaoList listBean = dataLists.get(position);

        LayoutInflater layoutInflater = LayoutInflater.from(mContext);

        if (convertView == null) {
            // Inflating with a null parent means the layout's root layout params are not applied.
            convertView = layoutInflater.inflate(R.layout.wl_pd_item_details, null);

            viewHolder = new ViewHolder();
            viewHolder.img_imgUrl2 = convertView.findViewById(R.id.img_imgUrl2);
            viewHolder.tv_name = convertView.findViewById(R.id.tv_name);
            viewHolder.btn_add = convertView.findViewById(R.id.btn_add);
            viewHolder.btn_edit = convertView.findViewById(R.id.btn_edit);
            viewHolder.tv_version = convertView.findViewById(R.id.tv_version);
            viewHolder.tv_spec = convertView.findViewById(R.id.tv_spec);
            viewHolder.tv_unit = convertView.findViewById(R.id.tv_unit);
            viewHolder.tv_haveSum = convertView.findViewById(R.id.tv_haveSum);
            viewHolder.tv_pandianSum = convertView.findViewById(R.id.tv_pandianSum);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // 物料图片
        if (TextUtils.isEmpty(listBean.getImgUrl2())) {
            // An empty or null URL shows the bundled wl_no placeholder instead.
            Glide.with(mContext).load(R.mipmap.wl_no).into(viewHolder.img_imgUrl2);
        } else {
            Glide.with(mContext).load(listBean.getImgUrl2()).into(viewHolder.img_imgUrl2);
        }

        // Status 0 hides both buttons with a black_1f count, 1 shows only add with an orange
        // count, and 2 shows only edit with a black_1f count. Any other status changes nothing
        // here, so a reused row keeps what its previous item set.
        if (listBean.getStatus() == 0) {
            viewHolder.btn_add.setVisibility(View.GONE);
            viewHolder.btn_edit.setVisibility(View.GONE);
            viewHolder.tv_pandianSum.setTextColor(mContext.getResources().getColor(R.color.black_1f));
        } else if (listBean.getStatus() == 1) {
            viewHolder.btn_edit.setVisibility(View.GONE);
            viewHolder.btn_add.setVisibility(View.VISIBLE);
            viewHolder.tv_pandianSum.setTextColor(mContext.getResources().getColor(R.color.orange));
        } else if (listBean.getStatus() == 2) {
            viewHolder.btn_add.setVisibility(View.GONE);
            viewHolder.btn_edit.setVisibility(View.VISIBLE);
            viewHolder.tv_pandianSum.setTextColor(mContext.getResources().getColor(R.color.black_1f));
        }

        viewHolder.tv_name.setText(listBean.getName());
        // Each label is a fixed prefix plus the value, e.g. version "A1" gives "型号：A1". A null
        // value is printed as "null" by string concatenation.
        viewHolder.tv_version.setText("型号：" + listBean.getVersion());
        viewHolder.tv_spec.setText("规格：" + listBean.getSpec());
        viewHolder.tv_unit.setText("单位：" + listBean.getUnit());
        viewHolder.tv_haveSum.setText("当前库存：" + listBean.getHaveSum());
        viewHolder.tv_pandianSum.setText("盘点数：" + listBean.getPandianSum());

        // 点击修改 listID, haveSum
        viewHolder.btn_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs only when a listener is set, and passes the dataId as listId along with the
                // current stock.
                if (operPDClick != null) {
                    operPDClick.onDo(v, listBean.getDataId(), listBean.getHaveSum());
                }
            }
        });
        // 点击修改 listID, haveSum
        viewHolder.btn_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (operPDClick != null) {
                    // This sends exactly the same arguments as the add button, so the listener can
                    // tell the two apart only by the view it receives.
                    operPDClick.onDo(v, listBean.getDataId(), listBean.getHaveSum());
                }
            }
        });

        return convertView;
    }

    /**
     * Handlers read the field when they fire, so setting or clearing the listener after rows are
     * drawn still applies.
     */
    public void setOperPDClick(operPDClick operPDClick) {
        this.operPDClick = operPDClick;
    }

    public static HashMap<Integer, Boolean> getIsSelected() {
        return isSelected;
    }

    public static void setIsSelected(HashMap<Integer, Boolean> isSelected) {
        WLPdDetailsAdapter.isSelected = isSelected;
    }

    class ViewHolder {
        ImageView img_imgUrl2;
        TextView tv_name;
        ImageView btn_add;
        ImageView btn_edit;
        TextView tv_version;
        TextView tv_spec;
        TextView tv_unit;
        TextView tv_haveSum;
        TextView tv_pandianSum;
    }

    /**
     * listId receives the item's dataId, and haveSum receives its current stock.
     */
    public interface operPDClick {
        void onDo(View v, int listId, int haveSum);
    }
}
