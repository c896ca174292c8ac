/*
 * Entry screen with six tiles, each opening its own screen through UIHelper, and six badges that
 * show counts. CountPresenter is asked for the counts on every onResume, including each return
 * from a tile's screen. CountSuccessInfo then applies the counts to the badges.
 */
package com.ixrobex.wywsgl.presentation.ui.Shenhe;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.Util.UIHelper;
import com.ixrobex.wywsgl.model.BaseList;
import com.ixrobex.wywsgl.presentation.presenter.shenhe.CountPresenter;
import com.ixrobex.wywsgl.presentation.presenter.shenhe.CountPresenterImpl;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;

/**
 * Desc:审核模块.
 */

public class ShenheMainActivity extends BaseTitelActivity implements CountPresenter.CountView {
    @BindView(R.id.renshiExamineCount)
    TextView mRenshiExamineCount;
    @BindView(R.id.qingjiaExamineCount)
    TextView mQingjiaExamineCount;
    @BindView(R.id.bukaExamineCount)
    TextView mBukaExamineCount;
    @BindView(R.id.baoxiaoExamineCount)
    TextView baoxiaoExamineCount;
    @BindView(R.id.qianpiExamineCount)
    TextView qianpiExamineCount;
    @BindView(R.id.wuliaoExamineCount)
    TextView wuliaoExamineCount;
    private CountPresenter countPresenter;

    @OnClick({R.id.shenhe_ly1,R.id.shenhe_ly11,R.id.shenhe_ly2,R.id.shenhe_ly6,R.id.shenhe_ly9,R.id.shenhe_ly12})
    public void onViewClick(View view) {
        // Tiles are matched by view id, not by order; for example, shenhe_ly2 opens showQingjia.
        switch (view.getId()) {
            case R.id.shenhe_ly9:
                UIHelper.showBuKa(this);
                break;
            case R.id.shenhe_ly2:
                UIHelper.showQingjia(this);
                break;
            case R.id.shenhe_ly6:
                UIHelper.showBaoXiao(this);
                break;
            case R.id.shenhe_ly1:
                UIHelper.showRenshi(this);
                break;
            case R.id.shenhe_ly11:
                UIHelper.showQP(this);
                break;
            case R.id.shenhe_ly12:
                UIHelper.showWl(this);
                break;
        }
    }

    @Override
    protected void onResume() {
        // The presenter created in setUpData must already exist here.
        super.onResume();
        //刷新人数
        countPresenter.ExamineCountQry();

    }



    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("审核");
        titleLeftFl.setOnClickListener(view -> {
            // The back arrow goes through onBackPressed, so it behaves like the system back key.
            ShenheMainActivity.this.onBackPressed();
        });
    }

    @Override
    protected void setUpData() {
        // onResume calls this presenter, so it has to be set before the screen resumes.
        countPresenter = new CountPresenterImpl(this,this);
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_shenhe_index;
    }

    @Override
    public void CountSuccessInfo(BaseList baseList) {
        // Each badge shows its number only when the count is above zero and is hidden otherwise.
        // For example, 3 shows "3", while 0 or a negative value hides it. The "" + prefix turns
        // the int into text, because setText(int) would read the number as a string resource id.
        if (baseList.getRenshiExamineCount() > 0) {
            mRenshiExamineCount.setText("" + baseList.getRenshiExamineCount());
            mRenshiExamineCount.setVisibility(View.VISIBLE);
        } else {
            mRenshiExamineCount.setVisibility(View.GONE);
        }
        if (baseList.getQingjiaExamineCount() > 0) {
            mQingjiaExamineCount.setText("" + baseList.getQingjiaExamineCount());
            mQingjiaExamineCount.setVisibility(View.VISIBLE);
        } else {
            mQingjiaExamineCount.setVisibility(View.GONE);
        }
        if (baseList.getBukaExamineCount() > 0) {
            mBukaExamineCount.setText("" + baseList.getBukaExamineCount());
            mBukaExamineCount.setVisibility(View.VISIBLE);
        } else {
            mBukaExamineCount.setVisibility(View.GONE);
        }

        // This badge takes its number from getFeeExamineCount, with the same rule as the others.
        if (baseList.getFeeExamineCount() > 0) {
            baoxiaoExamineCount.setText("" + baseList.getFeeExamineCount());
            baoxiaoExamineCount.setVisibility(View.VISIBLE);
        } else {
            baoxiaoExamineCount.setVisibility(View.GONE);
        }

        if (baseList.getQianpiExamineCount() > 0) {
            qianpiExamineCount.setText("" + baseList.getQianpiExamineCount());
            qianpiExamineCount.setVisibility(View.VISIBLE);
        } else {
            qianpiExamineCount.setVisibility(View.GONE);
        }

        if (baseList.getWuliaoExamineCount() > 0) {
            wuliaoExamineCount.setText("" + baseList.getWuliaoExamineCount());
            wuliaoExamineCount.setVisibility(View.VISIBLE);
        } else {
            wuliaoExamineCount.setVisibility(View.GONE);
        }
    }
}
