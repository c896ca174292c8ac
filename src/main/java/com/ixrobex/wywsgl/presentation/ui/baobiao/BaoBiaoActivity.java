/*
 * Loads one department's monthly report through the presenter, fills a header and a series of list
 * sections from the response, and can export the same report and pass the downloaded file to a
 * share chooser. Every request goes through getData, which sends deptId, dateQuery and the isDown
 * flag to DeptReportDetail, and every answer, report or export, comes back through
 * OnBBDSuccessInfo. The isDown flag and the pendingReports counter together decide how an answer
 * is read: while any report request is unanswered, answers are rendered as report data and a
 * requested export waits until the count reaches zero. The report reloads on each resume and
 * whenever a month is picked. The sign button either shows the server's message or opens
 * BBSignActivity for the current department and month.
 */
package com.ixrobex.wywsgl.presentation.ui.baobiao;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ixrobex.wywsgl.DateUtil.CustomMonthPicker;
import com.ixrobex.wywsgl.Diy.DownloadUtil;
import com.ixrobex.wywsgl.Diy.ListView4ScrollView;
import com.ixrobex.wywsgl.Diy.MyGridView;
import com.ixrobex.wywsgl.Diy.SelfDialog;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.BaseList;
import com.ixrobex.wywsgl.model.DataList;
import com.ixrobex.wywsgl.presentation.presenter.baobiao.BBDetailsPresenterImpl;
import com.ixrobex.wywsgl.presentation.presenter.baobiao.BBDetialsPresenter;
import com.ixrobex.wywsgl.presentation.ui.baobiao.Binder.BB11Adapter;
import com.ixrobex.wywsgl.presentation.ui.baobiao.Binder.BB24Adapter;
import com.ixrobex.wywsgl.presentation.ui.baobiao.Binder.BB33Adapter;
import com.ixrobex.wywsgl.presentation.ui.baobiao.Binder.BB44Adapter;
import com.ixrobex.wywsgl.presentation.ui.baobiao.Binder.BBSignAdapter;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;
import com.ixrobex.wywsgl.roundimage.CircleImageView;
import com.i100c.openlib.common.utils.ToastUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class BaoBiaoActivity extends BaseTitelActivity implements BBDetialsPresenter.BBDView{

    private BBDetialsPresenter bbDetialsPresenter;
    private CustomMonthPicker customMonthPicker;
    /**
     * Current time as yyyy-MM-dd HH:mm, formatted once in setUpView and handed to the picker each
     * time it opens, so the picker starts at the moment this screen was set up.
     */
    private String now;
    /**
     * Read from the launching intent's deptId extra, 0 when it is absent; sent with every request
     * and forwarded to the sign screen.
     */
    private int deptId = 0;
    /**
     * Month sent with each request. It starts empty, becomes the picked yyyy-MM when a month is
     * chosen, and is replaced by the month in each rendered report answer, so later requests and
     * the sign screen use the month the server last returned.
     */
    private String dateQuery = "";
    /**
     * 1 while an export is wanted, 0 for plain report loads; passed to the presenter unchanged and
     * reset to 0 when an answer arrives with no report requests pending.
     */
    private int isDown = 0;
    /**
     * Number of report requests sent and not yet answered. An export is only sent when this is 0.
     */
    private int pendingReports = 0;
    /**
     * Message and tips from the last rendered report. A non-empty message makes the sign button
     * show them in a dialog instead of opening the sign screen.
     */
    private String msgSign = "";
    private String tipsSign = "";
    @BindView(R.id.img_iconUrl)
    CircleImageView img_iconUrl;
    @BindView(R.id.tv_company_name)
    TextView tv_company_name;
    @BindView(R.id.tv_deptName)
    TextView tv_deptName;
    @BindView(R.id.tv_dateShow)
    TextView tv_dateShow;
    @BindView(R.id.tv_companyName)
    TextView tv_companyName;
    @BindView(R.id.tv_nameStr)
    TextView tv_nameStr;

    @BindView(R.id.tv_planCount)
    TextView tv_planCount;
    @BindView(R.id.tv_exePlanCount)
    TextView tv_exePlanCount;
    @BindView(R.id.tv_exePlanRate)
    TextView tv_exePlanRate;
    @BindView(R.id.lv_monthly)
    ListView4ScrollView lv_monthly;
    /**
     * Each section pairs a list view with an adapter and a backing list; setUpView hands each list
     * object to its adapter, and OnBBDSuccessInfo clears and refills that same object instead of
     * replacing it.
     */
    private BB44Adapter monthAdapter;
    private List<DataList> monthlyList;
    @BindView(R.id.tv_jcStr)
    TextView tv_jcStr;
    @BindView(R.id.lv_jiancha1)
    ListView4ScrollView lv_jiancha1;
    private BB33Adapter JC1Adapter;
    private List<DataList> JC1List;
    @BindView(R.id.lv_jiancha2)
    ListView4ScrollView lv_jiancha2;
    private BB33Adapter JC2Adapter;
    private List<DataList> JC2List;

    @BindView(R.id.lv_tousu)
    ListView4ScrollView lv_tousu;
    private BB33Adapter tsAdapter;
    private List<DataList> tousuList;
    @BindView(R.id.lv_gw)
    ListView4ScrollView lv_gw;
    private BB24Adapter gwAdapter;
    private List<DataList> gwZhenggaiList;
    @BindView(R.id.lv_wf)
    ListView4ScrollView lv_wf;
    private BB24Adapter wfAdapter;
    private List<DataList> weifanSortList;
    @BindView(R.id.lv_zy)
    ListView4ScrollView lv_zy;
    private BB33Adapter zyAdapter;
    private List<DataList> zouyeSaoList;
    @BindView(R.id.tv_bianzhiSum)
    TextView tv_bianzhiSum;
    @BindView(R.id.gv_cq)
    MyGridView gv_cq;
    private BB11Adapter bzAdapter;
    private List<DataList> bianzhiList;
    @BindView(R.id.lv_cq)
    ListView4ScrollView lv_cq;
    private BB33Adapter cqAdapter;
    private List<DataList> chuqinList;
    @BindView(R.id.tv_next_monthly_sum)
    TextView tv_next_monthly_sum;
    @BindView(R.id.lv_next_month)
    ListView4ScrollView lv_next_month;
    private BB33Adapter nextMonthlyAdapter;
    private List<DataList> nextMonthlyList;
    @BindView(R.id.lv_sign)
    ListView4ScrollView lv_sign;
    @BindView(R.id.btn_sign)
    TextView btn_sign;
    private BBSignAdapter signAdapter;
    private List<DataList> signList;
    @BindView(R.id.ly_month)
    LinearLayout ly_month;
    @BindView(R.id.ly_jiancha1)
    LinearLayout ly_jiancha1;
    @BindView(R.id.ly_jiancha2)
    LinearLayout ly_jiancha2;
    @BindView(R.id.ly_tousu)
    LinearLayout ly_tousu;
    @BindView(R.id.ly_gw)
    LinearLayout ly_gw;
    @BindView(R.id.ly_wf)
    LinearLayout ly_wf;
    @BindView(R.id.ly_zy)
    LinearLayout ly_zy;
    @BindView(R.id.ly_cq)
    LinearLayout ly_cq;
    @BindView(R.id.ly_next_month)
    LinearLayout ly_next_month;
    @BindView(R.id.ly_sign)
    LinearLayout ly_sign;

    /**
     * Name and URL of the last export, both set from an export answer just before the download
     * starts.
     */
    private String fileName;
    private String    downUrl="";

    @OnClick({R.id.btn_month, R.id.btn_share,R.id.btn_sign})
    public  void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_month:
                // Picking a month runs the handler set up in initDatePicker, which reloads the
                // report.
                customMonthPicker.show(now);
                break;
            case R.id.btn_share:
                // Marks the next request as an export. With no report request outstanding it goes
                // out now without touching the counter; otherwise OnBBDSuccessInfo sends it once
                // the last report answer has been handled.
                isDown = 1;
                if(pendingReports == 0){
                    getData();
                }
                break;
            case R.id.btn_sign:
                if(!TextUtils.isEmpty(msgSign)){
                    // The server message is the title and the tips are the body; the single
                    // confirm button only closes the dialog.
                    final  SelfDialog selfDialog = new SelfDialog(BaoBiaoActivity.this);
                    selfDialog.setTitle(msgSign);
                    selfDialog.setMessage(tipsSign);
                    selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
                        @Override
                        public void onYesClick() {
                            selfDialog.dismiss();
                        }
                    });
                    selfDialog.show();
                }else{
                    Intent intent = new Intent(BaoBiaoActivity.this, BBSignActivity.class);
                    // The month passed on is whatever the last report answer set, or the last
                    // picked month if no answer has arrived since.
                    intent.putExtra("deptId", deptId);
                    intent.putExtra("dateQuery",dateQuery);
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * Single path for every request. Only report requests, those with isDown not 1, raise the
     * counter, because it counts answers that must be rendered before an export may go out; an
     * export request leaves the count unchanged.
     */
    private void getData() {
        if(isDown != 1){
            pendingReports++;
        }
        bbDetialsPresenter.DeptReportDetail(deptId,dateQuery,isDown);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, the first one included; this needs bbDetialsPresenter, which
        // setUpData creates.
        getData();
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_baobiao;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("报表");
        // The title's left area acts as the back button.
        titleLeftFl.setOnClickListener(view -> onBackPressed());
        now = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
        initDatePicker();

        monthlyList= new ArrayList<>();
        monthAdapter = new BB44Adapter(this,monthlyList);
        JC1List= new ArrayList<>();
        JC1Adapter = new BB33Adapter(this,JC1List);
        JC2List= new ArrayList<>();
        JC2Adapter = new BB33Adapter(this,JC2List);

        tousuList= new ArrayList<>();
        tsAdapter = new BB33Adapter(this,tousuList);
        gwZhenggaiList= new ArrayList<>();
        gwAdapter = new BB24Adapter(this,gwZhenggaiList);
        weifanSortList = new ArrayList<>();
        wfAdapter = new BB24Adapter(this,weifanSortList);

        zouyeSaoList= new ArrayList<>();
        zyAdapter = new BB33Adapter(this,zouyeSaoList);
        chuqinList = new ArrayList<>();
        cqAdapter = new BB33Adapter(this,chuqinList);
        bianzhiList = new ArrayList<>();
        bzAdapter = new BB11Adapter(this,bianzhiList);

        nextMonthlyList = new ArrayList<>();
        nextMonthlyAdapter = new BB33Adapter(this,nextMonthlyList);
        signList = new ArrayList<>();
        signAdapter =  new BBSignAdapter(this,signList);
    }

    @Override
    protected void setUpData() {
        deptId = getIntent().getIntExtra("deptId",0);
        // The activity is passed as both arguments; as a BBDView it receives every answer in
        // OnBBDSuccessInfo.
        bbDetialsPresenter = new BBDetailsPresenterImpl(this,this);
    }


    private void initDatePicker() {
        customMonthPicker = new CustomMonthPicker(this, new CustomMonthPicker.ResultHandler() {
            @Override
            public void handle(String time) {
                // The picker returns a time in yyyy-MM-dd HH:mm form; its first seven characters
                // are the yyyy-MM month, which becomes the new query before the report is
                // reloaded.
                dateQuery = time.substring(0,7);
                getData();
            }
        }, "2010-01-01 00:00", "2100-12-31 23:59", "月份选择",false);
        customMonthPicker.showSpecificTime(false);
        customMonthPicker.setIsLoop(true);
    }


    @Override
    public void OnBBDSuccessInfo(BaseList baseList) {
        // Read as an export result only when an export is wanted and no report request is
        // outstanding. A report answer that arrives after share was pressed still has a positive
        // count and is rendered below; for example, with one report pending, that answer renders,
        // the count falls to 0 at the end and the export is sent, and its answer then lands here.
        if(isDown == 1 && pendingReports == 0){
            downUrl = baseList.getUrl();
            // The saved file name is the returned name, a dot, then the returned suffix.
            fileName = baseList.getFileName()+"."+baseList.getFileSuffix();
            // An empty URL only shows a failure toast; nothing is downloaded.
            if(TextUtils.isEmpty(downUrl)){
                ToastUtil.showToast(this,"导出失败","");
            }else{
                downFile(downUrl,fileName);
            }
        }else{
            if(TextUtils.isEmpty(baseList.getIconUrl())){
                img_iconUrl.setVisibility(View.GONE);
            }else{
                img_iconUrl.setVisibility(View.VISIBLE);
                Glide.with(this).load(baseList.getIconUrl()).into(img_iconUrl);
            }
            if(TextUtils.isEmpty(baseList.getCompany())){
                tv_company_name.setVisibility(View.GONE);
            }else{
                tv_company_name.setVisibility(View.VISIBLE);
                tv_company_name.setText(baseList.getCompany());
            }
            // Taking the month from the answer means a first load sent with an empty month still
            // leaves the returned month for later requests and the sign screen.
            dateQuery = baseList.getDateQuery();
            tv_deptName.setText(baseList.getDeptName());
            tv_dateShow.setText(baseList.getDateShow());
            // 1 hides the sign button; any other value shows it.
            if(baseList.getIsShowQianmi() == 1){
                btn_sign.setVisibility(View.GONE);
            }else{
                btn_sign.setVisibility(View.VISIBLE);
            }
            msgSign = baseList.getMsg();
            tipsSign = baseList.getTips();
            tv_companyName.setText("服务商："+baseList.getCompanyName());
            String name = "";

            // Each name is appended with a comma and the last comma is then cut, so names A and B
            // build "A,B," and show "A,B"; with no names only the label is shown.
            if(baseList.getNameList()!=null&&baseList.getNameList().size()>0){
                for(int i=0;i<baseList.getNameList().size();i++){
                    name = name +baseList.getNameList().get(i).getName()+",";
                }
                tv_nameStr.setText("项目主管："+name.substring(0,name.length()-1));
            }else{
                tv_nameStr.setText("项目主管："+"");
            }
            tv_planCount.setText("计划事项 "+baseList.getPlanCount()+"项");
            tv_exePlanCount.setText("已执行 "+baseList.getExePlanCount()+"项");
            tv_exePlanRate.setText("执行率 "+baseList.getExePlanRate());
            // Every section repeats the same steps: clear its list, then, if the answer has rows,
            // refill the list, attach the adapter again and notify it; if the answer's list is
            // null or empty the section is hidden with its list already emptied, so rows from an
            // earlier month do not remain.
            if(monthlyList!=null){
                monthlyList.clear();
            }
            if(baseList.getMonthlyList()!=null&&baseList.getMonthlyList().size()>0){
                ly_month.setVisibility(View.VISIBLE);
                monthlyList.addAll(baseList.getMonthlyList());
                lv_monthly.setAdapter(monthAdapter);
                monthAdapter.notifyDataSetChanged();
            }else{
                ly_month.setVisibility(View.GONE);
            }
            tv_jcStr.setText(baseList.getJcStr());
            if(JC1List!=null){
                JC1List.clear();
            }
            if(baseList.getJianchaList1()!=null&&baseList.getJianchaList1().size()>0){
                ly_jiancha1.setVisibility(View.VISIBLE);
                JC1List.addAll(baseList.getJianchaList1());
                lv_jiancha1.setAdapter(JC1Adapter);
                JC1Adapter.notifyDataSetChanged();
            }else{
                ly_jiancha1.setVisibility(View.GONE);
            }
            if(JC2List!=null){
                JC2List.clear();
            }
            if(baseList.getJianchaList2()!=null&&baseList.getJianchaList2().size()>0){
                ly_jiancha2.setVisibility(View.VISIBLE);
                JC2List.addAll(baseList.getJianchaList2());
                lv_jiancha2.setAdapter(JC2Adapter);
                JC2Adapter.notifyDataSetChanged();
            }else{
                ly_jiancha2.setVisibility(View.GONE);
            }
            if(tousuList!=null){
                tousuList.clear();
            }
            if(baseList.getTousuList()!=null&&baseList.getTousuList().size()>0){
                ly_tousu.setVisibility(View.VISIBLE);
                tousuList.addAll(baseList.getTousuList());
                lv_tousu.setAdapter(tsAdapter);
                tsAdapter.notifyDataSetChanged();
            }else{
                ly_tousu.setVisibility(View.GONE);
            }
            if(gwZhenggaiList!=null){
                gwZhenggaiList.clear();
            }
            if(baseList.getGwZhenggaiList()!=null&&baseList.getGwZhenggaiList().size()>0){
                ly_gw.setVisibility(View.VISIBLE);
                gwZhenggaiList.addAll(baseList.getGwZhenggaiList());
                lv_gw.setAdapter(gwAdapter);
                gwAdapter.notifyDataSetChanged();
            }else{
                ly_gw.setVisibility(View.GONE);
            }
            if(weifanSortList!=null){
                weifanSortList.clear();
            }
            if(baseList.getWeifanSortList()!=null&&baseList.getWeifanSortList().size()>0){
                ly_wf.setVisibility(View.VISIBLE);
                weifanSortList.addAll(baseList.getWeifanSortList());
                lv_wf.setAdapter(wfAdapter);
                wfAdapter.notifyDataSetChanged();
            }else{
                ly_wf.setVisibility(View.GONE);
            }
            if(zouyeSaoList!=null){
                zouyeSaoList.clear();
            }
            if(baseList.getZouyeSaoList()!=null&&baseList.getZouyeSaoList().size()>0){
                ly_zy.setVisibility(View.VISIBLE);
                zouyeSaoList.addAll(baseList.getZouyeSaoList());
                lv_zy.setAdapter(zyAdapter);
                zyAdapter.notifyDataSetChanged();
            }else{
                ly_zy.setVisibility(View.GONE);
            }
            tv_bianzhiSum.setText("总编制："+baseList.getBianzhiSum()+"人");
            if(bianzhiList!=null){
                bianzhiList.clear();
            }
            // Here the grid itself is hidden rather than a surrounding layout, and the total above
            // is set whether or not there are rows.
            if(baseList.getBianzhiList()!=null&&baseList.getBianzhiList().size()>0){
                gv_cq.setVisibility(View.VISIBLE);
                bianzhiList.addAll(baseList.getBianzhiList());
                gv_cq.setAdapter(bzAdapter);
                bzAdapter.notifyDataSetChanged();
            }else{
                gv_cq.setVisibility(View.GONE);
            }
            if(chuqinList!=null){
                chuqinList.clear();
            }
            if(baseList.getChuqinList()!=null&&baseList.getChuqinList().size()>0){
                ly_cq.setVisibility(View.VISIBLE);
                chuqinList.addAll(baseList.getChuqinList());
                lv_cq.setAdapter(cqAdapter);
                cqAdapter.notifyDataSetChanged();
            }else{
                ly_cq.setVisibility(View.GONE);
            }

            if(nextMonthlyList!=null){
                nextMonthlyList.clear();
            }
            if(baseList.getNextMonthlyList()!=null&&baseList.getNextMonthlyList().size()>0){
                ly_next_month.setVisibility(View.VISIBLE);
                // The count shown is one less than the rows returned: five rows show 4.
                int ts = baseList.getNextMonthlyList().size()-1;
                tv_next_monthly_sum.setText("计划事项："+ts);
                nextMonthlyList.addAll(baseList.getNextMonthlyList());
                lv_next_month.setAdapter(nextMonthlyAdapter);
                nextMonthlyAdapter.notifyDataSetChanged();
            }else{
                ly_next_month.setVisibility(View.GONE);
            }

            if(signList!=null){
                signList.clear();
            }
            // The section's visibility depends on hasSign alone, while the list inside depends
            // only on whether signList has rows, so the section can appear with no rows.
            if(baseList.getHasSign()==1){
                ly_sign.setVisibility(View.VISIBLE);
            }else{
                ly_sign.setVisibility(View.GONE);
            }
            if(baseList.getSignList()!=null&&baseList.getSignList().size()>0){
                lv_sign.setVisibility(View.VISIBLE);
                signList.addAll(baseList.getSignList());
                lv_sign.setAdapter(signAdapter);
                signAdapter.notifyDataSetChanged();
            }else{
                lv_sign.setVisibility(View.GONE);
            }
        }
        // A report response lowers the pending count and sends a waiting export once none are
        // left; otherwise the next response is read as report data unless share is pressed again.
        if(pendingReports > 0){
            pendingReports--;
            // Only the answer that brings the count to zero sends the export, so with three
            // reports pending the export goes out after the third answer.
            if(isDown == 1 && pendingReports == 0){
                getData();
            }
        }else{
            isDown = 0;
        }
    }

    /**
     * Downloads the export into a ReportExport folder under external storage and, on success,
     * offers the file through a share chooser; only the success callback does anything.
     */
    private void downFile(String apkUrl,String filename) {
        File destDir = new File(Environment.getExternalStorageDirectory().getPath());
        if (!destDir.exists()) {
            destDir.mkdir();
        }
        final File file =  new File(Environment.getExternalStorageDirectory().getPath() + "/ReportExport");
        // The target is ReportExport plus the file name; a returned name report with suffix xlsx
        // ends in /ReportExport/report.xlsx.
        final String savePath = file +"/"+filename;
        DownloadUtil.getInstance().download(this, apkUrl, filename,savePath, new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(String savePath) {
                // Uses the path supplied by the callback, whose parameter shadows the outer
                // savePath.
                File savedir1 =  new File(savePath);
                // getUriForFile throws IllegalArgumentException unless the authority names a
                // declared FileProvider whose configured paths cover this file.
                Uri photoURI = FileProvider.getUriForFile(BaoBiaoActivity.this,
                        "com.ixrobex.wywsgl.fileprovider",
                        savedir1);

                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                // Grants the app chosen in the chooser read access to the content URI.
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                shareIntent.putExtra(Intent.EXTRA_STREAM,photoURI);
                shareIntent.setType("*/*");//此处可发送多种文件
                startActivity(Intent.createChooser(shareIntent, "分享到："));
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
