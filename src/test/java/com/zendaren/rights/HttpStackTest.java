/*
 * Drives the app's HTTP stack against the backend replacement in AppTestSupport.SERVER. Every
 * request goes through call(), which runs it on the app's schedulers and waits until one outcome
 * is stored: the data, a "code:message" string for a refused call, or the ErrorResult itself for
 * codes of -998 or lower. The tests log in with a server-issued code, check a wrong code's
 * refusal, check the token and sign headers the request interceptor adds, and check the logged-out
 * code.
 */
package com.zendaren.rights;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import com.bridario.lib_common.java.UserInfoManager;
import com.bridario.lib_common.java.bean.BaseInfoBean;
import com.bridario.lib_common.java.bean.LoginSubmitInfo;
import com.bridario.lib_common.java.http.HttpUtil;
import com.bridario.lib_common.java.http.NetWorkManager;
import com.bridario.lib_common.java.http.observer.HttpObserver;
import com.bridario.lib_common.java.http.schedulers.SchedulerProvider;
import com.bridario.lib_common.kotlin.http.ErrorResult;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Observable;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

@RunWith(RobolectricTestRunner.class)
public class HttpStackTest extends AppTestSupport {

    /**
     * Returns the outcome as a plain Object, so each test casts it to what it expects; the cast
     * fails if the call took a different branch.
     */
    private static <T> Object call(Observable<com.bridario.lib_common.java.bean.ResponseModel<T>> request) {
        AtomicReference<Object> result = new AtomicReference<>();
        request.compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new HttpObserver<T>(null) {
                    @Override
                    protected void onSuccess(T data) {
                        // Null data is stored as the string "null" because the wait below ends
                        // only on a non-null value.
                        result.set(data == null ? "null" : data);
                    }

                    @Override
                    protected void onFailed(int code, String message) {
                        // Code 1 with message m is stored as "1:m", the prefix the wrong-code test
                        // checks.
                        result.set(code + ":" + message);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only ErrorResults with codes of -998 or lower become the outcome; any
                        // other error goes to the observer's own handling, and the wait ends only
                        // if that sets a value.
                        if (e instanceof ErrorResult && ((ErrorResult) e).getCode() <= -998) {
                            result.set(e);
                        } else {
                            super.onError(e);
                        }
                    }
                });
        AppTestSupport.await(() -> result.get() != null);
        return result.get();
    }

    /**
     * Arguments alternate key, value: body("phone", p, "code", c) gives {phone=p, code=c}. An odd
     * count fails on the missing value, and a repeated key keeps its last value.
     */
    private static Map<String, String> body(String... pairs) {
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put(pairs[i], pairs[i + 1]);
        }
        return map;
    }

    @Test
    public void logsInWithTheIssuedCodeAndReadsBaseInfo() {
        String phone = "13800000001";
        call(NetWorkManager.getRequest().sendPhoneCode(HttpUtil.getRequestBody(body("phone", phone))));
        // The code is read back from the server, so the test never has to know which code was
        // issued.
        String code = AppTestSupport.SERVER.lastCode(phone);
        Object login = call(NetWorkManager.getRequest().submit(HttpUtil.getRequestBody(body("phone", phone, "code", code))));
        // The following base-info call is sent with this token; with no token that call gets the
        // logged-out code, as the last test shows.
        UserInfoManager.setUserToken(((LoginSubmitInfo) login).getToken());

        Object info = call(NetWorkManager.getRequest().baseInfo());
        assertEquals(phone, ((BaseInfoBean) info).getPhone());
    }

    @Test
    public void wrongCodeIsRefusedWithTheServersMessage() {
        String phone = "13800000002";
        call(NetWorkManager.getRequest().sendPhoneCode(HttpUtil.getRequestBody(body("phone", phone))));
        Object result = call(NetWorkManager.getRequest().submit(HttpUtil.getRequestBody(body("phone", phone, "code", "000000x"))));
        assertEquals(String.class, result.getClass());
        assertEquals(true, ((String) result).startsWith("1:"));
    }

    @Test
    public void signedRequestsCarryTheTokenAndASignOverTheBody() throws Exception {
        Map<String, Headers> seen = new HashMap<>();
        // Port 0 lets the system pick a free port. The handler keys each request's headers by
        // method plus query, so a POST to url + "a" is stored as "POSTa", and answers 200 with no
        // body.
        HttpServer capture = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        capture.createContext("/", exchange -> {
            seen.put(exchange.getRequestMethod() + exchange.getRequestURI().getQuery(), exchange.getRequestHeaders());
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        capture.start();
        // The interceptor comes from the private getRequestHeader by reflection so its headers can
        // be checked on a bare client.
        Method method = NetWorkManager.class.getDeclaredMethod("getRequestHeader");
        method.setAccessible(true);
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor((Interceptor) method.invoke(NetWorkManager.getInstance())).build();
        // The URL ends in "/?" so the letter appended to each call becomes its query and tells the
        // calls apart.
        String url = "http://127.0.0.1:" + capture.getAddress().getPort() + "/?";
        UserInfoManager.setUserToken("t-1");
        try {
            client.newCall(new Request.Builder().url(url + "a").post(HttpUtil.getRequestBody(body("page", "1"))).build()).execute().close();
            // The pause keeps the two POSTs from carrying the same T header, which the assertions
            // below compare.
            Thread.sleep(5);
            client.newCall(new Request.Builder().url(url + "b").post(HttpUtil.getRequestBody(body("page", "2"))).build()).execute().close();
            client.newCall(new Request.Builder().url(url + "c").build()).execute().close();
            client.newCall(new Request.Builder().url(url + "d").head().build()).execute().close();
        } finally {
            capture.stop(0);
        }
        assertEquals("t-1", seen.get("POSTa").getFirst("TOKEN"));
        assertEquals(32, seen.get("POSTa").getFirst("SIGN").length());
        assertNotEquals(seen.get("POSTa").getFirst("SIGN"), seen.get("POSTb").getFirst("SIGN"));
        // The GET carries no SIGN, while the HEAD, which also has no body, does.
        assertNull(seen.get("GETc").getFirst("SIGN"));
        // each request carries the time it was made
        assertNotEquals(seen.get("POSTa").getFirst("T"), seen.get("POSTb").getFirst("T"));
        // a request without a body is signed too
        assertEquals(32, seen.get("HEADd").getFirst("SIGN").length());
    }

    @Test
    public void requestWithoutTokenGetsTheLoggedOutCode() {
        // -998 is a code call() keeps as an ErrorResult, so the result is the throwable and not a
        // string.
        UserInfoManager.setUserToken("");
        Object result = call(NetWorkManager.getRequest().baseInfo());
        assertEquals(-998, ((ErrorResult) result).getCode());
    }
}
