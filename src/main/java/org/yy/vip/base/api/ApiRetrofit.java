/*
 * Builds one shared Retrofit over an OkHttp client with a 10 MB disk cache and 10-second timeouts,
 * and creates API interfaces from it. Each request first passes the header interceptor, which adds
 * device headers plus the user id and bearer token from the MAppliction statics. It then passes
 * the logging interceptor, which prints the exchange, keeps the pre-login cookie and stores
 * refreshed tokens, and finally the cache rule. The cookie captured from a PRE_URL or CODE_URL
 * response is sent back only on CODE_URL requests, so the pre-login call has to happen first.
 */
package org.yy.vip.base.api;

import android.os.Build;
import android.text.TextUtils;

import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.net.URLDecoder;
import java.util.concurrent.TimeUnit;

import org.yy.vip.base.MAppliction;

import okio.Buffer;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import unnamed.Logger;
import unnamed.NetworkUtils;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import unnamed.PrefsStore;
import okhttp3.FormBody;
import unnamed.ResourceUtils;
import okhttp3.OkHttpClient;
import unnamed.ListUtils;
import unnamed.StartupDialog;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.Cache;
import okhttp3.ResponseBody;
import okhttp3.CacheControl;
import retrofit2.Retrofit;

public class ApiRetrofit {
    public static ApiRetrofit mApiRetrofit;
    public final Retrofit mRetrofit;
    public OkHttpClient mClient;
    /** The service's address; the system property vip.service points the app at another one. */
    public static final String BASE_URL = System.getProperty("vip.service", "https://service.example/");
    /**
     * Matched against the complete request URL, so any query string or a different host prevents a
     * match.
     */
    public String PRE_URL = BASE_URL + "user/pre";
    public String CODE_URL = BASE_URL + "common/code";
    /**
     * Read by the header interceptor for CODE_URL requests and written by the logging interceptor.
     */
    public String cookie;

    /**
     * Application and network interceptor. Offline, requests are forced to the cache and accept
     * entries up to 365 days stale.
     */
    public Interceptor mCacheInterceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            CacheControl.Builder builder = new CacheControl.Builder();
            builder.maxAge(0, TimeUnit.SECONDS);
            builder.maxStale(365, TimeUnit.DAYS);
            CacheControl cacheControl = builder.build();
            Request request = chain.request();
            if (!NetworkUtils.isNetworkAvailable()) {
                Request.Builder requestBuilder = request.newBuilder();
                requestBuilder.cacheControl(cacheControl);
                request = requestBuilder.build();
            }

            Response originalResponse = chain.proceed(request);
            // Network state is checked again after the response arrives. When this runs as a
            // network interceptor, the Cache-Control set here is what the cache stores. Online,
            // max-age 0 sends later online requests back to the server; offline, max-stale is 60 *
            // 60 * 24 * 28 = 2,419,200 seconds, which is 28 days.
            if (NetworkUtils.isNetworkAvailable()) {
                Response.Builder responseBuilder = originalResponse.newBuilder();
                responseBuilder.removeHeader("Pragma");
                responseBuilder.header("Cache-Control", "public ,max-age=" + 0);
                return responseBuilder.build();
            } else {
                Response.Builder responseBuilder = originalResponse.newBuilder();
                responseBuilder.removeHeader("Pragma");
                responseBuilder.header("Cache-Control", "public, only-if-cached, max-stale=" + 60 * 60 * 24 * 28);
                return responseBuilder.build();
            }
        }

    };


    public Interceptor mLogInterceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();

            long startTime = System.currentTimeMillis();
            // The body is read whole into a string and rebuilt at the end, because a response body
            // can be read only once and the caller still needs it; mediaType is kept for that
            // rebuild.
            Response response = chain.proceed(chain.request());
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            MediaType mediaType = response.body().contentType();
            String content = response.body().string();

            Logger.info("----------Request Start----------------");
            Logger.info("| " + request.toString());

            RequestBody requestBody = request.body();
            boolean hasRequestBody = requestBody != null;
            // Form bodies are not printed; other bodies are URL-decoded for readability, and
            // printed as they are when they are not URL-encoded (a % without two hex digits).
            String bodyText = hasRequestBody && !(requestBody instanceof FormBody) ? bodyToString(requestBody) : "";
            try {
                bodyText = URLDecoder.decode(bodyText);
            } catch (IllegalArgumentException e) {
                // not URL-encoded
            }
            Logger.info("| RequestBody " + bodyText);

            Logger.d("| Response:" + content);
            Logger.info("----------Request End:" + duration + "毫秒" + "----------");

            String requestUrl = request.url().url().toString();
            // On a match the cookie is overwritten, and it becomes null when the response carried
            // no set-cookie header.
            if (PRE_URL.equals(requestUrl) || CODE_URL.equals(requestUrl)) {
                //拦截预登录的cookie，发送验证码请求时要传给后台
                cookie = response.headers().get("set-cookie");
            }
            // A non-empty token_refresh header replaces the token in memory and in storage, so the
            // next request's Authorization header carries it.
            String tokenRefresh = response.headers().get("token_refresh");
            if (!TextUtils.isEmpty(tokenRefresh)) {
                Logger.warn("@@@@@@@@@@@token_refresh received");
                MAppliction.userToken = tokenRefresh;
                PrefsStore.putString("user_token", tokenRefresh);
            }
            return response.newBuilder()
                    .body(ResponseBody.create(mediaType, content))
                    .build();
        }
    };

    public Interceptor mHeaderInterceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            Request.Builder builder = request.newBuilder();
            // addHeader appends, so a header name the request already carries is sent twice rather
            // than replaced.
            builder.addHeader("version", "4.0.2");
            builder.addHeader("versionCode", String.valueOf(StartupDialog.VERSION_CODE));
            Logger.warn(ListUtils.describe(builder));
            builder.addHeader("deviceType", "phone_android");
            builder.addHeader("channel", "vivo");
            builder.addHeader("model", Build.MODEL);
            // userId and Authorization are added only when the statics are non-empty, so requests
            // made before login go out without them.
            if (!TextUtils.isEmpty(MAppliction.userId)) {
                builder.addHeader("userId", MAppliction.userId);
            }
            // The captured cookie goes only to the code request; above API 13 Connection close is
            // also added, so that connection is not kept alive afterwards.
            if (request.url().url().equals(new URL(CODE_URL)) && !TextUtils.isEmpty(cookie)) {
                builder.addHeader("Cookie", cookie);
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB_MR2) {
                    builder.addHeader("Connection", "close");
                }
            }
            if (!TextUtils.isEmpty(MAppliction.userToken)) {
                builder.addHeader("Authorization", "Bearer " + MAppliction.userToken);
            }
            return chain.proceed(builder.build());
        }
    };

    /**
     * Writes the body to an in-memory buffer and reads it back as UTF-8. A null body yields an
     * empty string, and a write failure yields the text did not work instead of an exception.
     */
    public static String bodyToString(final RequestBody request) {
        try {
            final Buffer buffer = new Buffer();
            if (request != null) {
                request.writeTo(buffer);
            } else {
                return "";
            }
            return buffer.readUtf8();
        } catch (final IOException e) {
            return "did not work";
        }
    }

    public ApiRetrofit() {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(BASE_URL);
        builder.addConverterFactory(GsonConverterFactory.create(new GsonBuilder().create()));//Gson
        builder.addCallAdapterFactory(RxJavaCallAdapterFactory.create());//RxJava
        // The one value becomes seconds in getClient, so connect, read and write each allow up to
        // 10 seconds.
        int timeout = 10;
        builder.client(getClient(timeout, timeout, timeout));
        mRetrofit = builder.build();
    }

    //使用OKhttp
    private OkHttpClient getClient(long connectTimeout, long readTimeout, long writeTimeout) {
        String CACHE_NAME = "responses";
        File cacheDir = new File(ResourceUtils.getContext().getCacheDir(), CACHE_NAME);
        // 10 * 1024 * 1024 = 10,485,760 bytes, kept under the responses folder of the app cache
        // directory; ResourceUtils must be initialised before the first getInstance.
        int cacheSize = 10 * 1024 * 1024;
        Cache cache = new Cache(cacheDir, cacheSize);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Added as a network interceptor as well, so its rewritten Cache-Control is what the cache
        // stores.
        builder.addNetworkInterceptor(mCacheInterceptor);
        // Application interceptors run in the order they are added: header, log, then the cache
        // rule, which as an application interceptor reaches the cache before it decides.
        builder.addInterceptor(mHeaderInterceptor);
        builder.addInterceptor(mLogInterceptor);//拦截log
        builder.addInterceptor(mCacheInterceptor);
        builder.cache(cache);
        builder.connectTimeout(connectTimeout, TimeUnit.SECONDS);//time out
        builder.readTimeout(readTimeout, TimeUnit.SECONDS);
        builder.writeTimeout(writeTimeout, TimeUnit.SECONDS);
        return builder.build();
    }

    /**
     * Created on the first call and reused afterwards, so every API shares one client, one cache
     * and one cookie field.
     */
    public static ApiRetrofit getInstance() {
        if (mApiRetrofit == null) {
            synchronized (Object.class) {
                if (mApiRetrofit == null) {
                    mApiRetrofit = new ApiRetrofit();
                }
            }
        }
        return mApiRetrofit;
    }

    public <T> T getApi(Class<T> tClass) {
        return mRetrofit.create(tClass);
    }
}
