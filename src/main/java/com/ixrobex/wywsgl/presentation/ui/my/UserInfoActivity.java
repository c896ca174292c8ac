/*
 * A profile details screen. Each onResume asks the presenter for the user's info, and
 * onInfoSuccess fills nine labels and keeps the returned record. Five edit buttons share one
 * listener, which maps the tapped button to an edit type and the matching current value, then
 * opens the editor through UIHelper. Coming back from the editor runs onResume again, so the
 * labels reload.
 */
package com.ixrobex.wywsgl.presentation.ui.my;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.Util.UIHelper;
import com.ixrobex.wywsgl.model.BaseList;
import com.ixrobex.wywsgl.presentation.presenter.mainFragment.QueryUserInfoPresenter;
import com.ixrobex.wywsgl.presentation.presenter.mainFragment.QueryUserInfoPresenterImpl;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;

public class UserInfoActivity extends BaseTitelActivity implements QueryUserInfoPresenter.InfoView {

    @BindView(R.id.real_name)
    TextView real_name;

    @BindView(R.id.d_name)
    TextView d_name;

    @BindView(R.id.post)
    TextView post;

    @BindView(R.id.zhuguan)
    TextView zhuguan;

    @BindView(R.id.mobile)
    TextView mobile;

    @BindView(R.id.phone)
    TextView phone;

    @BindView(R.id.qq)
    TextView qq;

    @BindView(R.id.weixin)
    TextView weixin;

    @BindView(R.id.email)
    TextView email;

    @BindView(R.id.xiugai1)
    TextView xiugai1;

    @BindView(R.id.xiugai2)
    TextView xiugai2;

    @BindView(R.id.xiugai3)
    TextView xiugai3;

    @BindView(R.id.xiugai4)
    TextView xiugai4;

    @BindView(R.id.xiugai5)
    TextView xiugai5;

    /**
     * The edit type passed to the editor. The starting 1 is replaced on every tap, since each of
     * the five bound ids sets its own value.
     */
    private int type = 1;
    private QueryUserInfoPresenter queryUserInfoPresenter;
    /**
     * The last record from onInfoSuccess; null until the first query returns.
     */
    private BaseList baseItem;

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("编辑资料");
        titleLeftFl.setOnClickListener(v -> onBackPressed());

    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.wo_info_details;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // setUpData must already have created the presenter, or this call dereferences null.
        queryUserInfoPresenter.queryUserInfo();
    }

    @Override
    protected void setUpData() {
        // All five edit buttons share one listener, which tells them apart by view id.
        queryUserInfoPresenter = new QueryUserInfoPresenterImpl(this, this);
        xiugai1.setOnClickListener(editType);
        xiugai2.setOnClickListener(editType);
        xiugai3.setOnClickListener(editType);
        xiugai4.setOnClickListener(editType);
        xiugai5.setOnClickListener(editType);
    }

    @Override
    public void onInfoSuccess(BaseList info) {
        baseItem = info;
        real_name.setText(info.getRealName());
        d_name.setText(info.getDeptName());
        post.setText(info.getPost());
        zhuguan.setText(info.getSuperior());
        mobile.setText(info.getMobile());
        phone.setText(info.getPhone());
        qq.setText(info.getQq());
        weixin.setText(info.getWeixin());
        email.setText(info.getEmail());
    }

    private View.OnClickListener editType = new View.OnClickListener() {
        public void onClick(View view) {
            // Taps before the first query result are ignored, since there is no current value to
            // pass.
            if (baseItem == null) {
                return;
            }
            // Holds whichever contact value the tapped button edits, not only a phone number.
            String cellphone = "";
            // The mapping is xiugai1 to type 2 with mobile, xiugai2 to 3 with phone, xiugai3 to 4
            // with weixin, xiugai4 to 5 with qq, and xiugai5 to 6 with email. For example, tapping
            // xiugai3 opens the editor with type 4 and the current weixin value.
            if (view.getId() == R.id.xiugai1) {
                type = 2;
                cellphone = baseItem.getMobile();
            } else if (view.getId() == R.id.xiugai2) {
                type = 3;
                cellphone = baseItem.getPhone();

            } else if (view.getId() == R.id.xiugai3) {
                type = 4;
                cellphone = baseItem.getWeixin();
            } else if (view.getId() == R.id.xiugai4) {
                type = 5;
                cellphone = baseItem.getQq();
            } else if (view.getId() == R.id.xiugai5) {
                type = 6;
                cellphone = baseItem.getEmail();
            }
            UIHelper.showEditUserInfo(UserInfoActivity.this, type, cellphone);
        }
    };
}
