/*
 * Shows the details of one registered record. setUpData reads the record id from the launching
 * Intent and asks DetailsPresenterImpl for it, and the presenter reports back through
 * onDetailsSuccess, which fills the header texts, the record list and the photo grid. The record
 * list and its adapter are created in setUpView and refilled in place on each result, so setUpView
 * must have run before a result arrives. Views are injected through the BindView fields by the
 * matching ViewBinding class.
 */
package com.ixrobex.wywsgl.presentation.ui.TaskRegister;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixrobex.wywsgl.Diy.ListView4ScrollView;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.BaseList;
import com.ixrobex.wywsgl.model.DataList;
import com.ixrobex.wywsgl.model.ItemList;
import com.ixrobex.wywsgl.presentation.presenter.tasklRegister.DetailsPresenter;
import com.ixrobex.wywsgl.presentation.presenter.tasklRegister.DetailsPresenterImpl;
import com.ixrobex.wywsgl.presentation.ui.TaskRegister.Binder.TodayDetailAdapter;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;

import java.util.ArrayList;
import java.util.List;

import uk.co.senab.imagedemo.ItemEntity;
import uk.co.senab.imagedemo.ListItemAdapter;

public class ToDayDetailActivity extends BaseTitelActivity implements DetailsPresenter.DetailsView {

    @BindView(R.id.tv_gwName)
    TextView tv_gwName;//岗点名称
    @BindView(R.id.tv_jcdName)
    TextView tv_jcdName;//稽查点名称
    @BindView(R.id.ly_record)
    LinearLayout ly_record;//记录LinearLayout
    @BindView(R.id.lv_data_time)
    ListView4ScrollView lv_data_time;
    @BindView(R.id.tv_name)
    TextView tv_name;//登记人
    @BindView(R.id.tv_timeStr)
    TextView tv_timeStr;//日期
    @BindView(R.id.tv_address)
    TextView tv_address;//地点
    @BindView(R.id.lv_pho)
    ListView4ScrollView lv_pho;
    /**
     * Backing list of detailAdapter; it is cleared and refilled on each result rather than
     * replaced.
     */
    private List<DataList> dataList;
    private TodayDetailAdapter detailAdapter;
    private DetailsPresenter detailsPresenter;
    /**
     * Query type sent with the id; nothing here changes it, so every query uses 1.
     */
    private int type = 1;
    /**
     * Id of the record to show; it stays 0 when the Intent carries no dataId extra.
     */
    private int dataId = 0;
    private List<ItemList> imgList;//已拍摄的照片集合
    private ArrayList<ItemEntity> itemEntities;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_today_detail;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("扫码详情");
        titleLeftFl.setOnClickListener(view -> onBackPressed());

        dataList = new ArrayList<>();
        detailAdapter = new TodayDetailAdapter(ToDayDetailActivity.this, dataList);
        imgList = new ArrayList<>();
    }

    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        dataId = intent.getIntExtra("dataId", 0);
        detailsPresenter = new DetailsPresenterImpl(ToDayDetailActivity.this, this);
        // The result arrives later through onDetailsSuccess; this call shows nothing by itself.
        detailsPresenter.zuoyeDetailQry(dataId, type);
    }

    @Override
    public void onDetailsSuccess(BaseList list) {
        tv_gwName.setText(list.getGwName());
        tv_jcdName.setText(list.getJcdName());
        tv_name.setText("登记人：" + list.getName());
        tv_timeStr.setText("登记时间：" + list.getTimeStr());
        tv_address.setText("GPS位置：" + list.getAddress());
        // Old rows are removed first so a second result does not append to the first one.
        if (null != dataList) {
            dataList.clear();
        }
        if (null != list.getDataList() && list.getDataList().size() > 0) {
            //有数据，显示出来
            ly_record.setVisibility(View.VISIBLE);
            dataList.addAll(list.getDataList());
            lv_data_time.setAdapter(detailAdapter);
            detailAdapter.notifyDataSetChanged();
        } else {
            ly_record.setVisibility(View.GONE);
        }
        //装载照片数据
        if (null != list.getImgList() && list.getImgList().size() > 0) {
            //显示照片
            imgList.addAll(list.getImgList());
            lv_pho.setVisibility(View.VISIBLE);
            itemEntities = new ArrayList<>();
            ArrayList<String> clildList = new ArrayList<>();
            for (int childIdx = 0; childIdx < imgList.size(); childIdx++) {
                clildList.add(imgList.get(childIdx).getImg1());
            }
            // One entity carries every photo URL, laid out 4 per row; each cell size is the list
            // width minus 100, split by 4, e.g. a width of 500 gives (500 - 100) / 4 = 100.
            ItemEntity itemEntity = new ItemEntity("", "", "", 4, (lv_pho.getWidth() - 100) / 4, 0, clildList);
            itemEntities.add(itemEntity);
            lv_pho.setAdapter(new ListItemAdapter(ToDayDetailActivity.this, itemEntities));
        } else {
            lv_pho.setVisibility(View.GONE);
        }

        // This check runs last, so the isShowImg flag decides the photo list visibility whatever
        // the branch above chose.
        if (list.getIsShowImg() == 0) {
            //不显示照片
            lv_pho.setVisibility(View.GONE);
        } else {
            lv_pho.setVisibility(View.VISIBLE);
        }
    }

}
