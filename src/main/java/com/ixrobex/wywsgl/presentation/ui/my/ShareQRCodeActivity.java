/*
 * Shows an install link and a QR code fetched by a presenter, and lets the user copy the link or
 * share the QR image. setUpData creates the presenter and starts the request. The success callback
 * fills the label, loads the image with Glide, and stores both URLs in fields that the two click
 * handlers read later. Sharing downloads the image into a wywsgl folder on external storage, then
 * offers it to other apps through a FileProvider content URI.
 */
package com.ixrobex.wywsgl.presentation.ui.my;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.ixrobex.wywsgl.Diy.DownloadUtil;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.BaseList;
import com.ixrobex.wywsgl.presentation.presenter.mainFragment.ShareQRCodePresenter;
import com.ixrobex.wywsgl.presentation.presenter.mainFragment.ShareQRCodePresenterImpl;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;
import com.i100c.openlib.common.utils.ToastUtil;

import java.io.File;

public class ShareQRCodeActivity extends BaseTitelActivity implements ShareQRCodePresenter.ShareQRCodeView {
    @BindView(R.id.share_qrcode_url)
    TextView share_qrcode_url;//复制二维码链接

    @BindView(R.id.btn_copy)
    TextView btn_copy;//复制

    @BindView(R.id.img_qrcode)
    ImageView img_qrcode;//二维码显示

    @BindView(R.id.btn_share_qrcode)
    ImageView btn_share_qrcode;// 分享二维码


    private ShareQRCodePresenter mShareQRCodePresenter;
    /**
     * These hold the link and image URL from the last successful presenter callback; until it runs
     * they keep their empty starting values.
     */
    private String ShareUrl="";
    private String QRCodeUrl="";
    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("转发安装");
        titleLeftFl.setOnClickListener(v -> onBackPressed());
    }

    @Override
    protected void setUpData() {
        // This activity is passed both as the context and as the view that receives
        // OnShareQRCodeSuccessInfo.
        mShareQRCodePresenter=new ShareQRCodePresenterImpl(this,this);
        mShareQRCodePresenter.ShareQRCode();
        initClick();
    }

    private void initClick() {
        //复制
        btn_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager manager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                // The link goes on the clipboard as a raw URI with an empty label.
                ClipData mClipData= ClipData.newRawUri("", Uri.parse(ShareUrl));
                manager.setPrimaryClip(mClipData);
                ToastUtil.showToast(ShareQRCodeActivity.this,"复制成功", "");

            }
        });
        // 下载并分享二维码
        btn_share_qrcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               downFile(QRCodeUrl,"物业卫生管理APP安装二维码.png");
            }
        });
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_share_qrcode;
    }

    @Override
    public void OnShareQRCodeSuccessInfo(BaseList infoDetails) {
        // The label shows a prefix before the URL, but copying uses only the bare URL stored
        // below.
        share_qrcode_url.setText("用电脑登录后台："+infoDetails.getUrl()); //复制二维码链接
        Glide.with(this).asBitmap().load(infoDetails.getQrCodeImg()).into(img_qrcode);// 显示二维码图片
        ShareUrl=infoDetails.getUrl();
        QRCodeUrl=infoDetails.getQrCodeImg();
    }

    private void downFile(String downUrl,final String fileName) {
        String path = Environment.getExternalStorageDirectory().getPath();
        File newdir = new File(path);
        if (!newdir.exists()) {
            newdir.mkdir();
        }

        String filecacheDir = Environment.getExternalStorageDirectory().getPath() + "/wywsgl";
        final File cacheDir = new File(filecacheDir);

        // The file name is fixed, so every share writes the same path under the wywsgl directory.
        DownloadUtil.getInstance().download(this,downUrl,fileName, cacheDir.getPath(), new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(String path) {

                // This path is rebuilt from the same directory and file name passed to download,
                // so the two must stay in step.
                String filePath = Environment.getExternalStorageDirectory().getPath()+"/wywsgl/"+fileName;

                // getUriForFile throws unless this authority matches a FileProvider declared for
                // the app.
                Uri apkUri =  FileProvider.getUriForFile(ShareQRCodeActivity.this,"com.ixrobex.wywsgl.fileprovider",new File(filePath));

                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                // Without this flag, the app picked in the chooser could not read the content URI.
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                shareIntent.putExtra(Intent.EXTRA_STREAM, apkUri);
                shareIntent.setType("image/*");
                startActivity(Intent.createChooser(shareIntent,"分享到："));


            }
            // Progress and failure are ignored, so a failed download gives the user no feedback.
            @Override
            public void onDownloading(int progress) {
            }
            @Override
            public void onDownloadFailed() {
            }
        });
    }
}
