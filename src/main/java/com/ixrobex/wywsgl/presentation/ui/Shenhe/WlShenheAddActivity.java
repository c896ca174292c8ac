/*
 * Shows one item's image, name, version, spec, unit and requested count, all received as Intent
 * extras, and lets the user edit a count in ed_sum by typing or with minus and plus buttons.
 * setUpData reads the extras and then initUI writes them into the bound views, so the views must
 * be bound first. Leaving through the title bar's left area or the Back key goes through InitGo.
 * InitGo returns materialI and the edited count to the caller with result code 110 and then
 * finishes.
 */
package com.ixrobex.wywsgl.presentation.ui.Shenhe;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;

public class WlShenheAddActivity extends BaseTitelActivity {
    /**
     * Used only as the result code passed to setResult in InitGo.
     */
    private int RequestCode = 110;
    @BindView(R.id.img_imgUrl2)
    ImageView img_imgUrl2;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_version)
    TextView tv_version;
    @BindView(R.id.tv_spec)
    TextView tv_spec;
    @BindView(R.id.tv_unit)
    TextView tv_unit;
    @BindView(R.id.tv_useSum)
    TextView tv_useSum;
    @BindView(R.id.ed_sum)
    EditText ed_sum;

    /**
     * Received from the caller and sent back unchanged in the result, next to the edited count.
     */
    private int materialI = 0;
    private String name = "";
    private String imgUrl2 = "";
    private String version = "";
    private String spec = "";
    private String unit = "";
    private int useSum = 0;
    /**
     * Only the starting value of ed_sum; the result carries whatever ed_sum holds at exit, not
     * this field.
     */
    private int examineSum = 0;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.wl_shenhe_add;
    }

    @OnClick({R.id.btn_jian, R.id.btn_jia})
    public void onViewClick(View view) {
        int maxNum = 0;
        String text = ed_sum.getText().toString().trim();
        switch (view.getId()) {
            case R.id.btn_jian:
                // Empty text counts as 0, and the minus button never goes below 0: 3 becomes 2, 1
                // becomes 0, 0 stays 0.
                maxNum = TextUtils.isEmpty(text) ? 0 : Integer.parseInt(text);
                if (maxNum > 0)
                    ed_sum.setText(--maxNum + "");
                else
                    ed_sum.setText("0");
                // setText leaves the cursor at the start, so this moves it after the last digit.
                ed_sum.setSelection(ed_sum.getText().toString().trim().length());
                break;
            case R.id.btn_jia:
                maxNum = TextUtils.isEmpty(text) ? 0 : Integer.parseInt(text);
                // The plus button has no upper bound: 5 becomes 6.
                ed_sum.setText(++maxNum + "");
                ed_sum.setSelection(ed_sum.getText().toString().trim().length());
                break;
        }
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("审核");
        // Routes the title's left button through InitGo so the result is set before the screen
        // finishes.
        titleLeftFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InitGo();
            }
        });
    }

    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        materialI = intent.getIntExtra("materialI", 0);
        // A missing imgUrl2 extra gives null, which TextUtils.isEmpty treats as empty, so initUI
        // falls back to the placeholder image.
        name = intent.getStringExtra("name");
        imgUrl2 = intent.getStringExtra("imgUrl2");
        version = intent.getStringExtra("version");
        spec = intent.getStringExtra("spec");
        unit = intent.getStringExtra("unit");
        useSum = intent.getIntExtra("useSum", 0);
        examineSum = intent.getIntExtra("examineSum", 0);
        initUI();
        initClick();
    }

    private void initUI() {
        // With no image URL, the bundled placeholder resource is loaded instead.
        if (TextUtils.isEmpty(imgUrl2))
            Glide.with(this).load(R.mipmap.wl_no).into(img_imgUrl2);
        else
            Glide.with(this).load(imgUrl2).into(img_imgUrl2);
        tv_name.setText(name);
        tv_version.setText("型号：" + version);
        tv_spec.setText("规格：" + spec);
        tv_unit.setText("单位：" + unit);
        tv_useSum.setText("申请数：" + useSum);
        // Pre-fills the editor with the count passed in and puts the cursor at the end.
        ed_sum.setText(examineSum + "");
        ed_sum.setSelection(ed_sum.getText().toString().trim().length());
    }

    private void initClick() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back sets the result and finishes here; false is returned for every key, so the event is
        // never reported as consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            InitGo();
        }
        return false;
    }

    /**
     * Sends materialI with the trimmed count parsed as int, with blank text sent as 0; setResult
     * must run before finish for the caller to receive it.
     */
    private void InitGo() {
        Intent intent = new Intent();
        intent.putExtra("materialI", materialI);
        if (TextUtils.isEmpty(ed_sum.getText().toString().trim()))
            intent.putExtra("examineSum", 0);
        else
            intent.putExtra("examineSum", Integer.parseInt(ed_sum.getText().toString().trim()));
        setResult(RequestCode, intent);
        finish();
    }

}
