/*
 * Shows a menu of five entries, each opening another screen through UIHelper with the deptId this
 * screen was started with. On every resume it asks W900030Presenter for counts, and
 * W900030SuccessInfo turns the returned BaseList into two badges. setUpData has to run before the
 * first onResume, because it reads deptId and creates the presenter that onResume calls.
 */
package com.ixrobex.wywsgl.presentation.ui.wuliao;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.Util.UIHelper;
import com.ixrobex.wywsgl.model.BaseList;
import com.ixrobex.wywsgl.presentation.presenter.wuliao.W900030Presenter;
import com.ixrobex.wywsgl.presentation.presenter.wuliao.W900030PresenterImpl;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;

public class WuLiaoMainActivity extends BaseTitelActivity implements W900030Presenter.W900030View {
    @BindView(R.id.tv_count)
    TextView tv_count;
    @BindView(R.id.tv_count1)
    TextView tv_count1;
    @BindView(R.id.tv_count2)
    TextView tv_count2;
    /**
     * Set from the deptId intent extra in setUpData; stays 0 when the extra is missing.
     */
    private int deptId = 0;
    private W900030Presenter w900030Presenter;
    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_wuliao_main;
    }

    @OnClick({R.id.wl_ly1, R.id.wl_ly2, R.id.wl_ly3, R.id.wl_ly4, R.id.wl_ly5})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.wl_ly1://请购
                UIHelper.showQG(this,deptId);

                break;
            case R.id.wl_ly2://领用
                UIHelper.showWLOrder(this,deptId);
                break;
            case R.id.wl_ly3://盘点
                UIHelper.showWLPDMain(this,deptId);
                break;
            case R.id.wl_ly4://调拨
                UIHelper.showWLDBMain(this,deptId);
                break;
            case R.id.wl_ly5://入库
                UIHelper.showWLRKMain(this,deptId);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetches again on every resume, not only the first time the screen is shown.
        w900030Presenter.WuliaoMsg(deptId);
    }
    @Override
    protected void setUpView() {
        initTitle();//初始化Title
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("物料设备");
        titleLeftFl.setOnClickListener(view -> onBackPressed());
    }

    @Override
    protected void setUpData() {
        deptId=getIntent().getIntExtra("deptId",0);
        // The activity is passed twice, once as context and once as the view that receives
        // W900030SuccessInfo.
        w900030Presenter=new W900030PresenterImpl(this,this);

    }


    @Override
    public void W900030SuccessInfo(BaseList list) {
        // Zero hides the badge, values above 99 show 99+, and anything else shows the number: 0 is
        // hidden, 150 shows 99+, 42 shows 42.
        if(list.getWuliaoCount()==0){
            tv_count.setVisibility(View.GONE);
        }else if(list.getWuliaoCount() >99){
            tv_count.setVisibility(View.VISIBLE);
            tv_count.setText("99+");
        }else{
            tv_count.setVisibility(View.VISIBLE);
            tv_count.setText(list.getWuliaoCount()+"");
        }
        // The same rule applies to getAllotCount, which is shown in tv_count2.
        if(list.getAllotCount()==0){
            tv_count2.setVisibility(View.GONE);
        }else if(list.getAllotCount() >99){
            tv_count2.setVisibility(View.VISIBLE);
            tv_count2.setText("99+");
        }else{
            tv_count2.setVisibility(View.VISIBLE);
            tv_count2.setText(list.getAllotCount()+"");
        }
    }
}
