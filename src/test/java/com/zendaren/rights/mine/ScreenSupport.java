package com.zendaren.rights.mine;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bridario.lib_common.java.gromore.GroMoreRewardUtils;
import com.bridario.lib_common.java.http.NetWorkManager;
import com.bridario.lib_common.java.util.ViewClickUtil;
import com.zendaren.rights.AppTestSupport;
import com.zendaren.rights.ThirdMainActivity;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.time.Clock;
import java.time.Duration;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/** What the cash and mine tests share: clicks as a user makes them, reading screens, dialogs and toasts. */
public abstract class ScreenSupport extends AppTestSupport {
    private static final TimeZone ZONE = TimeZone.getDefault();

    /**
     * The reward-video helper and the click guard keep the last test's state in static fields, and an answer still on
     * the wire would reach this test's screens: a new run starts clean.
     */
    @Before
    public void cleanStart() throws Exception {
        settle();
        set(GroMoreRewardUtils.class, null, "groMoreRewardUtils", null);
        set(ViewClickUtil.class, null, "mLastClickTime", Long.MIN_VALUE / 2);
    }

    /** Waits for the requests the last screens sent (sent after the logout that ends a test, they would log the next user out). */
    @After
    public void cleanEnd() throws Exception {
        TimeZone.setDefault(ZONE);
        BackendServer.clock = Clock.systemDefaultZone();
        settle();
        settle();
    }

    /** Sets the phone's and the server's clocks (their time zone) so that they now read this minute past the hour. */
    public static void minute(int minute) {
        int offset = Math.floorMod(minute - LocalTime.now(ZoneOffset.UTC).getMinute(), 60);
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT+00:%02d", offset)));
        BackendServer.clock = Clock.systemDefaultZone();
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

    /** Launches the app and follows it to the main screen, however long a busy machine takes to get there. */
    public static Activity start() throws Exception {
        Activity screen = launch();
        for (int i = 0; i < 10 && !(screen instanceof ThirdMainActivity); i++) {
            Activity next = follow(null, 1000);
            screen = next != null ? next : screen;
        }
        assertTrue("landed on " + screen, screen instanceof ThirdMainActivity);
        return screen;
    }

    /** Logs a fresh user in, launches the app and taps a tab of the main screen. */
    public static Activity tab(String phone, int tabRow) throws Exception {
        loginAs(phone);
        Activity main = start();
        click(main.findViewById(tabRow));
        settle();
        return main;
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

    public static void click(View view) {
        pass(1100);
        assertTrue(view.isShown());
        view.performClick();
        pass(100);
    }

    /** The activity the last click started, or null. */
    public static Intent started(Activity from) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent != null ? intent : shadowOf(from).getNextStartedActivity();
    }

    /** Opens the screen the last click started. */
    public static Activity open(Activity from) throws Exception {
        Intent intent = started(from);
        assertNotNull("no screen was started", intent);
        Activity screen = follow(intent, 300);
        settle();
        return screen;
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
        if (root.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) {
            return true;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (shows(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The last toast's text ("" if none); the app's toasts carry their text in their own view. */
    public static String toast() {
        pass(50);
        return ShadowToast.getLatestToast() == null ? "" : text(ShadowToast.getLatestToast().getView());
    }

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
}
