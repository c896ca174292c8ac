/*
 * Displays one reimbursement record passed in the intent and lets the user edit it, send a review
 * decision, or download its document and share it. setUpView builds empty list adapters and
 * measures the screen. setUpData reads the record and a type flag (1 not submitted, 2 under
 * review, 0 finished), picks the title and which buttons show, and then calls setInfo to fill the
 * text, detail, approval and image lists and initClick to wire the buttons. A download request
 * goes through BXDownPresenter, and its OnBXDownSuccessInfo callback passes the returned URL to
 * downFile. downFile saves the file under the ChiDao folder of external storage and opens a share
 * chooser.
 */
package com.ixrobex.wywsgl.presentation.ui.baoxiao;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;

import com.ixrobex.wywsgl.Diy.DownloadUtil;
import com.ixrobex.wywsgl.Diy.ListView4ScrollView;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.Util.UIHelper;
import com.ixrobex.wywsgl.application.AppContext;
import com.ixrobex.wywsgl.model.BaseList;
import com.ixrobex.wywsgl.model.ContentList;
import com.ixrobex.wywsgl.model.DetailList;
import com.ixrobex.wywsgl.model.ExamineList;
import com.ixrobex.wywsgl.model.ImgList;
import com.ixrobex.wywsgl.presentation.presenter.baoxiao.BXDownPresenter;
import com.ixrobex.wywsgl.presentation.presenter.baoxiao.BXDownPresenterImpl;
import com.ixrobex.wywsgl.presentation.ui.baoxiao.Binder.ContentDetailsAdapter;
import com.ixrobex.wywsgl.presentation.ui.baoxiao.Binder.ExamineAdapter;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import uk.co.senab.imagedemo.ItemEntity;
import uk.co.senab.imagedemo.ListItemAdapter;

public class FeeDetailsActivity extends BaseTitelActivity implements BXDownPresenter.BXDownView {

    private BXDownPresenter bxDownPresenter;
    private ContentDetailsAdapter contentDetailsAdapter;

    @BindView(R.id.tv_pho)
    LinearLayout tv_pho;
    @BindView(R.id.tv_odd_num)
    TextView tv_odd_num;
    @BindView(R.id.tv_deptName)
    TextView tv_deptName;
    @BindView(R.id.tv_action_real_name)
    TextView tv_action_real_name;
    @BindView(R.id.tv_addTimeStr)
    TextView tv_addTimeStr;
    @BindView(R.id.tv_all_money)
    TextView tv_all_money;
    @BindView(R.id.lv_details)
    ListView4ScrollView lv_details;
    @BindView(R.id.list_shenhe1)
    ListView4ScrollView list_shenhe1;
    @BindView(R.id.list_shenhe2)
    ListView4ScrollView list_shenhe2;
    @BindView(R.id.img_btn)
    ImageView img_btn;
    @BindView(R.id.img_shouqi)
    ImageView img_shouqi;
    @BindView(R.id.details_btn_down)
    LinearLayout details_btn_down;

    @BindView(R.id.ly_btn)
    LinearLayout ly_btn;
    @BindView(R.id.ly_shouqi)
    LinearLayout ly_shouqi;

    @BindView(R.id.ly_shenhe_doing)
    LinearLayout ly_shenhe_doing;
    @BindView(R.id.ly_shenhe)
    LinearLayout ly_shenhe;
    @BindView(R.id.shenhe_btn_down)
    TextView shenhe_btn_down;

    @BindView(R.id.imgListview)
    ListView imgListview;

    @BindView(R.id.btn_ok)
    TextView btn_ok;
    @BindView(R.id.btn_cancel)
    TextView btn_cancel;


    private ContentList item;
    private ArrayList<ItemEntity> itemEntities;
    private int type = 0;//1未提交2审核中.0正常

    /**
     * Set to the most recently created screen in setUpView.
     */
    public static FeeDetailsActivity instance;
    private String downUrl ="";//下载地址
    private String mFileName = "";
    /**
     * Appended to the record's odd number to form the saved file name; for example, odd number
     * 1024 gives 1024.pdf.
     */
    private String mSuffix = ".pdf";
    private String fileName;
    private String filePathName;
    /**
     * Screen width in pixels, measured in setUpView.
     */
    private int imgWidth;

    private List<ExamineList> examineList1,examineList2;
    private ExamineAdapter examineAdapter1, examineAdapter2;
    private List<DetailList> detailList;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_baoxiao_details;
    }

    @Override
    protected void setUpView() {

        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        titleLeftFl.setOnClickListener(view -> onBackPressed());
        instance = this;
        //获取屏幕宽度
        WindowManager wm = this.getWindowManager();
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        imgWidth = outMetrics.widthPixels;

        // The adapters keep these list objects, so setInfo refills them in place with clear and
        // addAll instead of replacing them.
        examineList1 = new ArrayList<>();
        examineAdapter1 = new ExamineAdapter(this, examineList1);
        examineList2 = new ArrayList<>();
        examineAdapter2 = new ExamineAdapter(this, examineList2);
        detailList = new ArrayList<>();
        contentDetailsAdapter = new ContentDetailsAdapter(this, detailList);
    }

    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        // The record must be present, because setInfo reads it without a null check.
        item = (ContentList) intent.getSerializableExtra("oneItem");
        type = intent.getIntExtra("type",0);
        //构造注入
        bxDownPresenter = new BXDownPresenterImpl(this, FeeDetailsActivity.this);
        // Type 2 hides the download button and shows the review bar with ok and cancel. Type 1 and
        // type 0 show the download button and hide the review bar. Any other value behaves like 0.
        if(type == 1){//未提交1
            setTitleContent("报销详情");
            details_btn_down.setVisibility(View.VISIBLE);
            ly_shenhe_doing.setVisibility(View.GONE);
        }else {
            setTitleContent("报销审核");
            if(type == 2 ){//审核中2
                details_btn_down.setVisibility(View.GONE);
                ly_shenhe_doing.setVisibility(View.VISIBLE);
            }else {//审核完毕0
                details_btn_down.setVisibility(View.VISIBLE);
                ly_shenhe_doing.setVisibility(View.GONE);
            }

        }

        setInfo();
        initClick();
    }

    private void setInfo(){
        // The edit entry appears only for an unsubmitted record that allows editing, and it opens
        // FeeAddActivity with the same record and type 1; otherwise the right title text is
        // cleared.
        if(type == 1 && item.getIsAllowEdit() == 1){
            setTitleRightName("修改");
            titleRightFl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(FeeDetailsActivity.this, FeeAddActivity.class);
                    intent.putExtra("oneItem", item);
                    intent.putExtra("type", 1);
                    startActivity(intent);
                }
            });
        }else {
            setTitleRightName("");
        }

        ly_shenhe.setVisibility(View.VISIBLE);
        // More than four approval entries are split: the first four go to list_shenhe1 and the
        // rest to list_shenhe2, which ends hidden behind the expand button. For example, six
        // entries give four shown and two folded.
        if(item.getExamineList().size() > 4){
            ly_btn.setVisibility(View.VISIBLE);
            img_btn.setVisibility(View.VISIBLE);
            list_shenhe2.setVisibility(View.VISIBLE);
            List<ExamineList> lis1 = new ArrayList<>();
            List<ExamineList> lis2 = new ArrayList<>();
            for(int i = 0;i < item.getExamineList().size();i++ ){
                if(i < 4){
                    lis1.add(item.getExamineList().get(i));
                }else {
                    lis2.add(item.getExamineList().get(i));
                }
            }
            if(this.examineList1 != null)this.examineList1.clear();
            if(this.examineList2 != null)this.examineList2.clear();
            examineList1.addAll(lis1);
            list_shenhe1.setAdapter(examineAdapter1);
            examineAdapter1.notifyDataSetChanged();
            list_shenhe2.setVisibility(View.GONE);
            examineList2.addAll(lis2);
            list_shenhe2.setAdapter(examineAdapter2);
            examineAdapter2.notifyDataSetChanged();
        }else {
            ly_btn.setVisibility(View.GONE);
            img_btn.setVisibility(View.GONE);
            list_shenhe2.setVisibility(View.GONE);
            if(examineList1 != null)this.examineList1.clear();
            examineList1.addAll(item.getExamineList());
            list_shenhe1.setAdapter(examineAdapter1);
            examineAdapter1.notifyDataSetChanged();
        }
        // The odd number is shown with a "B" prefix, so 1024 becomes B1024.
        tv_odd_num.setText("B"+item.getOddNum());
        tv_deptName.setText(item.getDeptName());
        tv_action_real_name.setText(item.getActionRealName());
        tv_addTimeStr.setText(item.getAddTimeStr());

        // The detail list gets its adapter only when the record has details.
        if(item.getDetailList().size() > 0 ){
            if(this.detailList != null)this.detailList.clear();
            detailList.addAll(item.getDetailList());
            lv_details.setAdapter(contentDetailsAdapter);
            contentDetailsAdapter.notifyDataSetChanged();
        }

        // Concatenating with an empty string turns the amount into display text.
        tv_all_money.setText(""+item.getMoney());
        List<ImgList> imgLists = item.getImgList();

        if(imgLists.size() > 0){
            tv_pho.setVisibility(View.VISIBLE);
            imgListview.setVisibility(View.VISIBLE);
            ArrayList<String> imgs = new ArrayList<>();
            itemEntities = new ArrayList<>();
            for (int i = 0; i < imgLists.size(); i++){
                imgs.add(imgLists.get(i).getImg1());
            }
            // All image URLs go into a single ItemEntity. The width passed is one fifth of the
            // list view's current width, so 1080 px gives 216.
            ItemEntity itemEntity = new ItemEntity("","","",5,imgListview.getWidth()/5,1,imgs);
            itemEntities.add(itemEntity);
            ListItemAdapter Adapter = new ListItemAdapter(FeeDetailsActivity.this,itemEntities);
            imgListview.setAdapter(Adapter);
        }else {
            tv_pho.setVisibility(View.GONE);
            imgListview.setVisibility(View.GONE);
        }
    }

    private void initClick(){

        // img_btn expands the folded approval entries and swaps in the collapse control, and
        // img_shouqi reverses this.
        img_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ly_btn.setVisibility(View.GONE);
                img_btn.setVisibility(View.GONE);
                ly_shouqi.setVisibility(View.VISIBLE);
                img_shouqi.setVisibility(View.VISIBLE);
                list_shenhe2.setVisibility(View.VISIBLE);
            }
        });
        img_shouqi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ly_btn.setVisibility(View.VISIBLE);
                img_btn.setVisibility(View.VISIBLE);
                ly_shouqi.setVisibility(View.GONE);
                img_shouqi.setVisibility(View.GONE);
                list_shenhe2.setVisibility(View.GONE);
            }
        });

        // The download button and the review bar's download text both call getDownFile.
        details_btn_down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDownFile();
            }
        });


        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both review buttons open the submit screen for this record and differ only in
                // the fourth argument: 2 for ok and 1 for cancel.
                UIHelper.showSubmit(FeeDetailsActivity.this,item.getDataId(),0,2,4);
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UIHelper.showSubmit(FeeDetailsActivity.this,item.getDataId(),0,1,4);
            }
        });
        shenhe_btn_down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDownFile();
            }
        });

    }

    private void getDownFile(){
        // Requests the document link for this record as the current user, and the answer arrives
        // in OnBXDownSuccessInfo.
        bxDownPresenter.getDown("app","reimbursementDownload", item.getDataId(), AppContext.userId);
    }

    @Override
    public void OnBXDownSuccessInfo(BaseList list) {
        downUrl = list.getUrl();
        // The saved file name is the record's odd number plus the .pdf suffix.
        mFileName = item.getOddNum();
        fileName = mFileName + mSuffix;

        downFile(downUrl,fileName);
    }

    private void downFile(String downPath,String name){
        //downPath:文件下载地址,xxx.pdf 保存名字,path:要保存的目录
        File destDir = new File(Environment.getExternalStorageDirectory().getPath());
        // Only the external storage root is checked and created here; the target path is
        // ChiDao/name beneath it.
        if (!destDir.exists()) {
            destDir.mkdir();
        }
        File path = new File(Environment.getExternalStorageDirectory().getPath()+"/ChiDao");
        // Saves the file to external storage under ChiDao/name; the progress and failure callbacks
        // are empty.
        DownloadUtil.getInstance().download(FeeDetailsActivity.this, downPath, name,path+"/"+name, new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(String path) {
                File destDir = new File(Environment.getExternalStorageDirectory().getPath()+"/ChiDao/"+name);
                filePathName = ""+destDir;
                // The URI comes from the app's FileProvider authority, and the read-permission
                // flag lets the receiving app open it.
                Uri uri = FileProvider.getUriForFile(FeeDetailsActivity.this,"com.ixrobex.wywsgl.fileprovider",new File(destDir+"/"+name));
                Intent share_intent = new Intent();
                share_intent.setAction(Intent.ACTION_SEND);//设置分享行为
                share_intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                share_intent.putExtra(Intent.EXTRA_STREAM, uri);//添加分享内容
                share_intent.setType("*/*");//设置分享内容的类型
                startActivity(Intent.createChooser(share_intent, "分享到："));
            }
            @Override
            public void onDownloading(int progress) {
            }
            @Override
            public void onDownloadFailed() {
            }
        });
    }
}
