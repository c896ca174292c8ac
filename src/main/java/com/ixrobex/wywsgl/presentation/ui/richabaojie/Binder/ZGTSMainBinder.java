/*
 * Renders one complaint or inspection record per RecyclerView row through the MultiType
 * ItemViewBinder API, inflating item_zgts_main and handing each DataList to the holder's bindData.
 * bindData sets texts, colours and visibilities from the record's type, status and rectification
 * fields. It also fills nested lists of violations, calls and two image sets, and wires two
 * buttons to an OperClickListener. The binder's adapter and itemEntities fields are shared by
 * every holder and overwritten by each bind, while the listener is read only when a button is
 * clicked.
 */
package com.ixrobex.wywsgl.presentation.ui.richabaojie.Binder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixrobex.wywsgl.Diy.ListView4ScrollView;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.DataList;
import com.ixrobex.wywsgl.model.ImgList;
import com.ixrobex.wywsgl.model.NormalList;
import com.ixrobex.wywsgl.presentation.ui.deptmanage.check.Binder.CheckWeiFanAdapter;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

import uk.co.senab.imagedemo.ItemEntity;
import uk.co.senab.imagedemo.ListItemAdapter1;

public class ZGTSMainBinder extends ItemViewBinder<DataList, ZGTSMainBinder.ViewHolder> {
    private OperClickListener operClickListener;
    private CallAdapter callAdapter;
    private CheckWeiFanAdapter weiFanAdapter;
    private ArrayList<ItemEntity> itemEntities;

    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so the layout's params are kept.
        View root = inflater.inflate(R.layout.item_zgts_main, parent, false);
        return new ZGTSMainBinder.ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ZGTSMainBinder.ViewHolder holder, @NonNull DataList item) {
        holder.bindData(item);
    }

    /**
     * Inner rather than static, so its click listeners can reach the binder's operClickListener
     * field.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private Context mContext;
        @BindView(R.id.ly_base)
        LinearLayout mBase;
        @BindView(R.id.tv_oddNumStr)
        TextView tv_oddNumStr;
        @BindView(R.id.tv_score)
        TextView tv_score;
        @BindView(R.id.btn_go)
        ImageView btn_go;
        @BindView(R.id.imgListview)
        ListView mImgListview;
        @BindView(R.id.tv_typeName)
        TextView tv_typeName;
        @BindView(R.id.ly_wf)
        LinearLayout ly_wf;
        @BindView(R.id.btn_look)
        ImageView btn_look;
        @BindView(R.id.lv_weifan)
        ListView4ScrollView lv_weifan;
        @BindView(R.id.tv_desc)
        TextView tv_desc;
        @BindView(R.id.tv_gps)
        TextView tv_gps;
        @BindView(R.id.tv_timeStr)
        TextView tv_timeStr;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.lv_call)
        ListView4ScrollView lv_call;
        @BindView(R.id.ly_zg)
        LinearLayout ly_zg;
        @BindView(R.id.imgListview2)
        ListView mImgListview2;
        @BindView(R.id.tv_zgDesc)
        TextView tv_zgDesc;
        @BindView(R.id.tv_zgAddress)
        TextView tv_zgAddress;
        @BindView(R.id.tv_zgTimeStr)
        TextView tv_zgTimeStr;
        @BindView(R.id.tv_zgName)
        TextView tv_zgName;
        @BindView(R.id.tv_cancel)
        TextView tv_cancel;

        public ViewHolder(View itemView) {
            super(itemView);
            mContext = itemView.getContext();
            // Fills the @BindView fields through ZGTSMainBinder$ViewHolder_ViewBinding; it must
            // run before bindData, which reads those fields.
            ButterKnife.bind(this, itemView);
        }

        public void bindData(final DataList item) {
            // Type 2 shows the category and hides the score and GPS lines, with the number in red;
            // any other type shows the score, e.g. 85 followed by 分, and the GPS line. Both
            // branches set every view they touch because the holder is reused.
            if (item.getType() == 2) {//无效投诉
                tv_oddNumStr.setTextColor(mContext.getResources().getColor(R.color.font_red));
                tv_score.setVisibility(View.GONE);
                tv_typeName.setVisibility(View.VISIBLE);
                tv_gps.setVisibility(View.GONE);
                tv_desc.setText("投诉说明：" + item.getDesc());
                tv_score.setText("无效投诉");
            } else {
                tv_oddNumStr.setTextColor(mContext.getResources().getColor(R.color.black_cc));
                tv_score.setVisibility(View.VISIBLE);
                tv_typeName.setVisibility(View.GONE);
                tv_gps.setVisibility(View.VISIBLE);
                tv_desc.setText("检查说明：" + item.getDesc());
                tv_score.setText(item.getScore() + "分");
            }
            // The go button shows only when status is not 1 and isAllowZg is not 0, e.g. status 0
            // with isAllowZg 1 shows it.
            if (item.getStatus() == 1 || item.getIsAllowZg() == 0) {
                btn_go.setVisibility(View.GONE);
            } else {
                btn_go.setVisibility(View.VISIBLE);
            }
            tv_oddNumStr.setText(item.getOddNumStr());
            tv_typeName.setText("类型：" + item.getTypeName());
            tv_gps.setText("GPS位置：" + item.getAddress());
            tv_timeStr.setText(item.getTimeStr());
            tv_name.setText(item.getName());

            tv_zgDesc.setText("整改说明：" + item.getZgDesc());
            tv_zgAddress.setText("GPS位置：" + item.getZgAddress());
            tv_zgTimeStr.setText(item.getZgTimeStr());
            tv_zgName.setText(item.getZgName());

            // A fresh list and adapter are made per bind; the adapter holds weiFan, so filling
            // weiFan before setAdapter decides what it shows. When there are no violations the
            // whole ly_wf section is hidden and lv_weifan keeps its old adapter.
            final List<NormalList> weiFan = new ArrayList<>();
            weiFanAdapter = new CheckWeiFanAdapter(mContext, weiFan);
            weiFan.clear();
            if (item.getWeifanList() != null && item.getWeifanList().size() > 0) {
                ly_wf.setVisibility(View.VISIBLE);
                weiFan.addAll(item.getWeifanList());
                lv_weifan.setAdapter(weiFanAdapter);
                weiFanAdapter.notifyDataSetChanged();
            } else {
                ly_wf.setVisibility(View.GONE);
            }

            // Same pattern for calls, except that lv_call itself is hidden instead of a
            // surrounding section.
            final List<NormalList> dataLists5 = new ArrayList<>();
            callAdapter = new CallAdapter(mContext, dataLists5);
            dataLists5.clear();
            if (item.getCallList() != null && item.getCallList().size() > 0) {
                lv_call.setVisibility(View.VISIBLE);
                dataLists5.addAll(item.getCallList());
                lv_call.setAdapter(callAdapter);
                callAdapter.notifyDataSetChanged();
            } else {
                lv_call.setVisibility(View.GONE);
            }

            // Order matters: the zgName check below runs last and sets ly_zg on its own, so the
            // GONE here only holds when zgName is empty. The red set for type 2 survives only when
            // tsType is not 1 and zgName is empty; e.g. type 2 with a zgName ends in black_cc.
            if (item.getTsType() == 1) {
                tv_oddNumStr.setTextColor(mContext.getResources().getColor(R.color.black_cc));
                ly_zg.setVisibility(View.GONE);
                tv_cancel.setVisibility(View.VISIBLE);
            } else {
                tv_cancel.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(item.getZgName())) {
                ly_zg.setVisibility(View.GONE);
            } else {
                ly_zg.setVisibility(View.VISIBLE);
                tv_oddNumStr.setTextColor(mContext.getResources().getColor(R.color.black_cc));
            }

            // Each image's getImg1 value goes into one ItemEntity shown by ListItemAdapter1; a
            // null or empty list hides the view.
            List<ImgList> imgList = item.getImgList();
            if (imgList != null && imgList.size() > 0) {
                mImgListview.setVisibility(View.VISIBLE);
                itemEntities = new ArrayList<ItemEntity>();
                ArrayList<String> images = new ArrayList<>();
                for (int j = 0; j < imgList.size(); j++) {
                    images.add(imgList.get(j).getImg1());
                }
                // Cell width is (list width - 120) / 3, e.g. 720 gives 200. Before layout,
                // getWidth() is 0, so the screen width stands in for the list width.
                int listWidth = mImgListview.getWidth() > 0 ? mImgListview.getWidth() : mContext.getResources().getDisplayMetrics().widthPixels;
                ItemEntity entity = new ItemEntity("", "", "", 3, (listWidth - 120) / 3,
                        1, images);
                itemEntities.add(entity);
                mImgListview.setAdapter(new ListItemAdapter1(mContext, itemEntities));
            } else {
                mImgListview.setVisibility(View.GONE);
            }

            List<ImgList> imgList2 = item.getImgList2();
            if (imgList2 != null && imgList2.size() > 0) {
                mImgListview2.setVisibility(View.VISIBLE);
                // Reassigns the shared field, so after a bind with both image sets, itemEntities
                // holds the second set's entity.
                itemEntities = new ArrayList<ItemEntity>();
                ArrayList<String> images = new ArrayList<>();
                for (int j = 0; j < imgList2.size(); j++) {
                    images.add(imgList2.get(j).getImg1());
                }
                int listWidth = mImgListview2.getWidth() > 0 ? mImgListview2.getWidth() : mContext.getResources().getDisplayMetrics().widthPixels;
                ItemEntity entity = new ItemEntity("", "", "", 3,
                        (listWidth - 120) / 3, 1, images);
                itemEntities.add(entity);
                mImgListview2.setAdapter(new ListItemAdapter1(mContext, itemEntities));
            } else {
                mImgListview2.setVisibility(View.GONE);
            }

            // Listeners are set on every bind so they capture this item; onDetail receives the
            // record's dataId and type.
            btn_go.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (operClickListener != null) {
                        operClickListener.onDetail(v, item.getDataId(), item.getType());
                    }
                }
            });
            btn_look.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (operClickListener != null) {
                        // Passes the item's own weifan list, not the weiFan copy given to the
                        // adapter.
                        operClickListener.onWFDetail(v, item.getWeifanList());
                    }
                }
            });
        }
    }

    /**
     * Can be set after rows are bound, since the field is read at click time; while it is null,
     * both buttons do nothing.
     */
    public void setOperClickListener(OperClickListener operClickListener) {
        this.operClickListener = operClickListener;
    }

    public interface OperClickListener {
        public void onDetail(View v, int dataId, int type);

        public void onWFDetail(View v, List<NormalList> weiFan);
    }
}
