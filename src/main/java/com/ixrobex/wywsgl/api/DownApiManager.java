/*
 * Builds a second BaseApi service, the same interface ApiManager exposes, but aimed at the base
 * URL held in AppContext.interfaceDUrl and sent through a client without cookies. The URL is read
 * only once, when getApiInstance first loads the holder class, so later changes to that field do
 * not reach this service. If the field is null or lacks a trailing "/", Retrofit throws, the
 * exception is printed, and getBaseApiService returns null.
 */
package com.ixrobex.wywsgl.api;

import com.ixrobex.wywsgl.Diy.LenientGsonConverterFactory;
import com.ixrobex.wywsgl.application.AppContext;
import com.google.gson.Gson;
import com.jiongbull.jlog.JLog;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

public class DownApiManager {
    private static final int CONNECT_TIME_OUT = 60;
    private static final int READ_TIME_OUT = 30;

    private BaseApi mBaseApiService;

    private DownApiManager() {
        try {
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor(this::showRetrofitLog)
                    .setLevel(HttpLoggingInterceptor.Level.BODY);
            OkHttpClient httpClient = new OkHttpClient.Builder()
                    .readTimeout(READ_TIME_OUT, TimeUnit.SECONDS)
                    .connectTimeout(CONNECT_TIME_OUT, TimeUnit.SECONDS)
                    .addInterceptor(logging)
                    .build();
            Retrofit retrofit = new Retrofit.Builder()
                    .client(httpClient)
                    .addConverterFactory(LenientGsonConverterFactory.create(new Gson()))
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .baseUrl(AppContext.interfaceDUrl)
                    .build();
            mBaseApiService = retrofit.create(BaseApi.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static DownApiManager getApiInstance() {
        return SingletonHolder.INSTANCE;
    }

    private void showRetrofitLog(String message) {
        // Non-JSON lines go straight to JLog.e. The session-expired flag that ApiManager sets is
        // not checked here.
        if (message.startsWith("{")) {
            JLog.json(message);
        } else {
            JLog.e("Retrofit:", message);
        }
    }

    private static class SingletonHolder {
        private static final DownApiManager INSTANCE = new DownApiManager();
    }

    public BaseApi getBaseApiService() {
        return mBaseApiService;
    }
}
