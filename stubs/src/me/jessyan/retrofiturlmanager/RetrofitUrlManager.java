/*
 * Stand-in for JessYanCoding's RetrofitUrlManager, which no registry serves: an OkHttp interceptor
 * that sends every request to the global domain the app sets. with(builder) adds the interceptor;
 * once setGlobalDomain(url) is called, each request's scheme, host and port are replaced by that
 * url's (path and query stay). Until then requests go out unchanged.
 */
package me.jessyan.retrofiturlmanager;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class RetrofitUrlManager {

    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();

    private volatile HttpUrl globalDomain;
    private final Interceptor interceptor = this::intercept;

    private RetrofitUrlManager() {
    }

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    /** Adds the rewriting interceptor to builder and returns it. */
    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        if (builder == null) {
            throw new NullPointerException("builder == null");
        }
        return builder.addInterceptor(interceptor);
    }

    /** The domain every later request goes to, e.g. "http://host:8080/". */
    public void setGlobalDomain(String domainUrl) {
        if (domainUrl == null) {
            throw new NullPointerException("domainUrl == null");
        }
        HttpUrl url = HttpUrl.parse(domainUrl.trim());
        if (url == null) {
            throw new IllegalArgumentException("not a valid url: " + domainUrl);
        }
        globalDomain = url;
    }

    public HttpUrl getGlobalDomain() {
        return globalDomain;
    }

    private Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl domain = globalDomain;
        if (domain == null) {
            return chain.proceed(request);
        }
        HttpUrl newUrl = request.url().newBuilder()
                .scheme(domain.scheme())
                .host(domain.host())
                .port(domain.port())
                .build();
        return chain.proceed(request.newBuilder().url(newUrl).build());
    }
}
