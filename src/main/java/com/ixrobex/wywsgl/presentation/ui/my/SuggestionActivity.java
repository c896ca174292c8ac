/*
 * A feedback form. Saving blank text shows a prompt; otherwise a loading indicator appears, and a
 * Handler countdown later hides it, clears the field and closes the screen.
 */
package com.ixrobex.wywsgl.presentation.ui.my;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;
import com.i100c.openlib.common.utils.ToastUtil;

public class SuggestionActivity extends BaseTitelActivity {

    @BindView(R.id.ed_suggestion)
    EditText ed_suggestion;

    @OnClick({R.id.btn_save})
    public void onViewClick(View view) {
        if (view.getId()==R.id.btn_save) {
            // Because the text is trimmed, input made only of spaces counts as empty.
            if (TextUtils.isEmpty(ed_suggestion.getText().toString().trim())){
                ToastUtil.showToast(this,"请输入内容","");
            }else{
                showLoading();
                // The first run comes after 1 s with recLen at 2 and drops it to 1, then reposts.
                // The next run drops it to 0 and reposts. The third run, about 3 s after the tap,
                // takes the else branch.
                handler.postDelayed(runnable, 1000);
            }
        }
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("意见反馈");
        titleLeftFl.setOnClickListener(v -> onBackPressed());

    }

    @Override
    protected void setUpData() {
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_suggestion;
    }

    /**
     * recLen is never reset, so the countdown starts from 2 only once per activity instance.
     */
    private int recLen = 2;
    private boolean isFlag = false;
    Handler handler = new Handler();
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (recLen > 0) {
                recLen--;
                handler.postDelayed(this, 1000);
            } else {
                hideLoading();
                ed_suggestion.setText("");
                ToastUtil.showToast(SuggestionActivity.this,"操作成功","");
                finish();

            }
        }
    };

}
