/*
 * Shows one daily, weekly or monthly report and lets the viewer praise it, comment on it, reply to
 * a comment or give it a score. setUpView builds the icons, lists and adapters once. setUpData
 * reads the intent, creates the three presenters and wires every click handler. Each onResume asks
 * the detail presenter for the report, and onReportDetailSuccess fills the screen and the shared
 * state fields (dataId, userId, dateQuery, BtnType, isScore, isPraised, type) that later clicks
 * use. The praise and reply success callbacks request the detail again, so each action redraws the
 * whole page from the server's answer.
 */
package com.ixrobex.wywsgl.presentation.ui.Jouranl;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.ixrobex.wywsgl.Diy.ListView4ScrollView;
import com.ixrobex.wywsgl.Diy.MyGridView;
import com.ixrobex.wywsgl.Diy.ZQImageViewRoundOval;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.BaseList;
import com.ixrobex.wywsgl.model.ImgList;
import com.ixrobex.wywsgl.model.JouranlReportList;
import com.ixrobex.wywsgl.model.JouranlReviewItem;
import com.ixrobex.wywsgl.model.JouranlTemplateItem;
import com.ixrobex.wywsgl.model.NameList;
import com.ixrobex.wywsgl.presentation.presenter.jouranl.ReportDetailPresenter;
import com.ixrobex.wywsgl.presentation.presenter.jouranl.ReportDetailPresenterImpl;
import com.ixrobex.wywsgl.presentation.presenter.jouranl.ReportPraiseSetPresenter;
import com.ixrobex.wywsgl.presentation.presenter.jouranl.ReportPraiseSetPresenterImpl;
import com.ixrobex.wywsgl.presentation.presenter.jouranl.ReportReplySetPresenter;
import com.ixrobex.wywsgl.presentation.presenter.jouranl.ReportReplySetPresenterImpl;
import com.ixrobex.wywsgl.presentation.ui.Jouranl.Binder.JouranlCommentItemAdapter;
import com.ixrobex.wywsgl.presentation.ui.Jouranl.Binder.JouranlContentItemAdapter;
import com.ixrobex.wywsgl.presentation.ui.Jouranl.Binder.JouranlScoreAdapter;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;
import com.i100c.openlib.common.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import uk.co.senab.imagedemo.ItemEntity;
import uk.co.senab.imagedemo.ListItemAdapter;

/**
 * Acts as the view for all three presenters, and each presenter calls back into one of the
 * on...Success methods below.
 */
public class JouranlDetailsActivity extends BaseTitelActivity implements ReportPraiseSetPresenter.PraiseSetView,
    ReportReplySetPresenter.ReplySetView,ReportDetailPresenter.ReportDetailView{
    @BindView(R.id.tv_score)
    TextView tv_score;//评分
    @BindView(R.id.tv_comment)
    TextView tv_comment;//评论
    @BindView(R.id.tv_praise)
    TextView tv_praise;//点赞
    @BindView(R.id.list_comment)
    ListView4ScrollView list_comment;//评论列表
    @BindView(R.id.tv_show_praise)
    TextView tv_show_praise;//显示点赞的人
    @BindView(R.id.ly_part_1)
    LinearLayout ly_part_1;
    @BindView(R.id.tv_all_read)
    TextView tv_all_read;//已读数量
    @BindView(R.id.list_content)
    ListView4ScrollView list_content;//日志详情内容列表
    @BindView(R.id.imgListview1)
    ListView imgListview1;//日志上传图片
    @BindView(R.id.tv_localAddress)
    TextView tv_localAddress;//地址

    @BindView(R.id.tv_time)
    TextView tv_time;//日志/周报/月报记录时添加的时间
    @BindView(R.id.btn_user)
    TextView btn_user;//日志接收人
    @BindView(R.id.btn_send)
    TextView btn_send;//发送按钮

    @BindView(R.id.ed_comment)
    EditText ed_comment;//输入框
    //评分
    @BindView(R.id.jouranl_dialog_score)
    LinearLayout jouranl_dialog_score;
    @BindView(R.id.score_list_score)
    MyGridView score_list_score;//选择分数列表
    @BindView(R.id.score_btn_cancel)
    TextView score_btn_cancel;//评分取消按钮
    @BindView(R.id.score_btn_sure)
    TextView score_btn_sure;//评分确定按钮
    /**
     * Refilled with ten entries, counts 1 to 10, each time the score panel opens; the count is the
     * score that gets sent.
     */
    private List<NameList> ScoreList;//评分等级Item列表
    private JouranlScoreAdapter jouranlScoreAdapter;//评分等级adapter
    private List<JouranlTemplateItem> contentList;//日志详情内容Item列表
    private JouranlContentItemAdapter contentItemAdapter;//日志详情内容
    private List<JouranlReviewItem> reviewItems;//评论Item列表
    private JouranlCommentItemAdapter commentItemAdapter;//评论adapter
    @BindView(R.id.btn_content)
    LinearLayout btn_content;//输入框容器
    @BindView(R.id.ly_content)
    LinearLayout ly_content;//输入框容器
    @BindView(R.id.btn_type)
    TextView btn_type;//右边按钮
    @BindView(R.id.img_avatarUrl)
    ZQImageViewRoundOval img_avatarUrl;//头像
    @BindView(R.id.tv_name)
    TextView tv_name;//姓名
    @BindView(R.id.ly_bottom_doning)
    LinearLayout ly_bottom_doning;
    /**
     * Rebuilt on every detail load to hold a single entity that carries all of the report's large
     * image urls.
     */
    private ArrayList<ItemEntity> itemEntities;

    private ReportPraiseSetPresenter reportPraiseSetPresenter;//日志点赞逻辑
    private ReportReplySetPresenter reportReplySetPresenter;//日志回复逻辑
    private ReportDetailPresenter reportDetailPresenter;//日志详情逻辑
    /**
     * Starts as the "dataId" intent extra and is then replaced by the id in the detail response;
     * praise, reply, the receiver screen and the edit screen all use it.
     */
    private int dataId=0;//dataId
    /**
     * Taken from the detail response and passed to the month detail screen when the right button
     * is in "更多" mode.
     */
    private int userId=0;//userId
    /**
     * 0 means a new top-level comment. Tapping a comment row sets it to that review's dataId, and
     * tapping the input or the comment button resets it to 0.
     */
    private int replyId=0;//需要回复的人的replyId
    /**
     * First seven characters of the report's addTime, passed as "dateQuery" to the month detail
     * screen.
     */
    private String dateQuery="";//月报日期
    /**
     * Copied from the server's isPraised flag on each load and passed unchanged, together with
     * dataId, to PraiseSet when the praise button is tapped.
     */
    private int isPraised=0;//是否点赞
    private int BtnType=0;//按钮类型  0-无按钮 1-修改 2-更多
    /**
     * Read from the intent, then overwritten with 4, 5 or 6 from the report type on each load;
     * that remapped value goes to the edit screen.
     */
    private int type=0;//日志类型/周报/月报
    /**
     * Set by tapping a grid item. Reset to 0 on cancel and after a successful praise or reply; the
     * confirm button refuses a value of 0.
     */
    private int Score=0;//评分
    /**
     * Taken from the server's isScore on each load; the score panel opens only while it is 0.
     */
    private int isScore=0;//评分状态，为0时可打开评分框

    /**
     * Pairs of icons for the read, praise and score states. The pair is swapped in
     * onReportDetailSuccess according to the server flags.
     */
    private Drawable read;
    private Drawable read1;
    private Drawable praise;
    private Drawable praise1;
    private Drawable score;
    private Drawable score1;
    @Override
    protected int setLayoutResourceID() {
        return R.layout.jouranl_details;
    }

    @Override
    protected void onResume() {
        super.onResume();
        getData();
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("日志");
        titleLeftFl.setOnClickListener(v -> {
            onBackPressed();
        });
        //全部已读
        read= getResources().getDrawable(R.mipmap.jouranl_read);
        // setCompoundDrawables draws a drawable using its own bounds, so each icon gets bounds
        // equal to its intrinsic minimum size before use; without bounds it would not show.
        read.setBounds(0, 0, read.getMinimumWidth(), read.getMinimumHeight());
        //部分已读
        read1= getResources().getDrawable(R.mipmap.jouranl_read_no);
        read1.setBounds(0, 0, read1.getMinimumWidth(), read1.getMinimumHeight());
        //点赞（是）
        praise= getResources().getDrawable(R.mipmap.jouranl_dzan);
        praise.setBounds(0, 0, praise.getMinimumWidth(), praise.getMinimumHeight());
        //点赞（否）
        praise1= getResources().getDrawable(R.mipmap.jouranl_dz);
        praise1.setBounds(0, 0, praise1.getMinimumWidth(), praise1.getMinimumHeight());

        //评分
        score= getResources().getDrawable(R.mipmap.jouranl_pingfenl);
        score.setBounds(0, 0, score.getMinimumWidth(), score.getMinimumHeight());
        score1= getResources().getDrawable(R.mipmap.jouranl_pf);
        score1.setBounds(0, 0, score1.getMinimumWidth(), score1.getMinimumHeight());

        // Each adapter keeps a reference to its list, and later code clears and refills these same
        // lists; assigning a new list would leave the adapter showing stale data.
        ScoreList = new ArrayList<>();
        jouranlScoreAdapter = new JouranlScoreAdapter(this, ScoreList);

        contentList=new ArrayList<>();
        contentItemAdapter=new JouranlContentItemAdapter(this,contentList);

        reviewItems=new ArrayList<>();
        commentItemAdapter=new JouranlCommentItemAdapter(this,reviewItems);
    }

    @Override
    protected void setUpData() {
        // A missing extra falls back to 0 for both dataId and type.
        Intent intent=getIntent();
        dataId=intent.getIntExtra("dataId",0);
        type=intent.getIntExtra("type",0);
        // The original intent type is kept in the avatar's tag because type is overwritten with
        // 4/5/6 in onReportDetailSuccess, which still needs the original value to decide whether
        // to show "更多".
        img_avatarUrl.setTag(type);
        // The presenters must exist before the first getData call from onResume, since getData
        // calls reportDetailPresenter directly.
        reportDetailPresenter=new ReportDetailPresenterImpl(this,this);
        reportPraiseSetPresenter=new ReportPraiseSetPresenterImpl(this,this);
        reportReplySetPresenter=new ReportReplySetPresenterImpl(this,this);
        initClick();
    }
    private void getData(){
        // Requests the report; the result arrives in onReportDetailSuccess.
        reportDetailPresenter.ReportDetail(dataId);
    }
    //点击事件
    private void initClick(){
        // Opens the input for a new top-level comment: replyId becomes 0, the field becomes
        // focusable again, gets the keyboard, the send button and overlay appear, and any old text
        // is cleared.
        ed_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                replyId=0;
                ed_comment.setFocusable(true);
                ed_comment.setFocusableInTouchMode(true);
                ed_comment.requestFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(ed_comment, 0);
                ly_content.setVisibility(View.VISIBLE);
                btn_send.setVisibility(View.VISIBLE);
                ed_comment.setText("");
            }
        });
        // Tapping the overlay closes the input. It hides the keyboard, send button and overlay,
        // makes the field non-focusable so focus and the keyboard do not come back on their own,
        // and discards the typed text. A later tap on the field still fires its click handler,
        // which turns focus back on.
        ly_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //隐藏软键盘
                InputMethodManager imm1 = (InputMethodManager) getSystemService(JouranlDetailsActivity.this.INPUT_METHOD_SERVICE);
                imm1.hideSoftInputFromWindow(ed_comment.getWindowToken(), 0);
                btn_send.setVisibility(View.GONE);
                ly_content.setVisibility(View.GONE);
                ed_comment.setFocusable(false);
                ed_comment.setFocusableInTouchMode(false);
                ed_comment.clearFocus();
                ed_comment.setText("");
            }
        });
        // Opens the receiver list for this report, passing the id and the displayed name text such
        // as "xx的日报".
        btn_user.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(JouranlDetailsActivity.this,JouranlReceiveActivity.class);
                intent.putExtra("dataId",dataId);
                intent.putExtra("realName",tv_name.getText().toString().trim());
                startActivity(intent);
            }
        });
        // BtnType 1 opens the edit screen with the remapped type (4/5/6) and dataId. BtnType 2
        // opens the month detail screen with dateQuery and userId. BtnType 0 does nothing.
        btn_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BtnType==1){
                    Intent intent=new Intent(JouranlDetailsActivity.this,JouranlAddActivity.class);
                    intent.putExtra("type",type);
                    intent.putExtra("dataId",dataId);
                    startActivity(intent);
                }else if(BtnType==2){
                    Intent intent=new Intent(JouranlDetailsActivity.this,JouranlMonthDetailsActivity.class);
                    intent.putExtra("dateQuery",dateQuery);
                    intent.putExtra("userId",userId);
                    startActivity(intent);
                }
            }
        });
        btn_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // Behaves exactly like tapping the input field: it starts a new top-level comment with
        // replyId 0.
        tv_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                replyId=0;
                ed_comment.setFocusable(true);
                ed_comment.setFocusableInTouchMode(true);
                ed_comment.requestFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(ed_comment, 0);
                ly_content.setVisibility(View.VISIBLE);
                btn_send.setVisibility(View.VISIBLE);
                ed_comment.setText("");
            }
        });
        tv_praise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the current flag; the refreshed detail after success sets the new state
                // and icon.
                getPraise(isPraised,dataId);
            }
        });
        tv_score.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The panel opens only when the server reports isScore 0, so a report that is
                // already scored ignores the tap.
                if (isScore==0) {
                    if (ScoreList != null) {
                        ScoreList.clear();
                    }
                    // Builds ten fresh entries with counts 1 to 10, so no earlier selection is
                    // carried into the new panel.
                    for (int i = 0; i < 10; i++) {
                        NameList scoreList = new NameList();
                        scoreList.setCount(i + 1);
                        ScoreList.add(scoreList);
                    }
                    // The adapter is set again on each open, after ScoreList has been refilled.
                    score_list_score.setAdapter(jouranlScoreAdapter);
                    jouranlScoreAdapter.notifyDataSetChanged();
                    jouranl_dialog_score.setVisibility(View.VISIBLE);
                }
            }
        });
        list_comment.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes reviewItems because the comment adapter is backed by that list,
                // so the next send replies to the tapped comment's dataId.
                replyId=reviewItems.get(position).getDataId();
                ed_comment.setFocusable(true);
                ed_comment.setFocusableInTouchMode(true);
                ed_comment.requestFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(ed_comment, 0);
                ly_content.setVisibility(View.VISIBLE);
                btn_send.setVisibility(View.VISIBLE);
                ed_comment.setText("");
            }
        });
        ed_comment.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Only gaining focus is handled: it shows the send button, the overlay and the
                // keyboard. Losing focus is handled by the overlay and send handlers.
                if (hasFocus){
                    btn_send.setVisibility(View.VISIBLE);
                    ly_content.setVisibility(View.VISIBLE);
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInputFromInputMethod(ed_comment.getWindowToken(), 0);
                    btn_send.setVisibility(View.VISIBLE);
                }
            }
        });
        btn_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blank or whitespace-only text is rejected with a toast. Otherwise getReplySet
                // reads the field before the input is hidden, and the text stays in the field
                // until onReplySetSuccess clears it.
                if(!TextUtils.isEmpty(ed_comment.getText().toString().trim())){
                    getReplySet(1,dataId);
                    //隐藏软键盘
                    InputMethodManager imm1 = (InputMethodManager) getSystemService(JouranlDetailsActivity.this.INPUT_METHOD_SERVICE);
                    imm1.hideSoftInputFromWindow(ed_comment.getWindowToken(), 0);
                    ly_content.setVisibility(View.GONE);
                    btn_send.setVisibility(View.GONE);
                    ed_comment.setFocusable(false);
                    ed_comment.setFocusableInTouchMode(false);
                    ed_comment.clearFocus();
                }else{
                    ToastUtil.showToast(JouranlDetailsActivity.this,"评论内容不能为空","");
                }
            }
        });

        //按等级评分dialog
        /**选择等级监听*/
        score_list_score.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // Marks only the entry whose count equals the tapped entry's count; counts 1 to 10
                // are unique, so exactly one entry is chosen. For example, tapping position 2
                // gives count 3, so Score becomes 3.
                for (int i=0;i<ScoreList.size();i++){
                    if(ScoreList.get(i).getCount()==ScoreList.get(position).getCount()){
                        Score=ScoreList.get(i).getCount();
                        ScoreList.get(i).setChoose(true);
                    }else{
                        ScoreList.get(i).setChoose(false);
                    }
                }
                // Once a score is picked, the confirm button switches to its active
                // white-on-colour style.
                score_btn_sure.setTextColor(getResources().getColor(R.color.white));
                score_btn_sure.setBackground(getResources().getDrawable(R.drawable.btn_shape_sumbit_jouranl));
                jouranlScoreAdapter.notifyDataSetChanged();
            }
        });
        score_btn_cancel.setOnClickListener(new View.OnClickListener() {//按等级评分--取消
            @Override
            public void onClick(View v) {
                // Closes the panel, returns the confirm button to gray and drops the picked score,
                // so nothing is sent.
                jouranl_dialog_score.setVisibility(View.GONE);
                score_btn_sure.setTextColor(getResources().getColor(R.color.black_1f));
                score_btn_sure.setBackground(getResources().getDrawable(R.drawable.btn_shape_jouranl_gray));
                Score=0;
            }
        });
        score_btn_sure.setOnClickListener(new View.OnClickListener() {//按等级评分--选定
            @Override
            public void onClick(View v) {
                // Only a picked score (1 to 10) is sent, as reply category 2; the panel closes
                // before the request goes out.
                if (Score>0){
                    jouranl_dialog_score.setVisibility(View.GONE);
                    score_btn_sure.setTextColor(getResources().getColor(R.color.black_1f));
                    score_btn_sure.setBackground(getResources().getDrawable(R.drawable.btn_shape_jouranl_gray));
                    getReplySet(2,dataId);
                }else{
                    ToastUtil.showToast(JouranlDetailsActivity.this,"请选择分数","");
                }
            }
        });
    }
    /*日志点赞*/
    private void getPraise(int isPraised,int dataId){
        reportPraiseSetPresenter.PraiseSet(dataId,isPraised);
    }
    /*日志回复*/
    private void getReplySet(int categoryId,int dataId){
        if (categoryId==1){//回复内容：取值ed_comment
            reportReplySetPresenter.ReplySet(dataId,replyId,ed_comment.getText().toString().trim(),categoryId);
        }else{//回复内容：取值评分的分值
            reportReplySetPresenter.ReplySet(dataId,0,Score+"",categoryId);
        }
    }

    /**
     * 日志点赞接口回调
     */
    @Override
    public void onPraiseSetSuccess(BaseList baseList) {
        // On success the input is reset and Score is cleared, and getData reloads the report so
        // the praise icon and the name string update.
        ToastUtil.showToast(this,"操作成功","");
        ed_comment.setText("");
        btn_send.setVisibility(View.GONE);
        Score=0;
        getData();
    }

    /**
     * 日志回复接口回调
     */
    @Override
    public void onReplySetSuccess(BaseList baseList) {
        // Same reset as after praise; the reload brings in the new comment or the score state and
        // refreshes isScore.
        ToastUtil.showToast(this,"操作成功","");
        ed_comment.setText("");
        btn_send.setVisibility(View.GONE);
        Score=0;
        getData();
    }

    /**
     * 日志详情接口回调
     */
    @Override
    public void onReportDetailSuccess(BaseList baseList) {
        // Only the first report in the list is used; an empty list would make get(0) throw.
        JouranlReportList jouranlReportList=baseList.getReportList().get(0);
        dataId=jouranlReportList.getDataId();
        userId=jouranlReportList.getUserId();
        // substring throws if addTime has fewer than seven characters.
        dateQuery=jouranlReportList.getAddTime().substring(0,7);
        // Reads back the Integer stored in setUpData, which is the type from the intent before the
        // remapping below.
        int intent_type=(int)img_avatarUrl.getTag();
        // The owner gets "修改" only when the server allows editing. For anyone else, "更多" appears
        // only when the screen was opened with intent type 0, and is hidden otherwise.
        if (jouranlReportList.getIsMySelf()==1){//自己发起的日志，判断是否可编辑
            if (jouranlReportList.getIsAllowEdit()==1){
                btn_type.setVisibility(View.VISIBLE);
                btn_type.setText("修改");
                BtnType=1;
            }else {
                btn_type.setVisibility(View.GONE);
                BtnType=0;
            }
        }else{//别人发起的日志，判断是否可见更多
            if (intent_type==0) {
                btn_type.setVisibility(View.VISIBLE);
                btn_type.setText("更多");
                BtnType=2;
            }else{
                btn_type.setVisibility(View.GONE);
                BtnType=0;
            }
        }
        isScore=jouranlReportList.getIsScore();
        // Report type 1/2/3 becomes 4/5/6 for the edit screen. Any other value leaves type as it
        // was.
        if(jouranlReportList.getType()==1){//日报/周报/月报对应的type为4/5/6
            type=4;
        }else if(jouranlReportList.getType()==2){
            type=5;
        }else if(jouranlReportList.getType()==3){
            type=6;
        }
        // A default avatar based on sex is loaded first. If a thumbnail url is present, the second
        // Glide request on the same view replaces it.
        if (jouranlReportList.getSex()==1){//头像
            Glide.with(this).asBitmap().load(R.mipmap.man).into(img_avatarUrl);
        }else {
            Glide.with(this).asBitmap().load(R.mipmap.woman).into(img_avatarUrl);
        }
        if (!TextUtils.isEmpty(jouranlReportList.getUserThumb())){
            Glide.with(this).load(jouranlReportList.getUserThumb()).into(img_avatarUrl);
        }
        // The title and receiver-button text follow the same 1/2/3 type values. Another value
        // leaves the texts from the previous load or the layout.
        if(jouranlReportList.getType()==1){//名字
            tv_name.setText(jouranlReportList.getRealName()+"的日报");
            btn_user.setText("日报接收人>");
        }else if(jouranlReportList.getType()==2){
            tv_name.setText(jouranlReportList.getRealName()+"的周报");
            btn_user.setText("周报接收人>");
        }else if(jouranlReportList.getType()==3){
            tv_name.setText(jouranlReportList.getRealName()+"的月报");
            btn_user.setText("月报接收人>");
        }

        tv_time.setText(jouranlReportList.getAddTime()+"");//日志添加时间

        // The list is cleared even when the new report has no content, so stale rows are never
        // shown. The adapter is only re-set when rows exist.
        if (contentList!=null){
            contentList.clear();
        }
        if (jouranlReportList.getContentList()!=null&&jouranlReportList.getContentList().size()>0){
            list_content.setVisibility(View.VISIBLE);
            contentList.addAll(jouranlReportList.getContentList());
            list_content.setAdapter(contentItemAdapter);
            contentItemAdapter.notifyDataSetChanged();
        }else{
            list_content.setVisibility(View.GONE);
        }
        // Images show only when uploads are enabled for the report and at least one image exists.
        // All large-image urls are wrapped in a single ItemEntity whose text fields are empty.
        if (jouranlReportList.getIsOpenUploadImg()==1){
            List<ImgList> imgLists=jouranlReportList.getImgList();
            if (imgLists!=null&&!imgLists.isEmpty()) {
                imgListview1.setVisibility(View.VISIBLE);
                itemEntities = new ArrayList<>();
                ArrayList<String> urlList = new ArrayList<>();
                for (int i = 0; i < imgLists.size(); i++) {
                    urlList.add(imgLists.get(i).getBigImg());
                }
                ItemEntity entity = new ItemEntity("", "", "", urlList);
                itemEntities.add(entity);
                imgListview1.setAdapter(new ListItemAdapter(this, itemEntities));
            }else{
                imgListview1.setVisibility(View.GONE);
            }
        }else{
            imgListview1.setVisibility(View.GONE);
        }

        // The address appears only when GPS is enabled and an address is present.
        if (jouranlReportList.getIsOpenGps()==1){
            if (TextUtils.isEmpty(jouranlReportList.getLocalAddress())){
                tv_localAddress.setVisibility(View.GONE);
            }else{
                tv_localAddress.setVisibility(View.VISIBLE);
                tv_localAddress.setText(jouranlReportList.getLocalAddress());
            }
        }else{
            tv_localAddress.setVisibility(View.GONE);
        }

        // When everyone has read the report it shows "全部已读" with the full-read icon; otherwise it
        // shows the reader count with the partial icon.
        if (jouranlReportList.getIsAllBrowse()==1){//已读或全部已读
            tv_all_read.setText("全部已读");
            tv_all_read.setCompoundDrawables(read, null, null, null);
        }else {
            tv_all_read.setText(jouranlReportList.getBrowseSum()+"人已读");
            tv_all_read.setCompoundDrawables(read1, null, null, null);
        }
        //点赞（是）（否）
        if (jouranlReportList.getIsPraised()==1){
            // The flag is stored so the next praise tap sends the state the server reported.
            isPraised=1;
            tv_praise.setCompoundDrawables(praise, null, null, null);
        }else {
            isPraised=0;
            tv_praise.setCompoundDrawables(praise1, null, null, null);
        }
        //评分是否显示
        if (jouranlReportList.getHasScore()==1){
            // The score button exists only for reports with hasScore 1, and its icon shows whether
            // a score has already been given.
            tv_score.setVisibility(View.VISIBLE);
            //按评分状态切换图标
            if (jouranlReportList.getIsScore()==1){
                tv_score.setCompoundDrawables(score, null, null, null);
            }else {
                tv_score.setCompoundDrawables(score1, null, null, null);
            }
        }else{
            tv_score.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(jouranlReportList.getPraiseNameStr())){//点赞显示人的字符串
            // The praise-name line is hidden when the server sends an empty or null string.
            tv_show_praise.setVisibility(View.GONE);
        }else{
            tv_show_praise.setVisibility(View.VISIBLE);
            tv_show_praise.setText(jouranlReportList.getPraiseNameStr());
        }

        if (reviewItems!=null){
            // reviewItems is cleared on every load so that row positions, and therefore replyId
            // lookups, always match the latest comments.
            reviewItems.clear();
        }
        if (jouranlReportList.getReviewItems()!=null&&jouranlReportList.getReviewItems().size()>0){
            list_comment.setVisibility(View.VISIBLE);
            reviewItems.addAll(jouranlReportList.getReviewItems());
            list_comment.setAdapter(commentItemAdapter);
            commentItemAdapter.notifyDataSetChanged();
        }else{
            list_comment.setVisibility(View.GONE);
        }
        //控制第一部分布局是否隐藏
        if ((jouranlReportList.getReviewItems()==null||jouranlReportList.getReviewItems().size()==0)&&
                TextUtils.isEmpty(jouranlReportList.getPraiseNameStr())){
            // The comment and praise section is hidden only when there are no comments and no
            // praise names; either one is enough to show it.
            ly_part_1.setVisibility(View.GONE);
        }else{
            ly_part_1.setVisibility(View.VISIBLE);
        }

    }
}
