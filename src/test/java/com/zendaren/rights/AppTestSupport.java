package com.zendaren.rights;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Looper;

import com.bridario.lib_common.java.UserInfoManager;
import com.bridario.lib_common.java.bean.LoginSubmitInfo;
import com.bridario.lib_common.java.http.HttpUtil;
import com.bridario.lib_common.java.http.NetWorkManager;

import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * Base of the app's tests: starts the backend replacement once for the whole run and points the app at it before the
 * application is created.
 */
public abstract class AppTestSupport {

    public static final BackendServer SERVER = BackendServer.start(0);

    static {
        System.setProperty("rights.baseUrl", SERVER.baseUrl());
    }

    @BeforeClass
    public static void backend() {
        // the static initializer above has run by now
    }

    /** utilcode keeps the first test's application in a static field: hand it this test's one. */
    @Before
    public void application() {
        Utils.init(RuntimeEnvironment.getApplication());
    }

    /** utilcode's preferences outlive a test's application: the next test starts as a new install. */
    @After
    public void newInstall() {
        SPStaticUtils.clear();
    }

    /**
     * Registers the route tables that ARouter's processor wrote, as ARouter's register plugin does in a Gradle build:
     * without a dex file to scan, ARouter finds none by itself.
     */
    public static void registerRoutes() throws Exception {
        Method register = Class.forName("com.alibaba.android.arouter.core.LogisticsCenter")
                .getDeclaredMethod("register", String.class);
        register.setAccessible(true);
        for (String name : new File("target/classes/com/alibaba/android/arouter/routes").list()) {
            if (!name.contains("$$Group$$")) {
                register.invoke(null, "com.alibaba.android.arouter.routes." + name.replace(".class", ""));
            }
        }
        // ARouter keeps the first test's application in static fields: hand it this test's one
        for (String type : new String[]{"com.alibaba.android.arouter.launcher._ARouter", "com.alibaba.android.arouter.core.LogisticsCenter"}) {
            java.lang.reflect.Field context = Class.forName(type).getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, RuntimeEnvironment.getApplication());
        }
        // and what ARouter.init does once it has its routes: it starts its interceptor service
        Method afterInit = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredMethod("afterInit");
        afterInit.setAccessible(true);
        afterInit.invoke(null);
    }

    /** Starts the activity an intent names and follows every activity started after it, until none starts for the given time; returns the last one. */
    public static Activity follow(Intent intent, int millis) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity current = null;
        long end = System.currentTimeMillis() + millis;
        while (intent != null || System.currentTimeMillis() < end) {
            if (intent != null) {
                Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                current = Robolectric.buildActivity(type, intent).setup().get();
                end = System.currentTimeMillis() + millis;
            }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(20);
            intent = shadowOf(app).getNextStartedActivity();
            if (intent == null && current != null) {
                intent = shadowOf(current).getNextStartedActivity();
            }
        }
        return current;
    }

    /**
     * Logs a user in through the app's own login request with the code the backend replacement issued, and stores the
     * token as the login screen does. Returns the backend's record of the user.
     */
    public static BackendServer.User loginAs(String phone) {
        Map<String, String> body = new HashMap<>();
        body.put("phone", phone);
        NetWorkManager.getRequest().sendPhoneCode(HttpUtil.getRequestBody(body)).blockingFirst();
        body.put("code", SERVER.lastCode(phone));
        LoginSubmitInfo info = NetWorkManager.getRequest().submit(HttpUtil.getRequestBody(body)).blockingFirst().getData();
        UserInfoManager.setUserToken(info.getToken());
        UserInfoManager.setTopOnUserId(info.getUid());
        return SERVER.user(phone);
    }

    /** Launches the app from its launcher activity, as a user does, and returns the screen it lands on. */
    public static Activity launch() throws Exception {
        registerRoutes();
        Application app = RuntimeEnvironment.getApplication();
        // an installed app is signed; Robolectric's package has no certificate unless the host gives it one
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signingInfo =
                new SigningInfo(2, Collections.singletonList(new Signature("00")), Collections.emptyList(), Collections.emptyList());
        return follow(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()), 5000);
    }

    /** Runs the main looper until the condition holds, or fails after ten seconds. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
