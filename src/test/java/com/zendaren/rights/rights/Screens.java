package com.zendaren.rights.rights;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.zendaren.rights.AppTestSupport;
import com.zendaren.rights.ThirdMainActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Clock;
import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/** What the tests of the rights tab and the flash sale do on screen: wait, find, click and read. */
public final class Screens {

    private Screens() {
    }

    /** Launches the app and follows it past the splash ad to the main screen. */
    public static Activity home() throws Exception {
        Activity screen = AppTestSupport.launch();
        long end = System.currentTimeMillis() + 10_000;
        while (!(screen instanceof ThirdMainActivity) && System.currentTimeMillis() < end) {
            Activity next = AppTestSupport.follow(null, 300);
            screen = next != null ? next : screen;
        }
        return screen;
    }

    /** Follows the screen the app started last. */
    public static Activity next() throws Exception {
        return AppTestSupport.follow(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), 1000);
    }

    /** Runs the main looper, its clock moving (an ad closes after its show time), until the condition holds. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /** Sets the backend's clock to today at hour:05, the clock running on from there. */
    public static void atHour(int hour) {
        ZoneId zone = ZoneId.systemDefault();
        BackendServer.clock = Clock.offset(Clock.system(zone),
                Duration.between(ZonedDateTime.now(zone), LocalDate.now(zone).atTime(hour, 5).atZone(zone)));
    }

    /** The shown text view whose text contains the given text, or null. */
    public static TextView text(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text) && root.isShown()) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = text(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Whether a shown view under the root has the text. */
    public static boolean shows(View root, String text) {
        return text(root, text) != null;
    }

    /** Whether a dialog on screen shows the text. */
    public static boolean dialogShows(String text) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && shows(dialog.getWindow().getDecorView(), text)) {
                return true;
            }
        }
        return false;
    }

    /** The row of a list that shows the text. */
    public static View row(View root, String text) {
        View view = text(root, text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" on screen");
        }
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Taps what shows the text: the view itself or the nearest one around it that takes taps (a list row, a tab). */
    public static void click(View root, String text) {
        View view = text(root, text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" on screen");
        }
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** The text of the last toast (the app's toasts show it in a view of their own). */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }
}
