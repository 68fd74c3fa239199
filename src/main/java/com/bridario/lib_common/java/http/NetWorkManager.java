/*
 * Builds the app's single Retrofit client and hands out one shared Api proxy made from it. init
 * must run before any getRequest call, because both getRequest methods call create on the static
 * retrofit field. Every request passes through the interceptor from getRequestHeader, which leaves
 * GET requests as they are. All other methods get a time stamp, the headers from
 * needSignHeaderMap, and an MD5 SIGN over those headers, a private key and the JSON body fields,
 * plus further device and app headers. The logging interceptor then prints the final request.
 */
package com.bridario.lib_common.java.http;

import androidx.collection.ArrayMap;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.google.gson.Gson;
import com.bridario.lib_common.java.UserInfoManager;
import com.bridario.lib_common.java.gson.MyGsonConverterFactory;
import com.bridario.lib_common.java.util.L;
import com.bridario.lib_common.java.util.StringArraySortUtil;

import java.net.Proxy;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

import okio.Buffer;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * All state lives in static fields, so the instance from getInstance only serves to call init.
 */
public class NetWorkManager {
    /**
     * Created on the first getRequest call and kept from then on; a later init builds a new
     * Retrofit but does not replace this proxy.
     */
    private volatile static Api request;
    private static Retrofit retrofit;
    private static NetWorkManager mInstance;

    /**
     * Creates the instance on the first call and checks again inside the class lock, so two racing
     * callers still make only one.
     */
    public static NetWorkManager getInstance() {
        if (mInstance == null) {
            synchronized (NetWorkManager.class) {
                if (mInstance == null) {
                    mInstance = new NetWorkManager();
                }
            }
        }
        return mInstance;
    }

    public void init() {
        // The header interceptor is an application interceptor and the logger a network
        // interceptor, so the logger runs later and prints the headers and SIGN the first one
        // added. The client is fixed to HTTP/1.1 and skips any system proxy.
        final OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(HttpConfig.CONNECT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(HttpConfig.READ_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(HttpConfig.WRITE_TIMEOUT, TimeUnit.SECONDS)
                .proxy(Proxy.NO_PROXY)
                .protocols(Collections.singletonList(Protocol.HTTP_1_1))
                .addInterceptor(getRequestHeader())
                .addNetworkInterceptor(getHttpLoggingInterceptor())
                .build();
        // The RxJava2 adapter lets Api methods return Rx streams that the observers in this
        // package subscribe to, and MyGsonConverterFactory turns response bodies into their
        // models.
        retrofit = new Retrofit.Builder()
                .baseUrl(HttpConfig.BASEURL_CUR)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(MyGsonConverterFactory.create())
                .client(client)
                .build();
    }

    public static Api getRequest(Map<String, String> args) {
        if (request == null) {
            synchronized (Api.class) {
                request = retrofit.create(Api.class);
            }
        }
        return request;
    }

    /**
     * Returns the shared Api proxy and creates it from retrofit on first use; retrofit is null
     * until init has run.
     */
    public static Api getRequest() {
        if (request == null) {
            synchronized (Api.class) {
                request = retrofit.create(Api.class);
            }
        }
        return request;
    }

    private Interceptor getRequestHeader() {
        return chain -> {
            Request originalRequest = chain.request();
            // GET requests go on with the same method and body and receive none of the headers
            // added below, neither the signed ones nor the device ones.
            if (originalRequest.method().equals("GET")) {
                //不处理GET请求
                Request.Builder requestBuilder = originalRequest.newBuilder();
                Request request = requestBuilder.method(originalRequest.method(), originalRequest.body()).build();
                return chain.proceed(request);
            }
            Request.Builder requestBuilder = originalRequest.newBuilder();
            // Each signed request is stamped with its own time, which it sends and signs as "T";
            // one at a time, so that the header and the sign read the same stamp.
            synchronized (NetWorkManager.class) {
                // The stamp is the current time in milliseconds as a decimal string, stored
                // through UserInfoManager so that needSignHeaderMap reads it back as the T value.
                UserInfoManager.setCurTimeStamp(new Date().getTime()+"");
                RequestBody body = originalRequest.body();
                Buffer requestBuffer = new Buffer();
                if (body != null) {
                    // The body is copied into a buffer only so it can be read for the signature;
                    // the request that goes on at the end still carries originalRequest.body().
                    body.writeTo(requestBuffer);
                }
                Charset charset = Charset.forName("UTF-8");
                MediaType contentType = body == null ? null : body.contentType();
                if (contentType != null) {
                    // A charset named in the Content-Type wins; without one, UTF-8 is used.
                    charset = contentType.charset(charset);
                }
                Map<String, String> map = null;
                // With no body or an empty one, map stays null and the signature covers only the
                // signed headers and the private key.
                if (charset != null && requestBuffer.size() != 0) {
                    String json = requestBuffer.readString(charset);
                    // The body must be a JSON object; anything else makes fromJson throw, and the
                    // exception leaves the interceptor so the call fails.
                    map = new Gson().fromJson(json, Map.class);
                }
                // Each lookup builds a fresh map through needSignHeaderMap, but inside the lock
                // every call reads the same stamp, so the sent T header matches the signed one.
                for (String key : needSignHeaderMap().keySet()) {
                    requestBuilder.addHeader(key, needSignHeaderMap().get(key));
                }

                // SIGN is the lower-case MD5 hex of the string
                // StringArraySortUtil.getStitchingString makes from the signed headers, the
                // privatekey entry and the body fields. A body field with a header's name replaces
                // that value in the signed map only, not in the sent header.
                requestBuilder.addHeader("SIGN", EncryptUtils.encryptMD5ToString(StringArraySortUtil.getStitchingString(includePrivatekeyHeaderMap(map))).toLowerCase());
            }
            // These headers are added outside the lock and are not part of the signature.
            requestBuilder.addHeader("DEVICEID", NetHeaderInfo.getDeviceId());
            requestBuilder.addHeader("BUNDLEID", NetHeaderInfo.getBundleId());
            requestBuilder.addHeader("INNERVERSION", NetHeaderInfo.getInnerVersion());
            requestBuilder.addHeader("IMEIORIGIN", UserInfoManager.getUserImeiOrigin());
            requestBuilder.addHeader("OAID", UserInfoManager.getAppOaid());
            // URL-encoding keeps a non-ASCII app name within the characters OkHttp accepts in a
            // header value.
            requestBuilder.addHeader("APPNAME", URLEncoder.encode(AppUtils.getAppName(), "UTF-8"));
            // Rebuilt with the original method and body, so only the headers differ from the
            // incoming request.
            Request request = requestBuilder.method(originalRequest.method(), originalRequest.body()).build();
            return chain.proceed(request);
        };
    }

    /**
     * 特殊参数处理
     */
    private Interceptor getRequestHeader2() {
        // Replaces the body with HttpUtil.getRequestBody(null) when the body is empty or parses as
        // JSON into a Map. It keeps the original body only when parsing throws.
        return chain -> {
            Request originalRequest = chain.request();
            Request.Builder requestBuilder = originalRequest.newBuilder();
            RequestBody body = originalRequest.body();
            Buffer requestBuffer = new Buffer();
            if (body != null) {
                body.writeTo(requestBuffer);
            }
            Charset charset = Charset.forName("UTF-8");
            MediaType contentType = body == null ? null : body.contentType();
            if (contentType != null) {
                charset = contentType.charset(charset);
            }
            Map<String, String> map = null;
            if (charset != null && requestBuffer.size() != 0) {
                String json = requestBuffer.readString(charset);
                try {
                    map = new Gson().fromJson(json, Map.class);
                    Request request = requestBuilder.method(originalRequest.method(), HttpUtil.getRequestBody((String) null)).build();
                    return chain.proceed(request);
                } catch (Exception e) {
                    Request request = requestBuilder.method(originalRequest.method(), originalRequest.body()).build();
                    return chain.proceed(request);
                }
            } else {
                Request request = requestBuilder.method(originalRequest.method(), HttpUtil.getRequestBody((String) null)).build();
                return chain.proceed(request);
            }
        };
    }

    /**
     * Builds a fresh map on every call with values read at call time; T is the stamp
     * setCurTimeStamp stored last.
     */
    public static Map<String, String> needSignHeaderMap() {
        Map<String, String> headerMap = new ArrayMap<>();
        headerMap.put("PLATFORM", NetHeaderInfo.getPlatForm());
        headerMap.put("PLATFORMVERSION", NetHeaderInfo.getPlatFormVersion());
        headerMap.put("APPCODE", NetHeaderInfo.getAppCode());
        headerMap.put("VERSION", NetHeaderInfo.getVersion());
        headerMap.put("CHANNELCODE", NetHeaderInfo.getChannelCode());
        headerMap.put("TOKEN", UserInfoManager.getUserToken());
        headerMap.put("IMEI", UserInfoManager.getImei());
        headerMap.put("T", UserInfoManager.getCurTimeStamp());
        return headerMap;
    }


    /**
     * Input to the signature: first the signed headers, then the privatekey entry, then every body
     * field, with later puts replacing earlier ones that share a key. A null body map adds
     * nothing.
     */
    public static Map<String, String> includePrivatekeyHeaderMap(Map<String, String> requestEntity) {
        Map<String, String> headerMap = new ArrayMap<>();
        headerMap.putAll(needSignHeaderMap());
        headerMap.put("privatekey", "PRIVATE_KEY_PLACEHOLDER");
        if (requestEntity != null) {
            headerMap.putAll(requestEntity);
        }
        return headerMap;
    }

    /**
     * Holds the header names and values the interceptor sends, except APPNAME, with SIGN present
     * but empty, so it carries no signature.
     */
    public static Map<String, String> totalHeaderMap() {
        Map<String, String> headerMap = new ArrayMap<>();
        headerMap.putAll(needSignHeaderMap());
        headerMap.put("SIGN", "");
        headerMap.put("DEVICEID", NetHeaderInfo.getDeviceId());
        headerMap.put("BUNDLEID", NetHeaderInfo.getBundleId());
        headerMap.put("INNERVERSION", NetHeaderInfo.getInnerVersion());
        headerMap.put("IMEIORIGIN", UserInfoManager.getUserImeiOrigin());
        headerMap.put("OAID", UserInfoManager.getAppOaid());
        return headerMap;
    }


    /**
     * Each log line goes to L.d; BODY level prints request and response lines, headers and bodies.
     */
    public static HttpLoggingInterceptor getHttpLoggingInterceptor() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(L::d);
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        return logging;
    }
}
