package com.zendaren.rights;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bridario.lib_common.java.UserInfoManager;
import com.bridario.lib_common.java.activity.NewSplashActivity;
import com.bridario.lib_common.java.bean.LoginSubmitInfo;
import com.bridario.lib_common.java.gromore.GroMoreRewardUtils;
import com.bridario.lib_common.java.http.HttpConfig;
import com.bridario.lib_common.java.http.HttpUtil;
import com.bridario.lib_common.java.http.NetWorkManager;
import com.bridario.lib_common.java.util.ViewClickUtil;

import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.Utils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.time.Clock;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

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

    private static final TimeZone ZONE = TimeZone.getDefault();

    /**
     * utilcode keeps the first test's application in a static field: hand it this test's one. The app's tab counters,
     * click guard and reward-video helper keep the last test's state in static fields: each test is a fresh start.
     */
    @Before
    public void application() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        HttpConfig.REC_TAB_NUM = HttpConfig.MALL_TAB_NUM = HttpConfig.RIGHTS_TAB_NUM = HttpConfig.TASK_TAB_NUM = HttpConfig.MY_TAB_NUM = 1;
        set(ViewClickUtil.class, null, "mLastClickTime", Long.MIN_VALUE / 2);
        set(GroMoreRewardUtils.class, null, "groMoreRewardUtils", null);
    }

    /**
     * Waits for the requests the last screens sent (sent after the logout that ends a test, they would log the next
     * user out), puts the clocks back, and clears utilcode's preferences, which outlive a test's application: the next
     * test starts as a new install.
     */
    @After
    public void newInstall() throws Exception {
        TimeZone.setDefault(ZONE);
        BackendServer.clock = Clock.systemDefaultZone();
        settle();
        settle();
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

    /** Launches the app and follows it past the splash ad, however long a busy machine takes, to the screen it lands on. */
    public static Activity start() throws Exception {
        Activity screen = launch();
        for (int i = 0; i < 10 && screen instanceof NewSplashActivity; i++) {
            Activity next = follow(null, 1000);
            screen = next != null ? next : screen;
        }
        return screen;
    }

    /** Logs a fresh user in and launches the app to the main screen. */
    public static FragmentActivity mainScreen(String phone) throws Exception {
        loginAs(phone);
        Activity screen = start();
        assertTrue("landed on " + screen, screen instanceof ThirdMainActivity);
        return (FragmentActivity) screen;
    }

    /** Logs a fresh user in, launches the app and taps a tab of the main screen. */
    public static Activity tab(String phone, int tabRow) throws Exception {
        Activity main = mainScreen(phone);
        click(main.findViewById(tabRow));
        settle();
        return main;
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

    /** Sets the phone's and the server's clocks (their time zone) so that they now read this minute past the hour. */
    public static void minute(int minute) {
        int offset = Math.floorMod(minute - LocalTime.now(ZoneOffset.UTC).getMinute(), 60);
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT+00:%02d", offset)));
        BackendServer.clock = Clock.systemDefaultZone();
    }

    /** Sets the backend's clock to today at hour:05, the clock running on from there. */
    public static void atHour(int hour) {
        ZoneId zone = ZoneId.systemDefault();
        BackendServer.clock = Clock.offset(Clock.system(zone),
                Duration.between(ZonedDateTime.now(zone), LocalDate.now(zone).atTime(hour, 5).atZone(zone)));
    }

    public static void set(Class<?> type, Object target, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }

    public static Object get(Object target, String name) throws Exception {
        Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(target);
    }

    /** Lets time pass on the main looper (an ad plays for a second, a click guard waits one). */
    public static void pass(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Lets the main looper run (and its clock pass) until the condition holds, or fails after ten seconds. */
    public static void until(BooleanSupplier condition) {
        await(() -> {
            pass(50);
            return condition.getAsBoolean();
        });
    }

    /** Runs the main looper until the app has had no request on the wire for a while and the answers have reached the screen. */
    public static void settle() throws Exception {
        Object retrofit = get(Proxy.getInvocationHandler(NetWorkManager.getRequest()), "this$0");
        Dispatcher calls = ((OkHttpClient) ((Retrofit) retrofit).callFactory()).dispatcher();
        long end = System.currentTimeMillis() + 10_000;
        for (int quiet = 0; quiet < 5; quiet = calls.runningCallsCount() == 0 ? quiet + 1 : 0) {
            assertTrue("requests still running", System.currentTimeMillis() < end);
            pass(20);
            Thread.sleep(30);
        }
        pass(100);
    }

    /** Lets the reward video play to its end and the request that follows it get its answer. */
    public static void watch() throws Exception {
        pass(1500);
        settle();
    }

    /** A user's tap, a second after the last one (the app's click guard). */
    public static void click(View view) {
        pass(1100);
        assertTrue(view.isShown());
        view.performClick();
        pass(100);
    }

    /** Taps what shows the text: the view itself or the nearest one around it that takes taps (a list row, a tab). */
    public static void click(View root, String text) {
        View view = text(root, text);
        assertNotNull("no \"" + text + "\" on screen", view);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        click(view);
    }

    /** A row of a list, scrolled into view. */
    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " not shown", row);
        return row.itemView;
    }

    /** Taps a row of a list. */
    public static void clickRow(RecyclerView list, int position) {
        click(row(list, position));
    }

    /** The text of a view in a list row. */
    public static String rowText(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString().trim();
    }

    /** The screen the last action started, or null. */
    public static Intent started(Activity from) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent != null ? intent : shadowOf(from).getNextStartedActivity();
    }

    /** Opens the screen the last action started, through ARouter (which may start it a moment later) or directly. */
    public static Activity open(Activity from) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        await(() -> shadowOf(app).peekNextStartedActivity() != null || shadowOf(from).peekNextStartedActivity() != null);
        Activity screen = follow(started(from), 300);
        settle();
        return screen;
    }

    /** The view of the tab the main screen shows now. */
    public static View page(Activity main) {
        for (Fragment fragment : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                return fragment.requireView();
            }
        }
        throw new AssertionError("no tab is shown");
    }

    /** The fragment of a pager's page. */
    public static Fragment page(Activity screen, int pagerId, int position) throws Exception {
        ViewPager pager = screen.findViewById(pagerId);
        await(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > position);
        PagerAdapter adapter = pager.getAdapter();
        Method item = adapter.getClass().getMethod("getItem", int.class);
        Fragment fragment = (Fragment) item.invoke(adapter, position);
        await(() -> fragment.getView() != null);
        return fragment;
    }

    /** A user's pull at the bottom of a list: runs the footer's animation, after which the list asks for more. */
    public static void pullUp(SmartRefreshLayout layout) {
        // the footer of the last page may still be folding away
        for (int i = 0; i < 50 && layout.getState() != RefreshState.None; i++) {
            pass(100);
        }
        assertTrue(layout.autoLoadMore());
        pass(2000);
    }

    /** Whether a list still loads more when pulled up. */
    public static boolean loadMoreOn(SmartRefreshLayout layout) {
        try {
            Field enabled = SmartRefreshLayout.class.getDeclaredField("mEnableLoadMore");
            enabled.setAccessible(true);
            return enabled.getBoolean(layout);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The view with this id in the latest showing dialog that has one. */
    public static View inDialog(int id) {
        for (int i = ShadowDialog.getShownDialogs().size() - 1; i >= 0; i--) {
            Dialog dialog = ShadowDialog.getShownDialogs().get(i);
            View view = dialog.isShowing() ? dialog.getWindow().getDecorView().findViewById(id) : null;
            if (view != null) {
                return view;
            }
        }
        throw new AssertionError("no dialog shows view " + id);
    }

    /** True when a showing dialog shows this text. */
    public static boolean dialogShows(String text) {
        pass(50);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && shows(dialog.getWindow().getDecorView(), text)) {
                return true;
            }
        }
        return false;
    }

    public static boolean shows(Activity activity, String text) {
        pass(50);
        return shows(activity.getWindow().getDecorView(), text);
    }

    /** True when a shown text view under root contains the text. */
    public static boolean shows(View root, String text) {
        return text(root, text) != null;
    }

    /** The shown text view under root whose text contains the text, or null. */
    public static TextView text(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) {
            return (TextView) root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            TextView found = text(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The texts of a view and all under it, run together. */
    public static String text(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder all = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            all.append(text(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }

    /** The row of a list that shows the text. */
    public static View row(View root, String text) {
        View view = text(root, text);
        assertNotNull("no \"" + text + "\" on screen", view);
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The last toast's text ("" if none); the app's own toasts carry their text in a view of their own. */
    public static String toast() {
        pass(50);
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return "";
        }
        String text = ShadowToast.getTextOfLatestToast();
        return text != null && !text.isEmpty() ? text : text(toast.getView());
    }
}
