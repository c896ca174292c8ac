/*
 * Shows a list of entries loaded by KQJMainPresenter for a dataId taken from the launching Intent,
 * and lets each entry be renamed or opened in KaoqinjiDetailsActivity. setUpData creates the
 * presenters and must run before onResume, which calls the list query each time the screen
 * resumes. KQJSuccessInfo refills dataList in place and shows either the list or the empty view,
 * then wires the item clicks. A successful rename reaches KQJEDSuccessInfo, which runs the same
 * query again.
 */
package com.ixrobex.wywsgl.presentation.ui.kaoqinji;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.BaseList;
import com.ixrobex.wywsgl.model.DataList;
import com.ixrobex.wywsgl.presentation.presenter.kaoqinji.KQJMainPresenter;
import com.ixrobex.wywsgl.presentation.presenter.kaoqinji.KQJMainPresenterImpl;
import com.ixrobex.wywsgl.presentation.presenter.kaoqinji.KQJNamePresenter;
import com.ixrobex.wywsgl.presentation.presenter.kaoqinji.KQJNamePresenterImpl;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;
import com.ixrobex.wywsgl.presentation.ui.kaoqinji.Binder.KQJContentRecycAdapter;
import com.i100c.openlib.common.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class KaoqinjiActivity extends BaseTitelActivity implements KQJMainPresenter.KQJView, KQJNamePresenter.KQJEDView {


    @BindView(R.id.lv_content)
    RecyclerView lv_content;
    @BindView(R.id.ly_no_data)
    LinearLayout mNoData;

    /**
     * Read from the "dataId" extra, defaulting to 0. It is sent with every list query and passed
     * on to the details screen.
     */
    private int dataId = 0;
    private KQJMainPresenter kqjMainPresenter;
    private KQJNamePresenter namePresenter;
    /**
     * The single list object shared with contentAdapter. It is cleared and refilled in place,
     * never replaced, so the adapter always sees the current content.
     */
    private List<DataList> dataList;
    private KQJContentRecycAdapter contentAdapter;
    private int isPosition = 0;

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so coming back from the details screen shows fresh data.
        // kqjMainPresenter must already be set by setUpData.
        kqjMainPresenter.KaoQinJiInfoListQry(dataId);
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);

        setTitleContent("考勤机管理");
        titleLeftFl.setOnClickListener(v ->
                onBackPressed()
        );

        LinearLayoutManager layoutManager = new LinearLayoutManager(KaoqinjiActivity.this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        lv_content.setLayoutManager(layoutManager);

        dataList = new ArrayList<>();
        // The adapter is created here but attached to the RecyclerView only when a non-empty
        // result arrives.
        contentAdapter = new KQJContentRecycAdapter(KaoqinjiActivity.this, dataList);
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_kaoqinji;
    }

    @Override
    protected void setUpData() {
        dataId = getIntent().getIntExtra("dataId", 0);
        kqjMainPresenter = new KQJMainPresenterImpl(this, KaoqinjiActivity.this);
        namePresenter = new KQJNamePresenterImpl(this, KaoqinjiActivity.this);
    }

    @Override
    public void KQJSuccessInfo(BaseList baseList) {
        if (dataList != null) {
            dataList.clear();
        }
        if (baseList.getDataList() != null && baseList.getDataList().size() > 0) {
            mNoData.setVisibility(View.GONE);
            lv_content.setVisibility(View.VISIBLE);
            dataList.addAll(baseList.getDataList());
            // Every entry starts with isChecked 0, outside edit mode, so any reload, including the
            // one after a rename, leaves edit mode.
            for (int i = 0; i < dataList.size(); i++) {
                dataList.get(i).setIsChecked(0);
            }
            lv_content.setAdapter(contentAdapter);
            contentAdapter.notifyDataSetChanged();
        } else {
            lv_content.setVisibility(View.GONE);
            mNoData.setVisibility(View.VISIBLE);
        }
        // Runs for empty and non-empty results alike, so the click listener is set again on every
        // response.
        event();
    }

    private void event() {
        contentAdapter.setonItemClickListener(new KQJContentRecycAdapter.onItemClickListener() {
            @Override
            public void onEd(View view, int position) {
                isPosition = position;
                // First tap enters edit mode, second tap saves the new name
                if (dataList.get(position).getIsChecked() == 1) {
                    // When the update succeeds, KQJEDSuccessInfo reloads the list, and the reload
                    // resets this entry's isChecked to 0.
                    namePresenter.UpdateKaoQinJiName(dataList.get(position).getDataId(), dataList.get(position).getName());
                } else {
                    dataList.get(position).setIsChecked(1);
                    contentAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onDoUser(View view, int position, int type) {

                Intent intent = new Intent(KaoqinjiActivity.this, KaoqinjiDetailsActivity.class);
                // The "deviceId" extra carries the tapped position, not a value from the entry;
                // for example, tapping the third row sends 2.
                intent.putExtra("deviceId", position);
                intent.putExtra("dataId", dataId);
                intent.putExtra("type", type);
                startActivity(intent);

            }
        });
    }

    @Override
    public void KQJEDSuccessInfo(BaseList baseList) {
        ToastUtil.showToast(KaoqinjiActivity.this, "修改成功", "");
        // Reloads through the same query, which rebuilds dataList and clears edit mode on every
        // entry.
        kqjMainPresenter.KaoQinJiInfoListQry(dataId);
    }
}
