/*
 * Shows one announcement received as the "oneItem" intent extra. setUpData reads it, reports it as
 * read through GonggaoReadPresenterImpl, fills the header, title, date and HTML body, and hides
 * the icon, company name, divider and file link when their fields are empty. The body is rendered
 * by Html.fromHtml with URLImageParser, which returns an empty URLDrawable at once and fills it
 * when Universal Image Loader delivers the bitmap. Tapping the file link downloads the attachment
 * with DownloadUtil into a ChiDao folder on external storage, then opens CommonWebViewActivity on
 * it. imageGetter and the ImageLoader setup come from setUpView, so loadData depends on setUpView
 * having run first.
 */
package com.ixrobex.wywsgl.presentation.ui.gonggao;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.ixrobex.wywsgl.Diy.DownloadUtil;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.BaseList;
import com.ixrobex.wywsgl.model.GonggaoList;
import com.ixrobex.wywsgl.presentation.presenter.gonggao.GonggaoReadPresenter;
import com.ixrobex.wywsgl.presentation.presenter.gonggao.GonggaoReadPresenterImpl;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;
import com.ixrobex.wywsgl.presentation.ui.train.CommonWebViewActivity;
import com.ixrobex.wywsgl.roundimage.CircleImageView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.io.File;

public class GonggaoDetailActivity extends BaseTitelActivity implements GonggaoReadPresenter.GonggaoReadView {

    @BindView(R.id.img_iconUrl)
    CircleImageView img_iconUrl;
    @BindView(R.id.tv_company_name)
    TextView tv_company_name;
    @BindView(R.id.xian_company)
    View xian_company;
    @BindView(R.id.gg_tv_title)
    TextView gg_tv_title;
    @BindView(R.id.tv_date_add)
    TextView tv_date_add;
    @BindView(R.id.contentTv)
    TextView contentTv;
    @BindView(R.id.look_file)
    TextView look_file;
    /**
     * The announcement taken from the intent. loadData and the file-link listener both read it, so
     * it must be set before either runs.
     */
    private GonggaoList bean;
    /**
     * fileUrl, fileName and mSuffix are set on each tap of the file link. The download callback
     * reads them back to rebuild the saved file's path.
     */
    private String fileUrl;
    private String fileName = "";
    private String mSuffix;
    private GonggaoReadPresenter gonggaoReadPresenter;

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("公告");
        titleLeftFl.setOnClickListener(v -> onBackPressed());

        // Gives the ImageLoader singleton its default configuration. This must happen before
        // getDrawable asks it to load images from the body HTML.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        imageGetter = new URLImageParser(contentTv);
    }

    @Override
    protected void setUpData() {
        // The caller must put a GonggaoList under "oneItem", because every later step dereferences
        // bean.
        bean = (GonggaoList) getIntent().getSerializableExtra("oneItem");

        gonggaoReadPresenter = new GonggaoReadPresenterImpl(this,this);
        // Marks the announcement as read by its data id. The result arrives in
        // onGonggaoReadSuccess, which ignores it.
        gonggaoReadPresenter.GonggaoReadAdd(bean.getDataId());

        if (TextUtils.isEmpty(bean.getIconUrl())){
            img_iconUrl.setVisibility(View.GONE);
        }else {
            img_iconUrl.setVisibility(View.VISIBLE);
            Glide.with(this).load(bean.getIconUrl()).into(img_iconUrl);
        }
        if (TextUtils.isEmpty(bean.getCompany())){
            tv_company_name.setVisibility(View.GONE);
        }else {
            tv_company_name.setVisibility(View.VISIBLE);
            tv_company_name.setText(bean.getCompany());
        }
        // The divider is hidden only when both the icon and the company name are empty, and shown
        // if either is present.
        if (TextUtils.isEmpty(bean.getIconUrl()) && TextUtils.isEmpty(bean.getCompany())){
            xian_company.setVisibility(View.GONE);
        }else {
            xian_company.setVisibility(View.VISIBLE);
        }

        gg_tv_title.setText(bean.getTitle());
        tv_date_add.setText(bean.getAddTimeStr());

        // The attachment link appears only when the file URL is non-empty.
        if (TextUtils.isEmpty(bean.getFileUrl())){
            look_file.setVisibility(View.GONE);
        }else {
            look_file.setVisibility(View.VISIBLE);
        }

        loadData();

        look_file.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These values are read at tap time and kept in fields so that onDownloadSuccess
                // can rebuild the file name. For example, a file name "docs/report" with suffix
                // "pdf" gives "report.pdf".
                fileUrl = bean.getFileUrl();
                fileName = lastPathSegment(bean.getFileName());
                mSuffix = lastPathSegment(bean.getFileSuffix());
                downFile(fileUrl,fileName+"."+mSuffix);
            }
        });
    }

    /**
     * File.getName keeps only the text after the last separator, so "a/b.txt" becomes "b.txt". A
     * null input returns null, which then concatenates as "null".
     */
    private static String lastPathSegment(String name) {
        return name == null ? null : new File(name).getName();
    }

    private void downFile(String uri,String fileName) {
        // The external storage root is created only if it does not exist.
        File file = new File(Environment.getExternalStorageDirectory().getPath());
        if (!file.exists()) {
            file.mkdir();
        }
        File videoFile = new File(Environment.getExternalStorageDirectory().getPath() + "/ChiDao");
        // The attachment is saved as ChiDao/<fileName> under the external storage root.
        DownloadUtil.getInstance().download(this,uri, fileName, videoFile + "/" + fileName, new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(String path) {
                // The path argument is not used here. The path is rebuilt from the fields set by
                // the most recent tap.
                File filePath = new File(Environment.getExternalStorageDirectory().getPath() + "/ChiDao/" + GonggaoDetailActivity.this.fileName+"."+GonggaoDetailActivity.this.mSuffix);
                Intent intent = new Intent(GonggaoDetailActivity.this, CommonWebViewActivity.class);
                intent.putExtra("url", filePath+"/"+GonggaoDetailActivity.this.fileName+"."+GonggaoDetailActivity.this.mSuffix);
                intent.putExtra("fileName", GonggaoDetailActivity.this.fileName+"");
                // isOpenFile tells CommonWebViewActivity to open a local file, with fileName as
                // its display name.
                intent.putExtra("isOpenFile", true);
                startActivity(intent);
            }
            @Override
            public void onDownloading(int progress) {

            }
            @Override
            public void onDownloadFailed() {
            }
        });
    }

    /**加载文本*/
    private void loadData() {
        // Four non-breaking spaces are prepended as an indent, unless the content already begins
        // with two of them.
        String html = bean.getContent();
        if(!html.startsWith("&nbsp;&nbsp;")){
            html = "&nbsp;&nbsp;&nbsp;&nbsp;" + html;
        }
        // Html.fromHtml calls imageGetter once for each img tag. No tag handler is given, so
        // unknown tags are dropped.
        contentTv.setText(Html.fromHtml(html, imageGetter, null));
    }
    URLImageParser imageGetter;

    @Override
    public void onGonggaoReadSuccess(BaseList readBackBean) {

    }

    /**
     * Supplies placeholder drawables for inline images. Each one is filled in asynchronously and
     * the TextView is refreshed once the bitmap arrives.
     */
    public class URLImageParser implements Html.ImageGetter {
        TextView mTextView;

        public URLImageParser(TextView textView) {
            this.mTextView = textView;
        }

        @Override
        public Drawable getDrawable(String source) {
            // The placeholder starts with no bitmap and empty bounds, so it takes no space until
            // loading completes.
            final URLDrawable urlDrawable = new URLDrawable();
            ImageLoader.getInstance().loadImage(source, new SimpleImageLoadingListener() {
                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    urlDrawable.bitmap = loadedImage;
                    urlDrawable.setBounds(0, 0, loadedImage.getWidth(), loadedImage.getHeight());
                    mTextView.invalidate();
                    // Setting the same text again makes the TextView lay out the image spans with
                    // their new bounds. invalidate alone would only redraw them at the old zero
                    // size.
                    mTextView.setText(mTextView.getText());
                }
            });
            return urlDrawable;
        }
    }

    /**
     * Draws its bitmap at the top-left of the canvas once one has been assigned, and draws nothing
     * before that.
     */
    public class URLDrawable extends BitmapDrawable {
        protected Bitmap bitmap;

        @Override
        public void draw(Canvas canvas) {
            if (bitmap != null) {
                canvas.drawBitmap(bitmap, 0, 0, getPaint());
            }
        }
    }
    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_gonggao_detail;
    }
}
