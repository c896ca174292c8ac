/*
 * Drives a home screen that shows the signed-in user's profile, three grids of menu entries, a
 * department picker, a birthday notice and a privacy prompt, all filled from server replies that
 * presenters deliver through the view callbacks below. setUpView builds the backing lists and
 * adapters, setUpData creates the presenters and asks for the main info, and onResume asks again
 * for both the main info and the department list. onOneSuccess refills the grids, copies profile
 * values into static AppContext fields, settles deptId and then asks for message counts, whose
 * reply redraws the first two grids. deptId is the shared state handed to most grid destinations
 * and to the message query.
 */
package com.ixrobex.wywsgl.presentation.ui.mainFragment;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ixrobex.wywsgl.Diy.MyGridView;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.Util.UIHelper;
import com.ixrobex.wywsgl.application.AppContext;
import com.ixrobex.wywsgl.model.BaseList;
import com.ixrobex.wywsgl.model.DeptList;
import com.ixrobex.wywsgl.model.MenuList;
import com.ixrobex.wywsgl.presentation.presenter.BirthdayPresenter;
import com.ixrobex.wywsgl.presentation.presenter.BirthdayPresenterImpl;
import com.ixrobex.wywsgl.presentation.presenter.LinkPresenter;
import com.ixrobex.wywsgl.presentation.presenter.LinkPresenterImpl;
import com.ixrobex.wywsgl.presentation.presenter.MSGPresenter;
import com.ixrobex.wywsgl.presentation.presenter.MSGPresenterImpl;
import com.ixrobex.wywsgl.presentation.presenter.mainFragment.OneManagePresenter;
import com.ixrobex.wywsgl.presentation.presenter.mainFragment.OneManagePresenterImpl;
import com.ixrobex.wywsgl.presentation.presenter.mainFragment.OnePresenter;
import com.ixrobex.wywsgl.presentation.presenter.mainFragment.OnePresenterImpl;
import com.ixrobex.wywsgl.presentation.ui.WebMainActivity;
import com.ixrobex.wywsgl.presentation.ui.WelcomeWebActivity;
import com.ixrobex.wywsgl.presentation.ui.login.LoginActivity;
import com.ixrobex.wywsgl.presentation.ui.mainFragment.Binder.OneGvAdapter;
import com.ixrobex.wywsgl.presentation.ui.mainFragment.Binder.OneLvAdapter;
import com.ixrobex.wywsgl.presentation.ui.mainFragment.Binder.OneOAGvAdapter;
import com.ixrobex.wywsgl.presentation.ui.mainFragment.Binder.OneSetGvAdapter;
import com.ixrobex.wywsgl.roundimage.CircleImageView;
import com.i100c.openlib.common.base.fragments.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements five presenter view interfaces so each presenter can call back into this fragment;
 * the host activity must also implement CallBackListener, which onAttach enforces.
 */
public class FragmentOne extends BaseFragment implements OnePresenter.OneView, OneManagePresenter.OneManageView, BirthdayPresenter.BirthdayView, MSGPresenter.MsgView, LinkPresenter.LinkView {
    @BindView(R.id.f_1_img_head)
    CircleImageView mHead;
    @BindView(R.id.f_1_tv_name)
    TextView mTvName;
    @BindView(R.id.tv_dept_name)
    TextView mTvDeptName;
    @BindView(R.id.f_1_tv_role)
    TextView mTvRole;
    @BindView(R.id.f_1_gv)
    MyGridView mGV;
    @BindView(R.id.f_1_gv_2)
    MyGridView mGV2;
    @BindView(R.id.f_1_gv_3)
    MyGridView mGV3;

    @BindView(R.id.dept_lv)
    ListView mDialogLvDept;
    @BindView(R.id.dialog_ry_maindept)
    LinearLayout mDialogDept;
    @BindView(R.id.tv_message_count)
    TextView mTvMessageCount;
    @BindView(R.id.img_down)
    ImageView mImgDown;

    @BindView(R.id.dialog_ry_birthday)
    LinearLayout dialog_ry_birthday;

    @BindView(R.id.birthday_tv_name)
    TextView birthday_tv_name;
    @BindView(R.id.birthday_tv_tips)
    TextView birthday_tv_tips;
    @BindView(R.id.birthday_tv_companyName)
    TextView birthday_tv_companyName;
    @BindView(R.id.birthday_tv_dateStr)
    TextView birthday_tv_dateStr;

    @BindView(R.id.tv_dept_manage)
    TextView tv_dept_manage;
    @BindView(R.id.tv_oa)
    TextView tv_oa;
    @BindView(R.id.tv_set)
    TextView tv_set;

    /**
     * Set from each main-info reply; only the value 1 lets the department button open the picker
     * and shows the down arrow.
     */
    private int isMulDept = 0;  //是否多部门（0:否 1:是），默认：0
    /**
     * Set from the main-info reply; it is passed to the staff-manage screen, and only when it is 1
     * can the birthday notice appear.
     */
    private int type = 1;
    private OnePresenter mOnePresenter;
    private OneManagePresenter managePresenter;

    private BirthdayPresenter birthdayPresenter;

    private MSGPresenter msgPresenter;

    private OneGvAdapter mAdapter1;
    private OneOAGvAdapter mAdapter2;
    private OneSetGvAdapter setAdapter;
    private OneLvAdapter manageAdapter;

    /**
     * These lists are created once in setUpView and handed to the adapters; replies clear and
     * refill them in place, so the adapters keep seeing the same list objects.
     */
    private List<DeptList> deptList;
    private List<MenuList> menuList, oaList, settingList;

    /**
     * 0 means no department has been picked yet, and onOneSuccess then adopts the server default;
     * grid destinations and the message query receive this value.
     */
    private int deptId = 0;
    /**
     * Filled from the main-info reply; OA grid entry 19 appends a client-device parameter to it
     * before opening it.
     */
    private String manualUrl = "";

    @Override
    protected int setLayoutResourceID() {
        // Layout inflated by the base fragment; every @BindView id in this class is looked up in
        // it.
        return R.layout.main_fragment_one;
    }

    @Override
    protected void setUpView() {
        // The lists must exist before the adapters are built, since each adapter receives its list
        // here and later replies change these same instances.
        menuList = new ArrayList<>();
        oaList = new ArrayList<>();
        deptList = new ArrayList<>();
        settingList = new ArrayList<>();
        mAdapter1 = new OneGvAdapter(mContext, menuList);
        mAdapter2 = new OneOAGvAdapter(mContext, oaList);
        manageAdapter = new OneLvAdapter(mContext, deptList);
        setAdapter = new OneSetGvAdapter(mContext, settingList);

        // The privacy prompt is shown only when the user name equals that fixed value and isYinsi
        // is still false; isYinsi is set right after, so later setups skip the prompt unless that
        // flag is reset.
        if (AppContext.userName.equals("100000"))
        {
            if (!AppContext.isYinsi) dialog_yinsi.setVisibility(View.VISIBLE);
            AppContext.isYinsi = true;
        }
    }

    @Override
    protected void setUpData() {
        // Each presenter receives the activity and this fragment, which acts as its callback view.
        mOnePresenter = new OnePresenterImpl(getActivity(), this);
        managePresenter = new OneManagePresenterImpl(getActivity(), this);

        birthdayPresenter = new BirthdayPresenterImpl(getActivity(), this);
        msgPresenter = new MSGPresenterImpl(getActivity(), this);
        mLinkPresenter =new LinkPresenterImpl(getActivity(),this);

        // requestData has to run after the presenters exist, because it calls mOnePresenter.
        requestData();

        initClick();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching again on every resume means that returning from a screen opened here shows
        // fresh menus, profile and department list.
        mOnePresenter.getOneInfo();
        managePresenter.getManagerDeptList();
    }

    /**
     * @info 请求页面数据
     */
    private void requestData() {
        mOnePresenter.getOneInfo();
        // Asks the host activity to refresh; callBackListener was assigned in onAttach, which the
        // fragment lifecycle runs before the view is set up.
        callBackListener.Refresh(true);
    }

    /**
     * Handles the header buttons and overlays; the message and settings buttons close the
     * department picker before they navigate.
     */
    @OnClick({R.id.btn_message, R.id.btn_set, R.id.btn_dept, R.id.dialog_ry_maindept, R.id.birthday_btn_close})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_message: {
                mDialogDept.setVisibility(View.GONE);
                UIHelper.showMessage(mContext);
            }
            break;
            case R.id.btn_set: {
                mDialogDept.setVisibility(View.GONE);
                UIHelper.showMy(mContext);
            }
            break;
            case R.id.btn_dept: {
                // The picker opens only for multi-department users; for others the tap does
                // nothing.
                if (isMulDept == 1) {
                    mDialogDept.setVisibility(View.VISIBLE);
                }
            }
            break;

            case R.id.dialog_ry_maindept: {
                mDialogDept.setVisibility(View.GONE);
            }
            break;

            case R.id.birthday_btn_close: {
                dialog_ry_birthday.setVisibility(View.GONE);
                // Closing the notice also reports it as read through the birthday presenter, whose
                // success callback here does nothing.
                birthdayPresenter.BirthdayTipsRead();
            }
            break;
        }
    }

    /**
     * @info 各种点击事件
     */
    private void initClick() {
        // Each grid maps an item's dataId to a destination; items whose isOpen is 0 are ignored,
        // and an id with no branch does nothing. Position i indexes the same list the adapter
        // shows.
        mGV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if(menuList.get(i).getIsOpen()==0){
                    return;
                }

                if (menuList.get(i).getDataId() == 1) {
                    UIHelper.showRCBJ(mContext, deptId);
                } else if (menuList.get(i).getDataId() == 2) {
                    UIHelper.showMonthPlan(mContext, deptId);
                } else if (menuList.get(i).getDataId() == 3) {
                    UIHelper.showPaiBan(mContext, deptId);
                } else if (menuList.get(i).getDataId() == 4) {
                    // This is the only destination that also receives type.
                    UIHelper.showStaffManage(mContext, deptId, type);
                } else if (menuList.get(i).getDataId() == 5) {
                    UIHelper.showKAOQINMain(mContext, deptId);
                } else if (menuList.get(i).getDataId() == 6) {
                    UIHelper.showKQJ(mContext, deptId);
                } else if (menuList.get(i).getDataId() == 7) {
                    UIHelper.showDeptSet(mContext, deptId);
                } else if (menuList.get(i).getDataId() == 8) {
                    UIHelper.showBB(mContext, deptId);
                } else if(menuList.get(i).getDataId() == 9){
                    // This entry receives the fixed value 2 instead of deptId.
                    UIHelper.showCodeF(mContext,2);
                }else if(menuList.get(i).getDataId() == 25){
                    UIHelper.showGpsMain(mContext,deptId);
                }else if(menuList.get(i).getDataId() == 27){
                    UIHelper.showWLMain(mContext,deptId);
                }else if(menuList.get(i).getDataId() == 23){
                    UIHelper.showDeptMain(mContext,deptId);
                }else if(menuList.get(i).getDataId() == 28){
                    UIHelper.showTaskRegister(mContext);
                }

            }
        });

        mGV2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if(oaList.get(i).getIsOpen()==0){
                    return;
                }

                // OA destinations take only the context, because none of them depend on the
                // selected department.
                if (oaList.get(i).getDataId() == 11) {
                    UIHelper.showClock(mContext);
                } else if (oaList.get(i).getDataId() == 12) {
                    UIHelper.showQingjia(mContext);
                } else if (oaList.get(i).getDataId() == 13) {
                    UIHelper.showBXMain(mContext);
                } else if (oaList.get(i).getDataId() == 14) {
                    UIHelper.showJouranlMain(mContext);
                } else if (oaList.get(i).getDataId() == 10) {
                    UIHelper.showShenhe(mContext);
                }else if(oaList.get(i).getDataId() == 17){
                    UIHelper.showQPMain(mContext);
                }else if(oaList.get(i).getDataId() == 15){
                    UIHelper.showTrainMain(mContext);
                }else if(oaList.get(i).getDataId() == 16){
                    UIHelper.showGongGaoMain(mContext);
                }else if(oaList.get(i).getDataId()==18){
                    UIHelper.showOCR(mContext);
                }else if(oaList.get(i).getDataId()==19){
                    // Entry 19 opens the in-app web view on manualUrl with a client-device
                    // parameter appended.
                    Intent intent=new Intent(mContext, WelcomeWebActivity.class);
                    intent.putExtra("url",manualUrl+"&clientDevice=android");
                    startActivity(intent);
                }
            }
        });

        mGV3.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if(settingList.get(i).getIsOpen()==0){
                    return;
                }
                // These are two separate ifs, but an item has a single dataId, so at most one of
                // them fires.
                if(settingList.get(i).getDataId()==24){
                    UIHelper.showBM(mContext);
                }
                if(settingList.get(i).getDataId()==26){
                    UIHelper.showGps3(mContext,deptId,1);
                }
            }
        });

        // Tapping the picker overlay outside the list closes it.
        mDialogDept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialogDept.setVisibility(View.GONE);
            }
        });

        mDialogLvDept.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                mDialogDept.setVisibility(View.GONE);
                // Picking a department sets deptId, which the deptId check in onOneSuccess then
                // keeps; it then reloads message counts for that department and fetches the
                // department list again.
                deptId = deptList.get(i).getDataId();
                mTvDeptName.setText(deptList.get(i).getName());
                msgPresenter.QueryMyMsg(deptId);
                managePresenter.getManagerDeptList();
            }
        });

        // Opens the privacy agreement page in the web view, with a title passed as name.
        btn_hide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), WebMainActivity.class);
                intent.putExtra("url", "http://privacy.example/api/?a=ios&m=ios_update_privacy");
                intent.putExtra("name", "隐私协议");
                startActivity(intent);
            }
        });

        // Declining hides the prompt and opens the login screen with isBack set to 0.
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_yinsi.setVisibility(View.GONE);
                Intent intent = new Intent(getActivity(), LoginActivity.class);
                intent.putExtra("isBack",0);
                startActivity(intent);
            }
        });

        // Agreeing only hides the prompt.
        btn_gree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_yinsi.setVisibility(View.GONE);
            }
        });
    }


    /**
     * Host activity callback, assigned in onAttach.
     */
    CallBackListener callBackListener;

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        try {

            // The cast fails at attach time when the host does not implement CallBackListener, and
            // it is rethrown with the activity's description.
            callBackListener = (CallBackListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnArticleSelectedListener");
        }
    }

    /**
     * Implemented by the host activity; requestData calls Refresh(true).
     */
    public interface CallBackListener {
        public void Refresh(boolean isRefresh);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment becomes visible again, the avatar is redrawn from the AppContext
        // values stored by the last main-info reply: the photo URL if one is set, otherwise a
        // default chosen by Sex, where 1 loads the man image and any other value the woman image.
        if (!hidden) {
            //不隐藏
            if (TextUtils.isEmpty(AppContext.UserThumb)) {
                if (AppContext.Sex == 1) {
                    Glide.with(mContext).asBitmap().load(R.mipmap.man).into(mHead);
                } else {
                    Glide.with(mContext).asBitmap().load(R.mipmap.woman).into(mHead);
                }
            } else {
                Glide.with(mContext).load(AppContext.UserThumb).into(mHead);
            }
        }
    }

    @Override
    public void onOneSuccess(BaseList baseList) {
        // Each section clears its list and, when the reply has entries, refills it and shows the
        // grid and its title; a null or empty section hides both. For example, a reply with 3 OA
        // items and no settings shows an OA grid of 3 cells and hides the settings grid.
        if (menuList != null)
            menuList.clear();
        if (baseList.getMenuList() != null && baseList.getMenuList().size() > 0) {
            tv_dept_manage.setVisibility(View.VISIBLE);
            mGV.setVisibility(View.VISIBLE);
            menuList.addAll(baseList.getMenuList());
            mGV.setAdapter(mAdapter1);
            mAdapter1.notifyDataSetChanged();
        }else {
            tv_dept_manage.setVisibility(View.GONE);
            mGV.setVisibility(View.GONE);
        }
        if (oaList != null)
            oaList.clear();
        if (baseList.getOaList() != null && baseList.getOaList().size() > 0) {
            tv_oa.setVisibility(View.VISIBLE);
            mGV2.setVisibility(View.VISIBLE);
            oaList.addAll(baseList.getOaList());
            mGV2.setAdapter(mAdapter2);
            mAdapter2.notifyDataSetChanged();
        }else {
            tv_oa.setVisibility(View.GONE);
            mGV2.setVisibility(View.GONE);
        }

        if (settingList != null)
            settingList.clear();
        if (baseList.getSettingList() != null && baseList.getSettingList().size() > 0) {
            tv_set.setVisibility(View.VISIBLE);
            mGV3.setVisibility(View.VISIBLE);
            settingList.addAll(baseList.getSettingList());
            mGV3.setAdapter(setAdapter);
            setAdapter.notifyDataSetChanged();
        }else {
            tv_set.setVisibility(View.GONE);
            mGV3.setVisibility(View.GONE);
        }
        isMulDept = baseList.getIsMulDept();
        type=baseList.getType();
        // Profile values go into static AppContext fields so onHiddenChanged and other screens can
        // read them; a slash is appended to the base URL.
        AppContext.interfaceDUrl = baseList.getUrl() + "/";
        AppContext.companyId = baseList.getCompanyId();
        AppContext.realName = baseList.getRealName();
        AppContext.Sex = baseList.getSex();
        AppContext.UserThumb = baseList.getUserThumb();
        AppContext.userId = baseList.getUserId();
        // The default avatar is loaded first and then replaced by the photo URL when the reply has
        // one.
        if (baseList.getSex() == 1) {
            Glide.with(mContext).asBitmap().load(R.mipmap.man).into(mHead);
        } else {
            Glide.with(mContext).asBitmap().load(R.mipmap.woman).into(mHead);
        }
        if (!TextUtils.isEmpty(baseList.getUserThumb())) {
            Glide.with(mContext).load(baseList.getUserThumb()).into(mHead);
        }
        mTvName.setText(baseList.getRealName());
        mTvRole.setText(baseList.getRole());
        // deptId takes the server's default department only until one is picked from the dropdown.
        // A picked department is kept across refreshes.
        if (deptId == 0 || deptId == baseList.getDeptId()) {
            deptId = baseList.getDeptId();
            mTvDeptName.setText(baseList.getDeptName());
        }
        if (isMulDept == 1) {
            mImgDown.setVisibility(View.VISIBLE);
        } else {
            mImgDown.setVisibility(View.GONE);
        }
        manualUrl=baseList.getManualUrl();
        // The birthday notice is considered only when type is 1: empty tips hide it, otherwise it
        // is filled and shown. With any other type its visibility stays as it was.
        if (type == 1) {
            if (TextUtils.isEmpty(baseList.getTips())) {
                dialog_ry_birthday.setVisibility(View.GONE);
            } else {
                dialog_ry_birthday.setVisibility(View.VISIBLE);
                birthday_tv_name.setText("亲爱的" + baseList.getRealName() + ":");
                birthday_tv_tips.setText(baseList.getTips());
                birthday_tv_companyName.setText(baseList.getCompanyName());
                birthday_tv_dateStr.setText(baseList.getDateStr());
            }
        }
        AppContext.isExamine=baseList.getIsExamine();
        // Message counts are requested last, with the deptId settled above, so they match the
        // department shown.
        msgPresenter.QueryMyMsg(deptId);
    }

    @Override
    public void onOneManageSuccess(BaseList baseList) {
        // The department list is refilled in place; when the reply has none, the list stays empty
        // and the adapter is not attached again.
        if (deptList != null)
            deptList.clear();
        if (baseList.getDeptList() != null && baseList.getDeptList().size() > 0) {
            deptList.addAll(baseList.getDeptList());
            mDialogLvDept.setAdapter(manageAdapter);
            manageAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void OnBirthdaySuccessInfo(BaseList msgMap) {

    }

    @Override
    public void OnMsgSuccessInfo(BaseList msgMap) { // 消息数
        // Copies the per-module counters into AppContext. shenheCount sums six review counts; for
        // example, renshi 2, qingjia 1, buka 0, fee 3, qianpi 0 and wuliao 0 give 6.
        AppContext.deptCount = msgMap.getDeptCount();
        AppContext.bukaCount = msgMap.getBukaCount();
        AppContext.peixunCount = msgMap.getPeixunCount();
        AppContext.qpCount = msgMap.getQianpiCount();
        AppContext.woQingjiaCount = msgMap.getWoQingjiaCount();

        AppContext.shenheCount = msgMap.getRenshiExamineCount() + msgMap.getQingjiaExamineCount()+msgMap.getBukaExamineCount()+msgMap.getFeeExamineCount() + msgMap.getQianpiExamineCount()+msgMap.getWuliaoExamineCount();
        AppContext.feeCount = msgMap.getFeeCount();
        AppContext.noticeCount = msgMap.getNoticeCount();
        AppContext.reportLogCount = msgMap.getReportLogCount();
        AppContext.wuliaoCount=msgMap.getWuliaoCount();
        // Concatenating with "" turns the int into text; passing a raw int to setText would be
        // read as a string resource id.
        mTvMessageCount.setText("" + msgMap.getMsgCount());
        // The first two grids are redrawn after the counters change.
        mAdapter1.notifyDataSetChanged();
        mAdapter2.notifyDataSetChanged();
    }

    @Override
    public void OnLinkSuccessInfo(BaseList baseList) {
        // Opens the returned URL in the web view; an empty or null URL does nothing.
        if(!TextUtils.isEmpty(baseList.getUrl())){
            Intent mIntent=new Intent(getActivity(), WelcomeWebActivity.class);
            mIntent.putExtra("url",baseList.getUrl());
            startActivity(mIntent);
        }
    }

    private LinkPresenter mLinkPresenter;

    @BindView(R.id.btn_hide)
    TextView btn_hide;
    @BindView(R.id.btn_cancel)
    TextView btn_cancel;
    @BindView(R.id.btn_gree)
    TextView btn_gree;
    /**
     * Privacy prompt overlay, made visible in setUpView and hidden by the agree and decline
     * buttons above.
     */
    @BindView(R.id.dialog_yinsi)
    LinearLayout dialog_yinsi;

}
