/*
 * Shows the details of one training item, either a course (type 1) or an exam (type 2), chosen by
 * the "type" and "dataId" intent extras read in setUpData. Each onResume asks the presenter for
 * the details. Its onTrainDetailSuccess callback then fills the text views, picks which attachment
 * block to show from the file type, stores the file fields and refills the watch, own-score and
 * others' score lists. Clicks rely on that stored state: attachments are played in
 * VideoPlayActivity or downloaded, a finished download opens either a share chooser or a viewer
 * screen depending on isShare, and the exam buttons start ExamingActivity. The list adapters are
 * built once in setUpView over lists that every refresh clears and refills rather than replaces.
 */
package com.ixrobex.wywsgl.presentation.ui.train;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.ixrobex.wywsgl.Diy.DownloadDialog;
import com.ixrobex.wywsgl.Diy.DownloadUtil;
import com.ixrobex.wywsgl.Diy.ListView4ScrollView;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.BaseList;
import com.ixrobex.wywsgl.model.DataList;
import com.ixrobex.wywsgl.presentation.presenter.train.TrainDetailPresenter;
import com.ixrobex.wywsgl.presentation.presenter.train.TrainDetailPresenterImpl;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;
import com.ixrobex.wywsgl.presentation.ui.train.Binder.ExamRecordAdapter;
import com.ixrobex.wywsgl.presentation.ui.train.Binder.ExamRecordGoAdapter;
import com.ixrobex.wywsgl.presentation.ui.train.Binder.TraindWatchAdapter;
import com.i100c.openlib.common.utils.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 培训详情
 */
public class TrainDetailsActivity extends BaseTitelActivity implements TrainDetailPresenter.TrainDetailView {

    /**
     * Created in setUpData and used by onResume and the download callback, so it must exist before
     * the first onResume.
     */
    private TrainDetailPresenter trainDetailPresenter;

    private TraindWatchAdapter watchAdapter;//观看记录适配器
    private List<DataList> watchList;

    /**
     * Both myAdapter and mygoAdapter are built over myList; onTrainDetailSuccess attaches only one
     * of them to lv_my, chosen by type.
     */
    private ExamRecordAdapter myAdapter;//我的成绩列表适配器
    private List<DataList> myList;//我的成绩数据源
    private ExamRecordGoAdapter mygoAdapter;//我的考试记录
    private ExamRecordAdapter otherAdapter;//其他人的成绩列表适配器
    private List<DataList> otherList;//其他人的成绩数据源

    @BindView(R.id.btn_kaoshi_go)
    TextView btn_kaoshi_go;
    @BindView(R.id.img_Ttype)
    ImageView img_Ttype;
    @BindView(R.id.tv_name)
    TextView tv_name;//题目
    @BindView(R.id.tv_str)
    TextView tv_str;//提要
    @BindView(R.id.tv_desc)
    TextView tv_desc;//简介

    @BindView(R.id.ly_video)
    FrameLayout ly_video;//视频
    @BindView(R.id.img_fileImg)
    ImageView img_fileImg;//视频，图片

    @BindView(R.id.ly_fileType)
    LinearLayout ly_fileType;//文件，照片，音频
    @BindView(R.id.img_type)
    ImageView img_type;
    @BindView(R.id.tv_fileName)
    TextView tv_fileName;
    @BindView(R.id.btn_look)
    TextView btn_look;
    @BindView(R.id.btn_down)
    LinearLayout btn_down;

    @BindView(R.id.ly_watch)
    LinearLayout ly_watch;//观看记录
    @BindView(R.id.lv_watch)
    ListView4ScrollView lv_watch;//观看记录列表

    @BindView(R.id.ly_kaoJuanName)
    LinearLayout ly_kaoJuanName;
    @BindView(R.id.tv_kaoJuanName)
    TextView tv_kaoJuanName;
    @BindView(R.id.btn_go)
    TextView btn_go;

    @BindView(R.id.xian_kaoshi)
    View xian_kaoshi;
    @BindView(R.id.ly_title_my)
    LinearLayout ly_title_my;

    @BindView(R.id.ly_kaoJuanName_my)
    LinearLayout ly_kaoJuanName_my;

    @BindView(R.id.ly_my)
    LinearLayout ly_my;//我的数据
    @BindView(R.id.lv_my)
    ListView4ScrollView lv_my;//我的成绩列表
    @BindView(R.id.ly_title_other)
    LinearLayout ly_title_other;
    @BindView(R.id.ly_other)
    LinearLayout ly_other;//其他人数据
    @BindView(R.id.lv_other)
    ListView4ScrollView lv_other;//其他人成绩列表

    /**
     * Set only when the result has a linked paper (getHasKaoJuan() == 1); btn_go sends it, so it
     * stays 0, or keeps an earlier refresh's value, when no paper is linked.
     */
    private int kaoJuanId = 0;//考卷ID
    /**
     * Overwritten in setUpData with the "type" extra, which defaults to 0. The title tests type ==
     * 1 while the layout tests type == 2, so a 0 gets the exam title but the course layout.
     */
    private int type = 1;//1课程，2考试，
    private int dataId = 0;//课程或者考试ID
    /**
     * Stays 0 in this class and is sent on every onResume; only a finished view-download reports
     * -1 instead.
     */
    private int second = 0;//观看时间

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return to the screen, for example after an exam or a video, so the
        // lists show the newest records.
        trainDetailPresenter.PeixunDetail(type, dataId, second);
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        titleLeftFl.setOnClickListener(view -> onBackPressed());


        // The lists are created before their adapters so each adapter gets the same instance that
        // onTrainDetailSuccess later clears and refills.
        watchList = new ArrayList<>();
        watchAdapter = new TraindWatchAdapter(this, watchList);

        myList = new ArrayList<>();
        myAdapter = new ExamRecordAdapter(this, myList);
        mygoAdapter = new ExamRecordGoAdapter(this, myList);
        otherList = new ArrayList<>();
        otherAdapter = new ExamRecordAdapter(this, otherList);

    }

    @Override
    protected void setUpData() {
        type = getIntent().getIntExtra("type", 0);
        dataId = getIntent().getExtras().getInt("dataId", 0);
        if (type == 1) {
            setTitleContent("课程详情");
        } else {
            setTitleContent("考试记录");
        }
        // The activity serves both as the context and as the view that receives
        // onTrainDetailSuccess.
        trainDetailPresenter = new TrainDetailPresenterImpl(this, this);
        initClick();
    }

    private void initClick() {
        btn_down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty shareTips means sharing is allowed, so the file is downloaded in share
                // mode; otherwise the tip text is shown as a toast and nothing is downloaded.
                if (TextUtils.isEmpty(shareTips)) {
                    isShare = 1;
                    // With fileName "manual" and mSuffix "pdf" the name passed is "manual.pdf".
                    downFile(fileUrl, fileName + "." + mSuffix);
                } else {
                    ToastUtil.showToast(TrainDetailsActivity.this, shareTips, "");
                }
            }
        });

        ly_fileType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks this download as viewing, so the success callback opens the viewer and
                // reports -1. File type 3, which the layout shows as audio with "播放", is handed to
                // the video player; other types are downloaded under the displayed name.
                isShare = 0;
                if (fileType == 3) {
                    VideoPlayActivity.actionStart(TrainDetailsActivity.this, fileUrl, dataId, type);
                } else {
                    downFile(fileUrl, tv_fileName.getText().toString().trim());
                }
            }
        });

        ly_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This block is visible only for file type 2, so it always opens the video player.
                VideoPlayActivity.actionStart(TrainDetailsActivity.this, fileUrl, dataId, type);
            }
        });

        btn_go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the paper linked to a course, using kaoJuanId from the last result, with
                // planId and isShow both 0.
                Intent intent = new Intent(TrainDetailsActivity.this, ExamingActivity.class);
                intent.putExtra("dataId", kaoJuanId);
                intent.putExtra("planId", 0);
                intent.putExtra("isShow", 0);
                startActivity(intent);
            }
        });
        btn_kaoshi_go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On an exam page dataId is itself the exam, so it is sent directly.
                Intent intent = new Intent(TrainDetailsActivity.this, ExamingActivity.class);
                intent.putExtra("dataId", dataId);
                intent.putExtra("planId", 0);
                intent.putExtra("isShow", 0);
                startActivity(intent);
            }
        });
        //考试详情
        lv_my.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only exam pages open a detail screen; position indexes myList, the list behind
                // whichever adapter lv_my uses.
                if (type == 2) {
                    Intent intent = new Intent(TrainDetailsActivity.this, ExamDetailsActivity.class);
                    intent.putExtra("dataId", myList.get(position).getDataId());
                    startActivity(intent);
                }
            }
        });
    }

    DownloadDialog pd;
    /**
     * 1 means share and 0 means view; each click handler sets it before calling downFile, and the
     * success callback reads it.
     */
    private int isShare = 1;//是否是分享

    private void downFile(String fileUrl, String name) {
        // Makes sure the external storage root exists before the download writes below it.
        File imgDir = new File(Environment.getExternalStorageDirectory().getPath());
        if (!imgDir.exists()) {
            imgDir.mkdir();
        }
        // The target path is built from the fileName and mSuffix fields rather than from the name
        // argument, e.g. root + "/ChiDao/manual.pdf".
        File file1 = new File(Environment.getExternalStorageDirectory().getPath() + "/ChiDao");
        //下载文件
        DownloadUtil.getInstance().download(TrainDetailsActivity.this, fileUrl, name, file1 + "/" + fileName + "." + mSuffix, new DownloadUtil.OnDownloadListener() {

            @Override
            public void onDownloadSuccess(String path) {
                // After a viewing download the details are reloaded with -1 as the time value.
                if (isShare == 0) {
                    trainDetailPresenter.PeixunDetail(type, dataId, -1);
                }
                if (isShare == 1) {
                    File file1 = new File(Environment.getExternalStorageDirectory().getPath() + "/ChiDao/" + fileName + "." + mSuffix);
                    filePath$Name = file1 + "";
                    // The authority string must match the FileProvider declared for the app, and
                    // the read-permission flag lets the receiving app open the content URI.
                    Uri imageUri = FileProvider.getUriForFile(TrainDetailsActivity.this, "com.ixrobex.wywsgl.fileprovider", new File(file1 + "/" + fileName + "." + mSuffix));
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_SEND);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//临时权限
                    intent.putExtra(Intent.EXTRA_STREAM, imageUri);
                    // Any MIME type is declared so every app that accepts a shared stream is
                    // offered in the chooser.
                    intent.setType("*/*");//任意格式
                    startActivity(Intent.createChooser(intent, "分享到："));
                } else {
                    File file1 = new File(Environment.getExternalStorageDirectory().getPath() + "/ChiDao/" + fileName + "." + mSuffix);
                    filePath$Name = file1 + "";
                    // The viewing path hands the local path to CommonWebViewActivity with
                    // isOpenFile set to true.
                    Intent intent = new Intent(TrainDetailsActivity.this, CommonWebViewActivity.class);
                    intent.putExtra("url", file1 + "/" + fileName + "." + mSuffix);
                    intent.putExtra("fileName", fileName + "");
                    intent.putExtra("isOpenFile", true);
                    startActivity(intent);
                }
            }

            @Override
            public void onDownloading(int progress) {
            }

            @Override
            public void onDownloadFailed() {
            }
        });

    }

    /**
     * Filled by onTrainDetailSuccess; before the first result arrives fileUrl is null and fileName
     * is empty.
     */
    private String fileName = "";
    private String fileUrl;
    private int fileType = 0;
    private String filePath$Name;
    private String mSuffix, shareTips;

    @Override
    public void onTrainDetailSuccess(BaseList baseList) {
        tv_name.setText(baseList.getName());
        tv_str.setText(baseList.getStr());
        tv_desc.setText(baseList.getDesc());
        // Both attachment blocks are hidden first so a refresh cannot leave the previous type's
        // block visible.
        ly_video.setVisibility(View.GONE);
        ly_fileType.setVisibility(View.GONE);
        // Exams show only the exam icon. For courses, file type 0 shows no attachment, 2 shows the
        // video block with its cover, 1 shows a document with "查看", and any other value shows
        // audio with "播放".
        if (type == 2) {
            img_Ttype.setVisibility(View.VISIBLE);
            Glide.with(this).asBitmap().load(R.mipmap.train_exam).into(img_Ttype);
        } else {
            if (baseList.getFileType() != 0) {
                if (baseList.getFileType() == 2) {
                    ly_video.setVisibility(View.VISIBLE);
                    img_Ttype.setVisibility(View.VISIBLE);
                    Glide.with(this).asBitmap().load(R.mipmap.train_video).into(img_Ttype);
                    Glide.with(this).load(baseList.getFileImg()).into(img_fileImg);
                } else {
                    ly_fileType.setVisibility(View.VISIBLE);
                    if (baseList.getFileType() == 1) {
                        img_Ttype.setVisibility(View.VISIBLE);
                        Glide.with(this).asBitmap().load(R.mipmap.train_word).into(img_Ttype);
                        btn_look.setText("查看");
                        Glide.with(this).asBitmap().load(R.mipmap.train_type).into(img_type);
                    } else {//3
                        img_Ttype.setVisibility(View.VISIBLE);
                        Glide.with(this).asBitmap().load(R.mipmap.train_music).into(img_Ttype);
                        btn_look.setText("播放");
                        Glide.with(this).asBitmap().load(R.mipmap.train_mp3).into(img_type);
                    }
                    // Underlines the full file name, e.g. "manual.pdf".
                    tv_fileName.setText(Html.fromHtml("<u>" + baseList.getFileName() + "." + baseList.getFileSuffix() + "</u>"));
                }
            }
        }
        fileName = baseList.getFileName();
        fileUrl = baseList.getFileUrl();
        fileType = baseList.getFileType();
        mSuffix = baseList.getFileSuffix();
        shareTips = baseList.getShareTips();
        // The download button appears only when sharing is allowed (1); even then a non-empty
        // shareTips blocks the download on click.
        if (baseList.getIsAllowShare() == 1) {
            btn_down.setVisibility(View.VISIBLE);
        } else {
            btn_down.setVisibility(View.GONE);
        }

        // Clearing and refilling keeps the list instance the adapter was built with; a null or
        // empty result list hides the section.
        if (watchList != null) {
            watchList.clear();
        }
        if (baseList.getWatchList() != null && baseList.getWatchList().size() > 0) {
            ly_watch.setVisibility(View.VISIBLE);
            watchList.addAll(baseList.getWatchList());
            // Attaching the adapter again on each refresh is harmless because it always wraps the
            // same watchList.
            lv_watch.setAdapter(watchAdapter);
            watchAdapter.notifyDataSetChanged();
        } else {
            ly_watch.setVisibility(View.GONE);
        }
        // When no paper is linked kaoJuanId is not reset, so it keeps any earlier value.
        if (baseList.getHasKaoJuan() == 1) {
            ly_kaoJuanName.setVisibility(View.VISIBLE);
            tv_kaoJuanName.setText("关联试卷：" + baseList.getKaoJuanName());
            kaoJuanId = baseList.getKaoJuanId();
        } else {
            ly_kaoJuanName.setVisibility(View.GONE);
        }
        if (myList != null) {
            myList.clear();
        }
        if (baseList.getMyList() != null && baseList.getMyList().size() > 0) {
            ly_my.setVisibility(View.VISIBLE);
            myList.addAll(baseList.getMyList());
            // Exam pages use ExamRecordGoAdapter for the user's own records, while courses use
            // ExamRecordAdapter.
            if (type == 2) {
                lv_my.setAdapter(mygoAdapter);
                mygoAdapter.notifyDataSetChanged();
            } else {
                lv_my.setAdapter(myAdapter);
                myAdapter.notifyDataSetChanged();
            }
        } else {
            ly_my.setVisibility(View.GONE);
        }

        if (otherList != null) {
            otherList.clear();
        }
        if (baseList.getOtherList() != null && baseList.getOtherList().size() > 0) {
            ly_other.setVisibility(View.VISIBLE);
            otherList.addAll(baseList.getOtherList());
            lv_other.setAdapter(otherAdapter);
            otherAdapter.notifyDataSetChanged();
        } else {
            ly_other.setVisibility(View.GONE);
        }
        // Runs last so it overrides the earlier choices: exam pages force the own-record block
        // visible even with no records, hide its title, show the divider and use a white
        // background, while courses show both titles and a shaped background.
        if (type == 2) {
            ly_my.setVisibility(View.VISIBLE);
            btn_kaoshi_go.setVisibility(View.VISIBLE);
            ly_title_my.setVisibility(View.GONE);
            ly_title_other.setVisibility(View.VISIBLE);

            xian_kaoshi.setVisibility(View.VISIBLE);
            lv_my.setBackgroundColor(getResources().getColor(R.color.white));
        } else {
            xian_kaoshi.setVisibility(View.GONE);
            btn_kaoshi_go.setVisibility(View.GONE);
            ly_title_my.setVisibility(View.VISIBLE);
            ly_title_other.setVisibility(View.VISIBLE);
            lv_my.setBackground(getResources().getDrawable(R.drawable.bg_shape_whit_0dp));
        }
    }

    @Override
    protected int setLayoutResourceID() {
        // The layout must contain every id that the matching view binding looks up.
        return R.layout.activity_train_details;
    }

}
