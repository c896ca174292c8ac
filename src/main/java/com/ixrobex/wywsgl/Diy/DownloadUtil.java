package com.ixrobex.wywsgl.Diy;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a URL to a file with OkHttp, off the main thread, and reports progress and the result
 * on the main thread.
 */
public class DownloadUtil {

    private static DownloadUtil downloadUtil;
    private final OkHttpClient okHttpClient;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private DownloadUtil() {
        okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .build();
    }

    public static synchronized DownloadUtil getInstance() {
        if (downloadUtil == null) {
            downloadUtil = new DownloadUtil();
        }
        return downloadUtil;
    }

    /**
     * Fetches url and writes the bytes to the file fileName in the folder saveDir (made when
     * missing; an earlier file of that name is replaced).
     *
     * @param context  the caller (not kept)
     * @param url      what to fetch
     * @param fileName the name of the file to write
     * @param saveDir  the folder to write it in
     * @param listener gets onDownloading(percent) while the bytes come (when the server gives the
     *                 length), then onDownloadSuccess(absolute path of the file) or
     *                 onDownloadFailed() on an HTTP error, an I/O error or a bad URL
     */
    public void download(Context context, final String url, final String fileName, final String saveDir,
                         final OnDownloadListener listener) {
        final Request request;
        try {
            request = new Request.Builder().url(url).build();
        } catch (RuntimeException e) {
            postFailed(listener);
            return;
        }
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                postFailed(listener);
            }

            @Override
            public void onResponse(Call call, Response response) {
                File dir = new File(saveDir);
                File file = new File(dir, fileName);
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        postFailed(listener);
                        return;
                    }
                    if (!dir.exists() && !dir.mkdirs()) {
                        postFailed(listener);
                        return;
                    }
                    long total = body.contentLength();
                    long sum = 0;
                    int lastProgress = -1;
                    byte[] buf = new byte[8192];
                    try (InputStream is = body.byteStream(); OutputStream fos = new FileOutputStream(file)) {
                        int len;
                        while ((len = is.read(buf)) != -1) {
                            fos.write(buf, 0, len);
                            sum += len;
                            if (total > 0) {
                                final int progress = (int) (sum * 100 / total);
                                if (progress != lastProgress) {
                                    lastProgress = progress;
                                    mainHandler.post(() -> {
                                        if (listener != null) {
                                            listener.onDownloading(progress);
                                        }
                                    });
                                }
                            }
                        }
                        fos.flush();
                    }
                    final String path = file.getAbsolutePath();
                    mainHandler.post(() -> {
                        if (listener != null) {
                            listener.onDownloadSuccess(path);
                        }
                    });
                } catch (IOException e) {
                    file.delete();
                    postFailed(listener);
                }
            }
        });
    }

    private void postFailed(final OnDownloadListener listener) {
        mainHandler.post(() -> {
            if (listener != null) {
                listener.onDownloadFailed();
            }
        });
    }

    public interface OnDownloadListener {
        /** The file is written; path is its absolute path. */
        void onDownloadSuccess(String path);

        /** Percent of the bytes received so far, 0 to 100. */
        void onDownloading(int progress);

        void onDownloadFailed();
    }
}
