/*
 * Screen for creating or editing a leave record. The user picks a person, a category and sub-type,
 * and a shift, fills one or more dated detail rows with start, end and duration, adds optional
 * photos, and submits everything as multipart parts. setUpData reads isEdit and dataId from the
 * intent. A new record starts with one empty row and loads the choice lists; an edit first loads
 * the stored record and then loads the lists for its user. The four presenter callbacks fill
 * shared fields that the popups, pickers and submit read: detailList, type, qingjiaId, shiftId and
 * isHours. setClick needs mAdapter to exist, and both load paths ensure this by calling it only
 * from onQingjiaInfoQrySuccess.
 */
package com.ixrobex.wywsgl.presentation.ui.qingjia;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.addapp.pickers.picker.TimePicker;

import com.ixrobex.wywsgl.DateUtil.CustomDatePicker;
import com.ixrobex.wywsgl.Diy.ListView4ScrollView;
import com.ixrobex.wywsgl.Diy.MyGridView;
import com.ixrobex.wywsgl.Diy.SelfOnlyDialog;
import com.ixrobex.wywsgl.Diy.SoftInputUtil;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.Util.DialogUtil;
import com.ixrobex.wywsgl.Util.OnItemSelectedListener;
import com.ixrobex.wywsgl.model.BaseList;
import com.ixrobex.wywsgl.model.ContentList;
import com.ixrobex.wywsgl.model.ItemList;
import com.ixrobex.wywsgl.model.TypeList;
import com.ixrobex.wywsgl.photoUtils.GlideEngine;
import com.ixrobex.wywsgl.presentation.presenter.qingjia.CheckTimePresenter;
import com.ixrobex.wywsgl.presentation.presenter.qingjia.CheckTimePresenterImpl;
import com.ixrobex.wywsgl.presentation.presenter.qingjia.QingjiaAddPresenter;
import com.ixrobex.wywsgl.presentation.presenter.qingjia.QingjiaAddPresenterImpl;
import com.ixrobex.wywsgl.presentation.presenter.qingjia.QingjiaDetailsPresenter;
import com.ixrobex.wywsgl.presentation.presenter.qingjia.QingjiaDetailsPresenterImpl;
import com.ixrobex.wywsgl.presentation.presenter.qingjia.QingjiaInfoQryPresenter;
import com.ixrobex.wywsgl.presentation.presenter.qingjia.QingjiaInfoQryPresenterImpl;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;
import com.ixrobex.wywsgl.presentation.ui.deptmanage.yuangong.Binder.ShowPhotoAdapter;
import com.ixrobex.wywsgl.presentation.ui.qingjia.Binder.QJEditRecycAdapter;
import com.i100c.openlib.common.utils.ToastUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureCropParameterStyle;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.luck.picture.lib.tools.SdkVersionUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Acts as the view for four presenters: choice-list query, time-conflict check, save, and record
 * details. Their success callbacks are the only places where server data enters the screen.
 */
public class QingJiaAddActivity extends BaseTitelActivity implements QingjiaInfoQryPresenter.QingjiaInfoQryView, CheckTimePresenter.CheckTimeView, QingjiaAddPresenter.QingjiaAddView, QingjiaDetailsPresenter.QingjiaDetailsView {

    /**
     * Date-only picker shared by all detail rows. itemPosition decides which row receives the
     * picked date.
     */
    private CustomDatePicker customDatePickerJoinDate;
    /**
     * Request code for the person chooser. onActivityResult matches it to tell the chooser's
     * result apart from the photo picker's 188.
     */
    private int RequestCode=666;
    @BindView(R.id.qingjia_add_recycler)
    RecyclerView mRecycler;
    @BindView(R.id.qingjia_add_name)TextView mName;
    @BindView(R.id.qingjia_add_type1)TextView mType1;
    @BindView(R.id.qingjia_add_type2)TextView mType2;
    @BindView(R.id.qingjia_add_shift)TextView mShift;
    @BindView(R.id.qingjia_add_tv_alltime)TextView mAllTime;
    private QJEditRecycAdapter mAdapter;
    @BindView(R.id.gv_photo)
    MyGridView mGvPho;
    private ShowPhotoAdapter photoAdapter;
    /**
     * dataId is the record being edited (0 for a new one) and isEdit is 1 in edit mode. type is
     * the chosen category id and qingjiaId the chosen sub-type id. typeId records which popup is
     * open: 1 for category, 2 for sub-type, 3 for shift. setPop and its item listener branch on
     * it.
     */
    private int dataId=0,isEdit=0,userId=0,type=0,typeId=0,qingjiaId=0,shiftId=0;
    private QingjiaInfoQryPresenter infoQryPresenter;
    private CheckTimePresenter checkTimePresenter;
    private QingjiaAddPresenter qingjiaAddPresenter;
    private QingjiaDetailsPresenter detailsPresenter;
    private List<ItemList> itemList;
    /**
     * Lists replaced on each choice-list load. qingjiaList and tiaoxiuList are the sub-type lists
     * for category ids 1 and 2.
     */
    private List<TypeList> typeList,qingjiaList,tiaoxiuList,shiftList;
    /**
     * delImgIdStr collects the ids of server images removed by the user, comma-terminated, for
     * example "12,15,". isHours is the shift length in hours as text, and it is parsed with
     * Double.valueOf wherever minutes are needed.
     */
    private String delImgIdStr="",isHours="";
    /**
     * Detail rows shown by mAdapter. The same list object is passed to the adapter, so edits made
     * here are what the rows display after a notify.
     */
    private List<ContentList> detailList;
    private View popView1 = null;
    private Button confirmButton;
    private Button cancelButton1;
    private int screenHeight;
    private int screenWidth;
    private PopupWindow popWindow1;
    private ListView4ScrollView popListView1;
    /**
     * Entries of the open popup, rebuilt by setPop from one of the choice lists. Item clicks index
     * into it by position.
     */
    private List<TypeList> typeItem;
    private SimpleAdapter popAdapter1;
    /**
     * Label given to the first detail row created by initData.
     */
    private int itemName=1;
    /**
     * Screen width in pixels, passed to the photo source dialog.
     */
    int mWidth;
    /**
     * How many more photos may be picked. It is recomputed as 9 minus the shown count before the
     * source dialog opens.
     */
    private int maxSelectNum=9;
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Every path shown in the photo grid, server images included. photoAdapter reads this same
     * list.
     */
    private List<String> imagePaths = new ArrayList<>();
    /**
     * Holds only locally picked photos. These are the files uploaded on submit; server images are
     * kept out of this list.
     */
    private List<String> imagePath = new ArrayList<>();//点击新增的图片的
    /**
     * Labels of the photo source dialog. onIllegalListener compares the chosen label to these
     * exact strings.
     */
    private String[] items = {"相册", "拍照"};
    /**
     * Index of the detail row that the date and time pickers write into. It is set by each row
     * callback before a picker opens.
     */
    private int itemPosition=0;
    /**
     * Tells the time picker callback which field to fill: 1 is the start, 2 is the end, 3 is the
     * duration.
     */
    private int timeType=1;
    @BindView(R.id.main_ry) RelativeLayout main_ry;
    /**
     * Current time as "yyyy-MM-dd HH:mm". The date picker opens at this position.
     */
    private String now;
    @OnClick({R.id.btn_save,R.id.qingjia_add_btn_add,R.id.qingjia_add_name,R.id.qingjia_add_type1,R.id.qingjia_add_type2,R.id.qingjia_add_shift})
    public void onViewClick(View view) {
        // Person, sub-type and shift each need an earlier choice, because their popups or lists
        // depend on it.
        switch (view.getId()) {
            case R.id.btn_save:
                submit();
            break;
            case R.id.qingjia_add_btn_add:
                // Hides the keyboard before the new row is appended. The current row count is
                // passed in as the new row's index.
                SoftInputUtil.hideSoftInput(this,mName);
                mAdapter.addData(detailList.size());
                break;
            case R.id.qingjia_add_name:
                // The person cannot be changed in edit mode, so taps on the name open the chooser
                // only for new records.
                if(isEdit==0){
                Intent intent = new Intent(this, ChooseActivity.class);
                intent.putExtra("userId",userId);
                startActivityForResult(intent,RequestCode);
                }
                break;
            case R.id.qingjia_add_shift:
                // Shifts belong to the chosen person's lists, so a shift cannot be picked before a
                // name has been loaded.
                if(TextUtils.isEmpty(mName.getText().toString().trim())){
                    ToastUtil.showToast(this,"请先选择人员！","");
                    return;
                }
                typeId=3;
                setPop();
                break;
            case R.id.qingjia_add_type1:
                typeId=1;
                setPop();
                break;
            case R.id.qingjia_add_type2:
                // Sub-types are chosen per category in setPop, so a category has to be shown
                // first.
                if(TextUtils.isEmpty(mType1.getText().toString().trim())){
                    ToastUtil.showToast(this,"请先选择类别！","");
                    return;
                }
                typeId=2;
                setPop();
                break;
        }
    }

    /**
     * Checks every detail row and then sends the whole form in one call. The return value is false
     * on every path, and success is reported only through onQingjiaAddSuccess.
     */
    private boolean submit() {
        // Stops at the first incomplete row. The toast numbers rows from 1, so index 0 is reported
        // as "请假明细1".
        for (int i=0;i<detailList.size();i++){//提交前做非空处理
            if(TextUtils.isEmpty(detailList.get(i).getQingjiaDate())){
                ToastUtil.showToast(this, "请假明细"+(i+1)+"日期不能为空", "");
                return false;
            }
            if(TextUtils.isEmpty(detailList.get(i).getDays())){
                ToastUtil.showToast(this, "请假明细"+(i+1)+"时长不能为空", "");
                return false;
            }
            if(TextUtils.isEmpty(detailList.get(i).getStartTime())||TextUtils.isEmpty(detailList.get(i).getEndTime())){
                ToastUtil.showToast(this, "请假明细"+(i+1)+"时间不能为空", "");
                return false;
            }
        }
        // Builds three parallel strings with one "|*|"-terminated entry per row in the same order.
        // st holds durations, ll holds "<date> <start>,<date> <end>" ranges, and tt holds reasons.
        // Entry i of each string belongs to row i.
        String st="";
        String ll="";
        String tt="";
        for (int i=0;i<detailList.size();i++){
            // An empty reason is sent as the literal text "null", so every row still adds an entry
            // and the three strings keep the same count.
            if(TextUtils.isEmpty(detailList.get(i).getDesc())){ tt=tt+"null"+"|*|";}else {
                tt=tt+detailList.get(i).getDesc()+"|*|";}//请假事由
            st=st+detailList.get(i).getDays()+"|*|";//本次请假时长
            ll=ll+detailList.get(i).getQingjiaDate()+" "+detailList.get(i).getStartTime()+","+detailList.get(i).getQingjiaDate()+" "+detailList.get(i).getEndTime()+"|*|";
        }
        // 参数
        Map<String, RequestBody> partmap = new HashMap<String, RequestBody>();
        // With no new photos, one empty image part is still added, so the map always has at least
        // one part.
        if(imagePath.size()==0){
            RequestBody st4= RequestBody.create(MediaType.parse("image/png"), "");
            partmap.put("\";filename=\"", st4);
        }else {
            for (int i = 0; i < imagePath.size(); i++) {
                File file = new File(imagePath.get(i));
                RequestBody st4 = RequestBody.create(MediaType.parse("image/png"), file);
                // Each new photo gets a part named file1, file2, and so on. The key splices a
                // filename fragment with the file's own name after the part name.
                partmap.put("file" + (i + 1) + "\";filename=\"" + file.getName(), st4);
            }
        }
        // Sends the record id (0 when new), the chosen ids, the three row strings and the removed
        // server image ids together with the photo parts.
        qingjiaAddPresenter.qingjiaAdd(dataId,userId,type,qingjiaId,shiftId,st,ll,tt,delImgIdStr,partmap);
        return false;
    }

    /**
     * Fills the shared popup with the list that matches typeId, shows it from the bottom of the
     * screen and dims the window while it is open. A new PopupWindow is built on each call around
     * the same popView1 inflated once in setPopD.
     */
    private void setPop() {
        if(typeItem!=null){
            typeItem.clear();
        }
        // typeId 2 picks its list by the current category: qingjiaList when type is 1 and
        // tiaoxiuList when type is 2. Any other type leaves the popup empty.
        if(typeId==1){
            typeItem.addAll(typeList);
        }else if(typeId==2){
            if(type==1){
                typeItem.addAll(qingjiaList);
            }else if(type==2){
                typeItem.addAll(tiaoxiuList);
            }
        }else if(typeId==3){
            typeItem.addAll(shiftList);
        }
        if(typeItem !=null ||!typeItem.isEmpty()){
            List<Map<String,Object>> list=new ArrayList<>();
            if(typeItem !=null){
                for (int i=0;i<typeItem.size();i++){
                    TypeList plam = typeItem.get(i);
                    Map<String,Object> map=new HashMap<>();
                    map.put("view1",plam.getName());
                    list.add(map);
                }
            }
            // With more than three entries the popup height is capped at a third of the screen
            // height and the list scrolls. Shorter lists wrap their content.
            if(typeItem.size()>3){
                popWindow1 = new PopupWindow(popView1,screenWidth,screenHeight/3);
            }else {
                popWindow1 = new PopupWindow(popView1,screenWidth,ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            popAdapter1 = new SimpleAdapter(this, list, R.layout.pop_list_item, new String[]{"view1"}, new int[]{R.id.tv_view}){
            };
            popListView1.setAdapter(popAdapter1);
            popListView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    //类别
                    if (typeId == 1){
                        // Changing the category selects the first sub-type of the matching list,
                        // or clears the sub-type when that list is empty. This keeps qingjiaId
                        // inside the chosen category.
                        type=typeItem.get(position).getDataId();
                        mType1.setText(typeItem.get(position).getName());
                        if(type==1){
                            if(qingjiaList !=null && qingjiaList.size()>0){
                                qingjiaId=qingjiaList.get(0).getDataId();
                                mType2.setText(qingjiaList.get(0).getName());
                            }else {qingjiaId=0;mType2.setText("");}
                        }else if(type==2){
                            if(tiaoxiuList !=null && tiaoxiuList.size()>0){
                                qingjiaId=tiaoxiuList.get(0).getDataId();
                                mType2.setText(tiaoxiuList.get(0).getName());
                            }else {qingjiaId=0;mType2.setText("");}
                        }
                    }else if(typeId==2){
                        qingjiaId=typeItem.get(position).getDataId();
                        mType2.setText(typeItem.get(position).getName());
                    }else if(typeId==3){
                        // Choosing a shift also updates isHours from the entry's desc. It then
                        // re-runs the conflict check for all complete rows under the new shift.
                        shiftId=typeItem.get(position).getDataId();
                        mShift.setText(typeItem.get(position).getName());
                        isHours=typeItem.get(position).getDesc();
                        getCheckTime();
                    }
                    // Restores full window opacity, which undoes the dimming applied when the
                    // popup was shown.
                    popWindow1.dismiss();
                    WindowManager.LayoutParams params2 = getWindow().getAttributes();
                    params2.alpha = 1f;
                    getWindow().setAttributes(params2);
                }
            });
        }
        popWindow1.setFocusable(true);
        // A background drawable is set together with focusable, so touches outside the popup can
        // dismiss it.
        popWindow1.setBackgroundDrawable(new BitmapDrawable());
        popWindow1.showAtLocation(main_ry, Gravity.BOTTOM,0,0);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Dims the activity to 30% while the popup is showing. Every dismiss path sets alpha back
        // to 1.
        params.alpha = 0.3f;
        getWindow().setAttributes(params);
        // Also restores opacity when the popup is dismissed by a touch outside or by the back key,
        // where no button listener runs.
        popWindow1.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });
    }

    /**
     * Returns the activity itself. getWeChatStyle uses it to resolve colour resources.
     */
    public Context getContext() {
        return this;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("请假登记");
        titleLeftFl.setOnClickListener(v -> onBackPressed());
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        mWidth = dm.widthPixels;
        // Full screen size, used by setPop for the popup's width and its capped height.
        screenWidth = getWindowManager().getDefaultDisplay().getWidth();
        screenHeight = getWindowManager().getDefaultDisplay().getHeight();
        itemList = new ArrayList<>();typeList = new ArrayList<>();qingjiaList = new ArrayList<>();
        tiaoxiuList = new ArrayList<>();shiftList = new ArrayList<>();
        // typeItem is created here once, and setPop only clears and refills it.
        typeItem=new ArrayList<>();
        detailList = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycler.setLayoutManager(manager);
        // Inflates the popup view once, so every popup built later reuses the same list and
        // buttons.
        setPopD();
        // Theme used by the gallery and camera builders in onIllegalListener.
        themeId = R.style.picture_WeChat_style;//设置相册Activity方式
        getWeChatStyle();
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        Date time = new Date();
        // Formatted in the same pattern as the date picker's range bounds, so it can be used as
        // the picker's starting position.
        now=sf.format(time);
        initDatePicker();
    }

    /**
     * The handler keeps only the first 10 characters of the picked value. With the "yyyy-MM-dd
     * HH:mm" format this is the date part, which is stored on the row at itemPosition.
     */
    private void initDatePicker() {
        customDatePickerJoinDate = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                detailList.get(itemPosition).setQingjiaDate(time.substring(0,10));
                mAdapter.notifyItemRangeChanged(0,detailList.size());
            }
        }, "2010-01-01 00:00", "2100-12-31 23:59","日期选择");
        customDatePickerJoinDate.showSpecificTime(false);
        customDatePickerJoinDate.setIsLoop(true);
    }

    /**
     * Builds the colour and drawable settings, plus the crop style, that are passed to the gallery
     * picker.
     */
    private void getWeChatStyle() {
        mPictureParameterStyle = new PictureParameterStyle();
        mPictureParameterStyle.isChangeStatusBarFontColor = false;
        mPictureParameterStyle.isOpenCompletedNumStyle = false;
        mPictureParameterStyle.isOpenCheckNumStyle = true;
        mPictureParameterStyle.pictureStatusBarColor = Color.parseColor("#393a3e");
        mPictureParameterStyle.pictureTitleBarBackgroundColor = Color.parseColor("#393a3e");
        mPictureParameterStyle.pictureContainerBackgroundColor = ContextCompat.getColor(getContext(), R.color.app_color_black);
        mPictureParameterStyle.pictureTitleUpResId = R.drawable.picture_icon_wechat_up;
        mPictureParameterStyle.pictureTitleDownResId = R.drawable.picture_icon_wechat_down;
        mPictureParameterStyle.pictureFolderCheckedDotStyle = R.drawable.picture_orange_oval;
        mPictureParameterStyle.pictureLeftBackIcon = R.drawable.picture_icon_close;
        mPictureParameterStyle.pictureTitleTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_white);
        mPictureParameterStyle.pictureCancelTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_53575e);
        mPictureParameterStyle.pictureRightDefaultTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_53575e);
        mPictureParameterStyle.pictureRightSelectedTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_white);
        mPictureParameterStyle.pictureUnCompleteBackgroundStyle = R.drawable.picture_send_button_default_bg;
        mPictureParameterStyle.pictureCompleteBackgroundStyle = R.drawable.picture_send_button_bg;
        mPictureParameterStyle.pictureAlbumStyle = R.drawable.picture_new_item_select_bg;
        mPictureParameterStyle.pictureCheckedStyle = R.drawable.picture_wechat_num_selector;
        mPictureParameterStyle.pictureWeChatTitleBackgroundStyle = R.drawable.picture_album_bg;
        mPictureParameterStyle.pictureWeChatChooseStyle = R.drawable.picture_wechat_select_cb;
        mPictureParameterStyle.pictureWeChatLeftBackStyle = R.drawable.picture_icon_back;
        mPictureParameterStyle.pictureBottomBgColor = ContextCompat.getColor(getContext(), R.color.picture_color_grey);
        mPictureParameterStyle.pictureCheckNumBgStyle = R.drawable.picture_num_oval;
        mPictureParameterStyle.picturePreviewTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_white);
        mPictureParameterStyle.pictureUnPreviewTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_9b);
        mPictureParameterStyle.pictureCompleteTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_white);
        mPictureParameterStyle.pictureUnCompleteTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_53575e);
        mPictureParameterStyle.picturePreviewBottomBgColor = ContextCompat.getColor(getContext(), R.color.picture_color_half_grey);
        mPictureParameterStyle.pictureExternalPreviewDeleteStyle = R.drawable.picture_icon_delete;
        mPictureParameterStyle.pictureOriginalControlStyle = R.drawable.picture_original_wechat_checkbox;
        mPictureParameterStyle.pictureOriginalFontColor = ContextCompat.getColor(getContext(), R.color.app_color_white);
        mPictureParameterStyle.pictureExternalPreviewGonePreviewDelete = true;
        mPictureParameterStyle.pictureNavBarColor = Color.parseColor("#393a3e");
        mCropParameterStyle = new PictureCropParameterStyle(
                ContextCompat.getColor(getContext(), R.color.app_color_grey),
                ContextCompat.getColor(getContext(), R.color.app_color_grey),
                Color.parseColor("#393a3e"),
                ContextCompat.getColor(getContext(), R.color.app_color_white),
                mPictureParameterStyle.isChangeStatusBarFontColor);
    }

    private int themeId;
    private PictureParameterStyle mPictureParameterStyle;
    private PictureCropParameterStyle mCropParameterStyle;

    /**
     * Both buttons dismiss popWindow1 through the field, so they always act on the popup that
     * setPop built most recently.
     */
    private void setPopD() {
        popView1 = getLayoutInflater().inflate(R.layout.main_xm_popup, null);
        popListView1 = popView1.findViewById(R.id.listview_pop);
        confirmButton =  popView1.findViewById(R.id.v);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                popWindow1.dismiss();
                WindowManager.LayoutParams params2 = getWindow().getAttributes();
                params2.alpha = 1f;
                getWindow().setAttributes(params2);
            }
        });
        cancelButton1 = popView1.findViewById(R.id.cancelButton);
        cancelButton1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                popWindow1.dismiss();
                WindowManager.LayoutParams params2 = getWindow().getAttributes();
                params2.alpha = 1f;
                getWindow().setAttributes(params2);
            }
        });
    }

    /**
     * Runs after setUpView. It creates the presenters and then starts one of two load chains
     * depending on isEdit.
     */
    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        isEdit=intent.getIntExtra("isEdit", 0);
        dataId=intent.getIntExtra("dataId", 0);
        infoQryPresenter = new QingjiaInfoQryPresenterImpl(this, this);
        checkTimePresenter = new CheckTimePresenterImpl(this, this);
        qingjiaAddPresenter = new QingjiaAddPresenterImpl(this, this);
        detailsPresenter = new QingjiaDetailsPresenterImpl(this, this);
        // New record: one empty row is created together with the adapter, then the choice lists
        // are requested with userId 0. onQingjiaInfoQrySuccess later replaces userId with the id
        // it returns.
        if(isEdit==0){
            initData();
            userId=0;
            infoQryPresenter.QingjiaInfoQry(userId);
        }else {
            // Edit mode clears the name field's compound drawables, matching the way taps on the
            // name are ignored there. The stored record is loaded first, and its callback then
            // requests the choice lists.
            mName.setCompoundDrawables(null,null,null,null);
            detailsPresenter.QingjiaDetailQry(dataId);
        }
        // The adapter shares imagePaths, so adding or removing paths followed by a notify updates
        // the grid.
        photoAdapter=new ShowPhotoAdapter(this,imagePaths);
        mGvPho.setAdapter(photoAdapter);
        photoAdapter.notifyDataSetChanged();
    }

    /**
     * Wires the row callbacks, the photo grid and photo deletion. It is called on each choice-list
     * load, so the listeners are set again each time.
     */
    private void setClick() {
        mAdapter.setonItemClickListener(new QJEditRecycAdapter.onItemClickListener() {
            @Override
            public void Del(View view, int position) {
                // After a row is removed, all rows are rebound so the positions they report match
                // the list again, and the total is recomputed.
                mAdapter.removeData(position);
                mAdapter.notifyItemRangeChanged(0,detailList.size());
                initTotal();
            }

            @Override
            public void ChooseDate(View view, int position) {
                itemPosition=position;
                customDatePickerJoinDate.show(now);
            }

            @Override
            public void ChooseStartTime(View view, int position) {
                itemPosition=position;
                timeType=1;
                setTimePicker();
            }

            @Override
            public void ChooseEdnTime(View view, int position) {
                itemPosition=position;
                timeType=2;
                setTimePicker();
            }

            @Override
            public void ChooseDay(View view, int position) {
                itemPosition=position;
                timeType=3;
                // Durations are limited by the shift length in isHours, so the duration picker
                // opens only once a shift is chosen.
                if(shiftId!=0){
                    setTimePicker();
                }else {
                    ToastUtil.showToast(QingJiaAddActivity.this,"请先选择班次","");
                }
            }
        });
        mGvPho.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // For example, with 3 photos shown, at most 6 more may be picked. At 9 photos a
                // toast is shown instead of the source dialog.
                maxSelectNum=9-imagePaths.size();//重新赋值
                if(maxSelectNum>0){
                    // Only a tap on the last grid cell opens the source dialog.
                    if(parent.getChildCount()-1==position){//点击加号
                        DialogUtil.showItemSelectDialog(QingJiaAddActivity.this,mWidth, onIllegalListener, items);
                    }
                }else {
                    ToastUtil.showToast(QingJiaAddActivity.this,"最多只能选择"+9+"张照片","");
                }
            }
        });
        photoAdapter.setoperShowPhotoClick(new ShowPhotoAdapter.operShowPhotoClick() {
            @Override
            public void DelClick(View v, String imgPath) {
                // Removes the path from every list that may hold it: shown paths, picker results
                // and new uploads.
                for (int i = 0; i < imagePaths.size(); i++) {
                    if (imgPath.equals(imagePaths.get(i))) {
                        imagePaths.remove(i);
                    }
                }
                if (selectList != null) {
                    for (int i = 0; i < selectList.size(); i++) {
                        if (imgPath.equals(selectList.get(i))) {
                            selectList.remove(i);
                        }
                    }
                }
                //新加的图片集合
                if (imagePath != null) {
                    for (int i = 0; i < imagePath.size(); i++) {
                        if (imgPath.equals(imagePath.get(i))) {
                            imagePath.remove(i);
                        }
                    }
                }
                // If the removed path belongs to a server image, its id is appended to delImgIdStr
                // so that submit sends it for deletion.
                if (itemList != null && itemList.size() > 0) {
                    for (int i = 0; i < itemList.size(); i++) {
                        if (imgPath.equals(itemList.get(i).getImg1())) {
                            delImgIdStr = delImgIdStr + itemList.get(i).getDataId() + ",";
                        }
                    }
                }
                // The adapter is set again before notifying so the grid redraws from the shortened
                // imagePaths.
                mGvPho.setAdapter(photoAdapter);
                photoAdapter.notifyDataSetChanged();
            }
        });
    }
    /**
     * Creates the single starting row and the adapter for a new record. It must run before
     * setClick, which registers listeners on mAdapter.
     */
    private void initData() {
        ContentList item = new ContentList();
        item.setItemName(itemName+"");
        detailList.add(item);
        mAdapter = new QJEditRecycAdapter(this, detailList);
        mRecycler.setAdapter(mAdapter);
        mAdapter.notifyItemRangeChanged(0, detailList.size());
    }

//本次请假/总时长
    private void initTotal() {
        String s="";
        int m=(int) (Double.valueOf(isHours)*60);
        int h=0;int mm=0;
        if(detailList.size()>0){
            for (int i=0;i<detailList.size();i++){
                Log.e("自定义==",detailList.get(i).getDays()+"=");
                // Rows without a duration are skipped. The others must have two-digit hours and
                // minutes at fixed positions 0–2 and 3–5.
                if(!TextUtils.isEmpty(detailList.get(i).getDays())){
                    h=h+Integer.parseInt(detailList.get(i).getDays().substring(0,2));
                    mm=mm+Integer.parseInt(detailList.get(i).getDays().substring(3,5));
                }
                }
        }
        int tt=h*60+mm;
        // When the shift length is 0, no days are counted and all minutes go into the hours and
        // minutes part.
        int dd=m>0?tt/m:0;
        int tday=m>0?tt%m:tt;
        s=dd+"天"+(tday/60)+"小时"+(tday%60)+"分钟";
        mAllTime.setText("总时长："+s);
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_qingjia_add;
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A chosen person reloads the choice lists for that user. The reply refreshes the name and
        // the lists.
        if(requestCode==RequestCode &&data!=null){
            userId=data.getIntExtra("userId",0);
            infoQryPresenter.QingjiaInfoQry(userId);
        }
        //图片选择
        if (requestCode == 188) {
            selectList = PictureSelector.obtainMultipleResult(data);
            for (int i = 0; i < selectList.size(); i++) {
                imagePaths.add(selectList.get(i).getCompressPath());
                imagePath.add(selectList.get(i).getCompressPath());
            }
            mGvPho.setAdapter(photoAdapter);
            photoAdapter.notifyDataSetChanged();
        } }

        /**
         * Opens the gallery or the camera depending on the chosen label. Both return through
         * onActivityResult with code 188, and the gallery is limited to the remaining
         * maxSelectNum.
         */
        private OnItemSelectedListener onIllegalListener = new OnItemSelectedListener() {
        @Override
        public void getSelectedItem(String item) {
            if (item.equals("相册")) {
                PictureSelector.create(QingJiaAddActivity.this)
                        .openGallery(PictureMimeType.ofImage())//图片
                        .imageEngine(GlideEngine.createGlideEngine())// 图片加载引擎
                        .theme(themeId)//主题样式
                        .isWeChatStyle(true)//微信风格
                        .isUseCustomCamera(false)
                        .setPictureStyle(mPictureParameterStyle)//PictureSelector 风格框架
                        .setPictureCropStyle(mCropParameterStyle)//裁剪主题
                        .isWithVideoImage(false)//图片和视屏是否可以同时选择
                        .isMaxSelectEnabledMask(true)//select不可点时是否显示蒙层
                        .maxSelectNum(maxSelectNum)// 最大图片选择数量 int
                        .minSelectNum(1)// 最小选择数量 int
                        .maxVideoSelectNum(1) // 视频最大选择数量
                        .imageSpanCount(4)// 每行显示个数 int
                        .isReturnEmpty(false)// 未选择数据时点击按钮是否可以返回
                        .closeAndroidQChangeWH(true)//如果图片有旋转角度则对换宽高
                        .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())// 如果视频有旋转角度则对换宽高
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)//屏幕旋转方向
                        .isSingleDirectReturn(false)//单选模式下是否直接返回
                        .isPreviewImage(true)//是否可预览图片 true or false
                        .isCamera(false)// 是否显示拍照按钮
                        .isZoomAnim(true)// 图片列表点击 缩放效果
                        .isCompress(true)// 是否压缩
                        .synOrAsy(true)//同步false或异步true 压缩
                        .forResult(188);//结果回调onActivityResult code
            } else if (item.equals("拍照")) {// 单独拍照
                PictureSelector.create(QingJiaAddActivity.this)
                        .openCamera(PictureMimeType.ofImage())// 单独拍照
                        .theme(themeId)//主题
                        .imageEngine(GlideEngine.createGlideEngine())// 图片加载引擎
                        .isUseCustomCamera(false)// 是否用自定义相机
                        .minSelectNum(1)
                        .closeAndroidQChangeWH(true)//如果图片有旋转角度则对换宽高
                        .isCompress(true)// 是否压缩
                        .compressQuality(100) // 图片压缩后输出质量
                        .forResult(188);
            }
        }
    };
    /**
     * Opens an hour and minute picker over 00:00–23:59. The callback writes to the row at
     * itemPosition according to timeType.
     */
    public void setTimePicker(){
        TimePicker picker = new TimePicker(this, 3);
        picker.setRangeStart(00, 0);
        picker.setRangeEnd(23, 59);
        picker.setTopLineVisible(false);//去掉分割线
        picker.setLineVisible(false);//去掉分割线
        picker.setWheelModeEnable(false);
        picker.setOnTimePickListener(new TimePicker.OnTimePickListener() {
            @Override
            public void onTimePicked(String hour, String minute) {
                if(timeType==1){//开始时间
                    if(TextUtils.isEmpty(detailList.get(itemPosition).getEndTime())){
                        detailList.get(itemPosition).setStartTime(hour+":"+minute);
                    }else {
                        // Compares times as four-digit numbers by joining hour and minute, for
                        // example "09"+"30" gives 930 against "17:00" giving 1700. This holds when
                        // both parts have two digits.
                        String start=hour+minute;
                        String end=detailList.get(itemPosition).getEndTime().substring(0,2)+detailList.get(itemPosition).getEndTime().substring(3,5);
                        // A start later than the existing end is rejected with a toast, and the
                        // previous start is kept.
                        if(Integer.parseInt(start)>Integer.parseInt(end)){
                            ToastUtil.showToast(QingJiaAddActivity.this,"选择的时间不能晚于"+detailList.get(itemPosition).getEndTime(),"");
                        }else {
                            detailList.get(itemPosition).setStartTime(hour+":"+minute);
                        }
                    }
                }else  if (timeType== 2) {//结束时间
                    if(TextUtils.isEmpty(detailList.get(itemPosition).getStartTime())){
                        detailList.get(itemPosition).setEndTime(hour+":"+minute);
                    }else {
                        String start=detailList.get(itemPosition).getStartTime().substring(0,2)+detailList.get(itemPosition).getStartTime().substring(3,5);
                        String end=hour+minute;
                        // An end earlier than the start is not ignored. The end is cleared
                        // and a toast is shown.
                        if(Integer.parseInt(start)>Integer.parseInt(end)){
                            detailList.get(itemPosition).setEndTime("");
                            ToastUtil.showToast(QingJiaAddActivity.this,"选择的时间不能早于"+detailList.get(itemPosition).getStartTime(),"");
                        }else {
                            detailList.get(itemPosition).setEndTime(hour+":"+minute);
                        }
                    }
                }
                else  if (timeType== 3) {//时长
                    // The duration is limited by the shift length. Example: isHours "8" gives 480
                    // minutes, so a pick of 09:00 (540 minutes) is replaced with "00:00".
                    int d=Integer.parseInt(hour)*60+Integer.parseInt(minute);
                    int m=(int) (Double.valueOf(isHours)*60);
                    if( d>m){
                        ToastUtil.showToast(QingJiaAddActivity.this,"时长不能大于班次时长","");
                        detailList.get(itemPosition).setDays("00:00");
                    }else {
                        detailList.get(itemPosition).setDays(hour+":"+minute);
                    }
                    initTotal();
                }
                // All rows are rebound because any of the three fields may have changed on the
                // current row.
                mAdapter.notifyItemRangeChanged(0,detailList.size());
                // Once the current row has a date, a start and an end, and a shift is chosen,
                // every complete row is re-checked for time conflicts.
                if(!TextUtils.isEmpty(detailList.get(itemPosition).getQingjiaDate())&&!TextUtils.isEmpty(detailList.get(itemPosition).getStartTime())
                        &&!TextUtils.isEmpty(detailList.get(itemPosition).getEndTime())
                        &&shiftId!=0){
                    getCheckTime();
                }
            }
        });
        picker.show();
    }

    /**
     * Joins only rows that have a date, start and end into "<date> <start>,<date> <end>|*|"
     * entries. No request is sent without a shift or without at least one complete row.
     */
    private void getCheckTime() {
        String ll="";
        for(int i=0;i<detailList.size();i++){
            if(!TextUtils.isEmpty(detailList.get(i).getQingjiaDate()) &&!TextUtils.isEmpty(detailList.get(i).getStartTime())
                    &&!TextUtils.isEmpty(detailList.get(i).getEndTime())){
                ll=ll+detailList.get(i).getQingjiaDate()+" "+detailList.get(i).getStartTime()+","+detailList.get(i).getQingjiaDate()+" "+detailList.get(i).getEndTime()+"|*|";
            }
        }
        if(shiftId!=0&&!TextUtils.isEmpty(ll)){
            checkTimePresenter.CheckQingjiaTime(userId,shiftId,ll);
        }

    }

    @Override
    public void onQingjiaInfoQrySuccess(BaseList baseList) {
        // In both modes the returned user id and name replace the current ones.
        userId=baseList.getUserId();
        mName.setText(baseList.getRealName());
        // Only a new record takes default choices: the first category, the first sub-type of that
        // category and the first shift. In edit mode the stored choices from
        // onQingjiaDetailsSuccess are kept.
        if(isEdit==0){
        if(baseList.getTypeList()!=null && baseList.getTypeList().size()>0){
            type=baseList.getTypeList().get(0).getDataId();
            mType1.setText(baseList.getTypeList().get(0).getName());
        }else {type=0;mType1.setText("");}
        if(type==1){
            if(baseList.getQingjiaList()!=null && baseList.getQingjiaList().size()>0){
                qingjiaId=baseList.getQingjiaList().get(0).getDataId();
                mType2.setText(baseList.getQingjiaList().get(0).getName());
            }else {qingjiaId=0;mType2.setText("");}
        }else if(type==2){
            if(baseList.getTiaoxiuList()!=null && baseList.getTiaoxiuList().size()>0){
                qingjiaId=baseList.getTiaoxiuList().get(0).getDataId();
                mType2.setText(baseList.getTiaoxiuList().get(0).getName());
            }else {qingjiaId=0;mType2.setText("");}
        }else {qingjiaId=0;mType2.setText("");}
        if(baseList.getShiftList()!=null && baseList.getShiftList().size()>0){
            shiftId=baseList.getShiftList().get(0).getDataId();
            mShift.setText(baseList.getShiftList().get(0).getName());
            isHours=baseList.getShiftList().get(0).getDesc();
        }else {shiftId=0;mShift.setText("");isHours="0";}
        }
        // The popup lists are replaced in both modes, so setPop always offers the selected user's
        // options.
        typeList = baseList.getTypeList();qingjiaList = baseList.getQingjiaList();
        tiaoxiuList = baseList.getTiaoxiuList();shiftList = baseList.getShiftList();
        // Clears any row duration that is longer than the current shift. Example: isHours "7.5"
        // gives 450 minutes, so a row with "08:00" (480 minutes) is emptied.
        int pl=(int) (Double.valueOf(isHours)*60);
        for(int i=0;i<detailList.size();i++){
            if(!TextUtils.isEmpty(detailList.get(i).getDays()) &&  Integer.parseInt(detailList.get(i).getDays().substring(0,2))*60+Integer.parseInt(detailList.get(i).getDays().substring(3,5))>pl){
                detailList.get(i).setDays("");
            }
        }
        // mAdapter exists at this point on both paths: initData creates it for new records, and
        // onQingjiaDetailsSuccess creates it before requesting this load.
        setClick();
        mAdapter.notifyItemRangeChanged(0,detailList.size());

    }

    @Override
    public void onCheckTimeSuccess(BaseList baseList) {
        // Only a non-empty server message is shown, in a dialog with one confirm button. An empty
        // message means nothing is shown.
        if(!TextUtils.isEmpty(baseList.getMsg())){
            SelfOnlyDialog selfDialog = new SelfOnlyDialog(this);
            selfDialog.setTitle("");
            selfDialog.setMessage(baseList.getMsg());
            selfDialog.setYesOnclickListener("确定", new SelfOnlyDialog.onYesOnlyOnclickListener() {
                @Override
                public void onYesOnlyClick() {
                    selfDialog.dismiss();
                }
            });
            selfDialog.show();
        }
    }

    @Override
    public void onQingjiaAddSuccess(BaseList baseList) {
        ToastUtil.showToast(this,"操作成功","");
        // After an edit, the details screen that opened this one is closed too, so going back does
        // not land on the old details.
        if(isEdit==1 && QingjiaDetailsActivity.instance != null){
            QingjiaDetailsActivity.instance.finish();
        }
        finish();
    }

    @Override
    public void onQingjiaDetailsSuccess(BaseList baseList) {
        detailList.addAll(baseList.getItemList());
        mAdapter=new QJEditRecycAdapter(this,detailList);
        mRecycler.setAdapter(mAdapter);
        mAdapter.notifyItemRangeChanged(0, detailList.size());
        qingjiaId=baseList.getQingjiaId();
        mType2.setText(baseList.getQingjiaName());
        type=baseList.getType();
        mType1.setText(baseList.getTypeName());
        shiftId=baseList.getShiftId();
        mShift.setText(baseList.getShiftName());
        isHours=baseList.getWorkHour();
        if(baseList.getImgList()!=null && baseList.getImgList().size()>0){
            for(int i=0;i<baseList.getImgList().size();i++){
            // Server images go to imagePaths for display and to itemList, which maps a deleted
            // path back to its image id. They are not added to imagePath, so they are not uploaded
            // again.
            imagePaths.add(baseList.getImgList().get(i).getImg1());
            itemList.add(baseList.getImgList().get(i));
        }  mGvPho.setAdapter(photoAdapter);
            photoAdapter.notifyDataSetChanged();
        }
        // The total comes from the server's text here. initTotal recalculates it only after a row
        // is deleted or a duration is picked.
        mAllTime.setText("总时长："+baseList.getTimeStr());
        infoQryPresenter.QingjiaInfoQry(baseList.getUserId());
    }
}
