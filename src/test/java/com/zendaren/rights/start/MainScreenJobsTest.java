/*
 * Checks the main screen's jobs through two state readers rather than view searches. shown returns
 * the unhidden fragment in fl_container of the support fragment manager. dialog returns a showing
 * dialog of a given type from the framework fragment manager, where the popups are added. Each
 * test builds its screen with mainScreen, or with loginAs then start when the user must be changed
 * first, then asserts through these helpers. Where the screen posts its work, the main looper is
 * idled before the check.
 */
package com.zendaren.rights.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.test.platform.app.InstrumentationRegistry;

import com.bridario.lib_common.java.activity.OpenClickActivity;
import com.bridario.lib_common.java.dialogFragment.HomeDialogFragment;
import com.bridario.lib_common.java.dialogFragment.SignAndBannerAdDialogFragment;
import com.bridario.lib_common.java.dialogFragment.UserVipDialogFragment;
import com.bridario.lib_common.java.http.HttpConfig;
import com.bridario.lib_common.java.util.ActivityUtil;
import com.flyco.tablayout.SlidingTabLayout;
import com.zendaren.rights.AppTestSupport;
import com.zendaren.rights.R;
import com.zendaren.rights.ThirdMainActivity;
import com.zendaren.rights.cash.ThirdCashFragment;
import com.zendaren.rights.home.fragment.FirstPrerogativeFragment;
import com.zendaren.rights.home.fragment.ThirdHomeFragment;
import com.zendaren.rights.mine.fragment.ThirdMineFragment;
import com.zendaren.rights.shop.ThirdShopFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;

/** The main screen: its five tabs, the sign-in popup, the VIP tips, tab popups, deep links, back, notification taps. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenJobsTest extends AppTestSupport {

    /** The fragment the main screen shows in its container. */
    static Fragment shown(ThirdMainActivity main) {
        // Returns the first fragment in the container that is not hidden, or null when none is
        // shown.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.fl_container && !f.isHidden()) {
                return f;
            }
        }
        return null;
    }

    /** A dialog of this type shown on the activity, or null. */
    static <T> T dialog(Activity activity, Class<T> type) {
        for (android.app.Fragment f : activity.getFragmentManager().getFragments()) {
            // Only a fragment that passes isInstance is cast to the framework DialogFragment; its
            // dialog must also be showing to count.
            if (type.isInstance(f) && ((android.app.DialogFragment) f).getDialog().isShowing()) {
                return type.cast(f);
            }
        }
        return null;
    }

    @Test
    public void eachTabOpensItsScreenByItsClick() throws Exception {
        ThirdMainActivity main = (ThirdMainActivity) mainScreen("13800040001");
        assertEquals(ThirdHomeFragment.class, shown(main).getClass());
        // the home tab is filled with the backend's categories
        await(() -> ((SlidingTabLayout) shown(main).getView().findViewById(R.id.common_tab)).getTabCount() > 1);

        // rows and screens are paired by index. Starting at the second tab makes every click
        // change the screen, and the last click returns to home.
        int[] rows = {R.id.rl_tab_second, R.id.rl_tab_shop, R.id.rl_tab_third, R.id.rl_tab_fourth, R.id.rl_tab_first};
        Class<?>[] screens = {ThirdShopFragment.class, FirstPrerogativeFragment.class, ThirdCashFragment.class,
                ThirdMineFragment.class, ThirdHomeFragment.class};
        for (int i = 0; i < rows.length; i++) {
            click(main.findViewById(rows[i]));
            assertEquals(screens[i], shown(main).getClass());
            assertTrue(shown(main).getView().isShown());
            // The tab row itself must also be marked selected.
            assertTrue(main.findViewById(rows[i]).isSelected());
        }
    }

    @Test
    public void loggedInUserGetsTheDailySignInPopup() throws Exception {
        String phone = "13800040002";
        Activity main = mainScreen(phone);
        await(() -> dialog(main, SignAndBannerAdDialogFragment.class) != null);
        View popup = dialog(main, SignAndBannerAdDialogFragment.class).getView();
        assertEquals("签到成功", ((TextView) popup.findViewById(R.id.tv_title)).getText().toString());
        int[] signed = SERVER.user(phone).signs.get(LocalDate.now());
        // The first element of today's sign record is the coin count the popup shows, so 20 reads
        // +20金币.
        assertEquals("+" + signed[0] + "金币", ((TextView) popup.findViewById(R.id.tv_coins_num)).getText().toString());
    }

    @Test
    public void vipTipsOpenTheMemberDialog() throws Exception {
        Activity main = mainScreen("13800040003");
        View tips = main.findViewById(R.id.rl_vip_tips);
        assertTrue(tips.isShown());
        click(tips);
        assertTrue(dialog(main, UserVipDialogFragment.class) != null);
    }

    @Test
    public void memberSeesNoVipTips() throws Exception {
        String phone = "13800040004";
        // isVip is set before start, so the first load already sees a member.
        loginAs(phone).isVip = 1;
        Activity main = start();
        await(() -> main.findViewById(R.id.rl_vip_tips).getVisibility() == View.GONE);
    }

    @Test
    public void homeTabShowsItsPopupAdAfterTheSignIn() throws Exception {
        Activity main = mainScreen("13800040005");
        await(() -> dialog(main, SignAndBannerAdDialogFragment.class) != null);
        assertEquals(null, dialog(main, HomeDialogFragment.class));
        click(main.findViewById(R.id.rl_tab_first));
        // The home popup is absent after sign-in and appears only once the home tab is clicked.
        await(() -> dialog(main, HomeDialogFragment.class) != null);
        assertEquals(2, HttpConfig.REC_TAB_NUM);
    }

    @Test
    public void deepLinkSwitchesTheTab() throws Exception {
        ThirdMainActivity main = (ThirdMainActivity) mainScreen("13800040006");
        ActivityUtil.startActivity("rights://home?tab=4");
        // Robolectric records the started intent instead of delivering it, so the test takes the
        // intent and hands it to the running screen itself.
        Intent link = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // the main screen is singleTask: the running one receives the link
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, link);
        // Idling runs the tab switch the screen posted; tab=4 is expected to select the mine
        // screen.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ThirdMineFragment.class, shown(main).getClass());
    }

    @Test
    public void backTwiceLeaves() throws Exception {
        Activity main = mainScreen("13800040007");
        // The first back press only toasts and keeps the activity open.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
        // After the second press finishes the activity, one second of looper time lets the process
        // kill run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void notificationTapOpensItsRoute() throws Exception {
        mainScreen("13800040008");
        Intent tap = new Intent(RuntimeEnvironment.getApplication(), OpenClickActivity.class)
                .putExtra("JMessageExtra", "{\"msg_id\":\"7\",\"rom_type\":0,\"n_extras\":{\"content\":\"rights://home?tab=4\"}}");
        Activity landed = follow(tap, 1000);
        assertEquals(ThirdMainActivity.class, landed.getClass());
        assertEquals(ThirdMineFragment.class, shown((ThirdMainActivity) landed).getClass());
    }
}
