/*
 * A non-cancelable dialog showing download progress as a bar, a percentage and a message. The
 * setters only store values and call refresh. refresh does nothing until onCreate has found the
 * views, and onCreate then shows the stored values. Because neither the back key nor an outside
 * touch closes it, the caller must dismiss it.
 */
package com.ixrobex.wywsgl.Diy;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ixrobex.wywsgl.R;

/**
 * Progress dialog shown while a file (an APK or an attachment) downloads: a message, a bar and
 * the percentage.
 */
public class DownloadDialog extends Dialog {

    private ProgressBar progressBar;
    private TextView progressTv;
    private TextView messageTv;
    private int progress;
    private String message = "正在下载...";

    public DownloadDialog(Context context) {
        super(context);
        setCancelable(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This must come before setContentView, which would otherwise make the request throw.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.diy_download_dialog);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        setCanceledOnTouchOutside(false);
        progressBar = findViewById(R.id.download_dialog_progress);
        progressTv = findViewById(R.id.download_dialog_percent);
        messageTv = findViewById(R.id.download_dialog_message);
        // A maximum of 100 lets the stored percentage be used on the bar directly.
        progressBar.setMax(100);
        refresh();
    }

    /** Download progress, 0 to 100. */
    public void setProgress(int progress) {
        // The value is held between 0 and 100, so 130 shows as 100 and -5 as 0.
        this.progress = Math.max(0, Math.min(100, progress));
        refresh();
    }

    public int getProgress() {
        return progress;
    }

    public void setMessage(String message) {
        this.message = message;
        refresh();
    }

    private void refresh() {
        // The views are null until onCreate. Values set earlier are kept and shown when it runs.
        if (progressBar == null) {
            return;
        }
        progressBar.setProgress(progress);
        progressTv.setText(progress + "%");
        messageTv.setText(message);
    }
}
