/*
 * Screen where a reviewer confirms an approve or reject decision and enters a reason. setUpData
 * reads userId, status, type and TypeStr from the launching Intent. status picks the wording (2
 * agree, 1 reject), and TypeStr picks which presenter submit() calls and which detail screen the
 * success callback closes. Only for TypeStr 1 is a reason list fetched; its callback builds the
 * PopupWindow that btn_Reason opens, and picking an entry appends its name to the description.
 * Each success callback shows a toast, finishes the matching detail screen through its static
 * instance, then finishes this one.
 */
package com.ixrobex.wywsgl.presentation.ui.Shenhe;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixrobex.wywsgl.Diy.ListView4ScrollView;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.BaseList;
import com.ixrobex.wywsgl.model.ReasonList;
import com.ixrobex.wywsgl.presentation.presenter.shenhe.ReasonPresenter;
import com.ixrobex.wywsgl.presentation.presenter.shenhe.ReasonPresenterImpl;
import com.ixrobex.wywsgl.presentation.presenter.shenhe.SubmitBuKaPresenter;
import com.ixrobex.wywsgl.presentation.presenter.shenhe.SubmitBuKaPresenterImpl;
import com.ixrobex.wywsgl.presentation.presenter.shenhe.SubmitPresenter;
import com.ixrobex.wywsgl.presentation.presenter.shenhe.SubmitPresenterImpl;
import com.ixrobex.wywsgl.presentation.presenter.shenhe.SubmitQPPresenter;
import com.ixrobex.wywsgl.presentation.presenter.shenhe.SubmitQPPresenterImpl;
import com.ixrobex.wywsgl.presentation.ui.baoxiao.FeeDetailsActivity;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;
import com.ixrobex.wywsgl.presentation.ui.qianpi.QPDetailActivity;
import com.ixrobex.wywsgl.presentation.ui.qingjia.QingjiaDetailsActivity;
import com.i100c.openlib.common.utils.ToastUtil;
import com.i100c.openlib.common.view.widget.ClearEditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SubmitActivity extends BaseTitelActivity implements SubmitPresenter.SubmitView,SubmitBuKaPresenter.SubmitBuKaView
        ,ReasonPresenter.ReasontView,SubmitQPPresenter.SubmitQPView{

    private SubmitPresenter submitPresenter;

    private SubmitQPPresenter qpPresenter;

    private SubmitBuKaPresenter buKaPresenter;

    private ReasonPresenter reasonPresenter;

    /**
     * These defaults hold until setUpData overwrites them from the Intent. TypeStr becomes 0 when
     * the extra is absent, and then submit() calls no presenter.
     */
    private int userId = 0;
    private int status =0;
    private int type =0;
    private int TypeStr =1;
    @BindView(R.id.sub_tv_description)
    ClearEditText mDescription;
    @BindView(R.id.btn_staff_save)
    TextView mSave;
    @BindView(R.id.main_ry)
    RelativeLayout main_ry;
    @BindView(R.id.ly_Reason)
    LinearLayout ly_Reason;

    private int screenWidth;
    private int screenHeight;

    /**
     * Stays null until onReasonSuccessInfo runs; setPop returns early while it is null.
     */
    private PopupWindow popWindow;
    private View popView = null;
    private Button confirmButton;
    private Button cancelButton;
    private ListView4ScrollView popListView;
    private SimpleAdapter popAdapter;
    private List<Map<String,Object>> popmMaps;
    /**
     * Filled by onReasonSuccessInfo. Item clicks index into it by list position, so it must keep
     * the same order as popmMaps.
     */
    private List<ReasonList> reasonList;
    @OnClick({R.id.btn_Reason,R.id.btn_staff_save})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.btn_Reason:
                setPop();
                break;
            case R.id.btn_staff_save:
                submit();
                break;
        }
    }


    /**
     * A rejection (status 1) needs a non-blank reason; the text is trimmed before both the check
     * and the send, so spaces alone count as empty. TypeStr 2, 3 and 4 all go to KaoqinExamine,
     * passing 1, 2 or 3; for example, TypeStr 3 sends 2. Only TypeStr 1 passes the Intent's type.
     * The click handler ignores the return value.
     */
    private boolean submit(){
        if (status == 1 && TextUtils.isEmpty(mDescription.getText().toString().trim())) {
            ToastUtil.showToast(this,"请输入拒绝理由！", "");
            return false;
        }
        if(TypeStr == 1) {
            submitPresenter.UserExamine(userId, type, status, mDescription.getText().toString().trim());
        }else if(TypeStr == 2){
            buKaPresenter.KaoqinExamine(userId, 1, status, mDescription.getText().toString().trim());
        }else if(TypeStr == 3){
            buKaPresenter.KaoqinExamine(userId, 2, status, mDescription.getText().toString().trim());
        }else if(TypeStr == 4){
            buKaPresenter.KaoqinExamine(userId, 3, status, mDescription.getText().toString().trim());
        }else if(TypeStr == 5){
            qpPresenter.QianpiExamine(userId,status , mDescription.getText().toString().trim());
        }
        return false;
    }
    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_submit;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);

        titleLeftFl.setOnClickListener(view -> onBackPressed());
        // The screen size sizes the popup later: full width, and half the height when the list is
        // long.
        screenWidth = getWindowManager().getDefaultDisplay().getWidth();
        screenHeight = getWindowManager().getDefaultDisplay().getHeight();
        // Only the popup content is built here. The PopupWindow itself is created when the reason
        // list arrives, and setPop() does nothing until then.
        setPOPD();
        reasonList = new ArrayList<ReasonList>();
    }

    @Override
    protected void setUpData() {
        Intent intent =getIntent();
        userId=intent.getIntExtra("userId",0);
        status=intent.getIntExtra("status",0);
        type =intent.getIntExtra("type",0);
        TypeStr =intent.getIntExtra("TypeStr",0);
        submitPresenter = new SubmitPresenterImpl(this,this);
        buKaPresenter = new SubmitBuKaPresenterImpl(this,this);
        reasonPresenter = new  ReasonPresenterImpl(this,this);
        qpPresenter=new SubmitQPPresenterImpl(this,this);
        // Any status other than 1 or 2 keeps the layout's own title, hint and button text.
        if (status ==2) {
            setTitleContent("同意");
            mDescription.setHint("请输入同意理由（最多50个字，选填）");
            mSave.setText("确认同意");
        }else if(status ==1){
            setTitleContent("确认拒绝");
            mDescription.setHint("请输入拒绝理由（最多50个字，必填）");
            mSave.setText("确认拒绝");
        }
        // Preset reasons are offered only for TypeStr 1, and the query passes the Intent's type.
        if(TypeStr == 1){
            ly_Reason.setVisibility(View.VISIBLE);
            reasonPresenter.RenshiReasonListQry(type);
        }else {
            ly_Reason.setVisibility(View.GONE);
        }
    }

    @Override
    public void SubmitSuccessInfo(BaseList baseEntity) {
        ToastUtil.showToast(this,"操作成功", "");
        // Closes the detail screen through its static instance as well, so the user lands behind
        // it. The instance is null once that screen has been destroyed.
        if (StaffExamineDetailActivity.instance != null) {
            StaffExamineDetailActivity.instance.finish();
        }
        finish();
    }

    @Override
    public void SubmitBuKaSuccessInfo(BaseList baseEntity) {
        // Shared by TypeStr 2, 3 and 4, since all three go through KaoqinExamine. TypeStr decides
        // which detail screen is closed before this one.
        ToastUtil.showToast(this,"操作成功", "");
             if(TypeStr==2){
                 if (BuKaExamineDetailActivity.instance != null) {
                     BuKaExamineDetailActivity.instance.finish();
                 }
            }else if(TypeStr==3){
                 if (QingjiaDetailsActivity.instance != null) {
                     QingjiaDetailsActivity.instance.finish();
                 }
             }else if(TypeStr==4){
                 FeeDetailsActivity.instance.finish();
             }
        finish();
    }

    @Override
    public void onReasonSuccessInfo(BaseList baseList) {
        // Entries are appended to reasonList, and popmMaps is rebuilt from the whole list, so a
        // second response would show both sets.
        reasonList.addAll(baseList.getReasonList());
        popmMaps = new ArrayList<>();
        if (reasonList != null) {
            for (int i = 0; i < reasonList.size(); i++) {
                ReasonList person = reasonList.get(i);
                Map<String, Object> map = new HashMap<String, Object>();
                map.put("view1", person.getName());
                popmMaps.add(map);
            }
        }
        // More than three reasons caps the popup at half the screen height so the list scrolls;
        // three or fewer let it wrap its content. For example, with 5 reasons on a 1920-pixel-high
        // screen, the popup is 960 pixels tall.
        if (reasonList.size() > 3) {
            popWindow = new PopupWindow(popView, screenWidth, screenHeight / 2);
        } else {
            popWindow = new PopupWindow(popView, screenWidth, WindowManager.LayoutParams.WRAP_CONTENT);//设置宽高，-2表示自适应

        }
        // Each map's "view1" value fills the tv_view text of one pop_list_item row.
        popAdapter = new SimpleAdapter(this, popmMaps, R.layout.pop_list_item, new String[]{"view1"}, new int[]{R.id.tv_view}) {};
        popListView.setAdapter(popAdapter);
        popListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                               @Override
                                               public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                                   // The chosen name is appended to the trimmed
                                                   // existing text with no separator, and the cursor
                                                   // moves to the end. The dimming applied by setPop is
                                                   // then reset to full opacity.
                                                   String str =mDescription.getText().toString().trim();
                                                   mDescription.setText(str+reasonList.get(position).getName());
                                                   mDescription.setSelection(mDescription.getText().toString().trim().length());
                                                   popWindow.dismiss();
                                                   WindowManager.LayoutParams lp = getWindow().getAttributes();

                                                   lp.alpha = 1f;//0.0-1.0

                                                   getWindow().setAttributes(lp);
                                               }
                                           }
        );
    }
    /**
     * Inflates the popup layout with no parent and finds the list and both buttons. Each button
     * dismisses popWindow and restores full window opacity. They can only be tapped once the popup
     * is shown, which setPop allows only after onReasonSuccessInfo has created the window.
     */
    private void setPOPD(){
        LayoutInflater minflater = getLayoutInflater();
        popView = minflater.inflate(R.layout.main_xm_popup, null);
        popListView = (ListView4ScrollView) popView.findViewById(R.id.listview_pop);
        // 获取控件
        confirmButton = (Button) popView.findViewById(R.id.v);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;//0.0-1.0
                getWindow().setAttributes(lp);
            }
        });

        cancelButton = (Button) popView.findViewById(R.id.cancelButton);
        cancelButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                popWindow.dismiss();
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;//0.0-1.0
                getWindow().setAttributes(lp);
            }
        });

    }

    /**
     * Shows the popup at the bottom of main_ry and dims the activity window to 30% opacity. The
     * dismiss listener restores full opacity however the popup closes, including a tap outside,
     * which the focusable window with a background drawable allows.
     */
    private void setPop() {
        if (popWindow == null) {
            return;
        }
        popWindow.setFocusable(true);
        popWindow.setBackgroundDrawable(new BitmapDrawable());
        popWindow.showAtLocation(main_ry, Gravity.BOTTOM, 0, 0);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.3f;//0.0-1.0

        getWindow().setAttributes(lp);
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            //界面消失事件
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;//0.0-1.0
                getWindow().setAttributes(lp);
            }
        });
    }

    @Override
    public void SubmitQPSuccessInfo(BaseList baseEntity) {
        ToastUtil.showToast(this,"操作成功", "");
        if (QPDetailActivity.instance != null) {
            QPDetailActivity.instance.finish();
        }
        finish();
    }
}
