/*
 * Exercises the rights tab of the main screen: its banner, its class tabs and op site entries, the
 * phone-fee coupon that unlocks after daily videos, and the VIP coupon top-up on its web page.
 * rightsTab is the shared entry point: it clicks the tab and waits until the op site area shows
 * 话费券 and the class list holds 3 items, so later lookups find bound views. Started activities are
 * checked through open, or through Robolectric's record of the next started intent when only the
 * target class matters.
 */
package com.zendaren.rights.rights;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bridario.lib_common.java.dialogFragment.UserVipDialogFragment;
import com.bridario.lib_common.java.http.HttpUtil;
import com.bridario.lib_common.java.http.NetWorkManager;
import com.bridario.lib_common.kotlin.base.BaseWebViewActivity;
import com.bridario.lib_common.kotlin.ui.activity.NewSecKillActionActivity;
import com.zendaren.rights.AppTestSupport;
import com.zendaren.rights.R;
import com.zendaren.rights.home.activity.MyCallTicketActivity;
import com.zendaren.rights.home.activity.SeckillRuleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class RightsTabTest extends AppTestSupport {

    /** Opens the rights tab of the main screen once its op sites and classes have come. */
    private static View rightsTab(Activity main) throws Exception {
        main.findViewById(R.id.rl_tab_shop).performClick();
        // rl_pre is tested for null first because shows is called on it while the tab may not be
        // in place yet.
        until(() -> main.findViewById(R.id.rl_pre) != null && shows(main.findViewById(R.id.rl_pre), "话费券")
                && ((RecyclerView) main.findViewById(R.id.rv_pre)).getAdapter().getItemCount() == 3);
        return main.findViewById(R.id.rl_pre);
    }

    @Test
    public void rightsTabShowsBannerClassesAndOpSitesAndGatesVipEntries() throws Exception {
        Activity main = mainScreen("13800070001");
        View tab = rightsTab(main);
        // The banner is taken to be the first child of markBar, and two pages are expected.
        ViewPager banner = (ViewPager) ((ViewGroup) tab.findViewById(R.id.markBar)).getChildAt(0);
        until(() -> banner.getAdapter() != null && banner.getAdapter().getCount() == 2);
        banner.getChildAt(0).performClick(); // the flash sale banner
        // getNextStartedActivity removes the intent it returns, so the assertNull further down
        // sees only what the VIP entry started.
        assertEquals(NewSecKillActionActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        RecyclerView tabs = tab.findViewById(R.id.rv_pre);
        // Scrolling binds the third class tab so that shows can find 出行权益.
        tabs.scrollToPosition(2); // the user scrolls the class tabs
        until(() -> shows(tabs, "出行权益"));
        click(tabs, "出行权益");
        // A selected class tab has its text in colorF7BC26.
        int selected = ContextCompat.getColor(main, R.color.colorF7BC26);
        until(() -> text(tabs, "出行权益").getCurrentTextColor() == selected);

        click(tab, "会员秒杀"); // an op site for VIP users only
        // For a user who is not a member, the entry opens the member dialog, found by an empty
        // tag, and starts no activity.
        until(() -> main.getFragmentManager().findFragmentByTag("") instanceof UserVipDialogFragment);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void couponUnlocksAfterTheLastVideo() throws Exception {
        BackendServer.User user = loginAs("13800070002");
        Activity main = start();
        click(rightsTab(main), "话费券");
        Activity tickets = open(main);
        assertEquals(MyCallTicketActivity.class, tickets.getClass());
        View list = tickets.getWindow().getDecorView();
        until(() -> shows(list, "5.00元话费券  看视频解锁 0/3天"));
        BackendServer.Coupon coupon = user.coupons.get(0);
        // With two days counted already, one more video reaches 3/3, which unlocks the coupon
        // (status 1).
        coupon.watched = 2; // watched on two earlier days

        click(list, "5.00元话费券");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_lock_reward_video).performClick();
        until(() -> coupon.status == 1);
        assertEquals(3, coupon.watched);
        until(() -> shows(list, "5.00元话费券  今日已看 3/3天"));

        tickets.findViewById(R.id.tv_rule).performClick();
        Activity rules = open(tickets);
        assertEquals(SeckillRuleActivity.class, rules.getClass());
        assertTrue(shows(rules.getWindow().getDecorView(), "每天看视频累计一天"));
    }

    @Test
    public void phoneFeePageRefillsTheVipCouponStockAfterAVideo() throws Exception {
        BackendServer.User user = loginAs("13800070003");
        // isVip is set before the screens load, so the coupon page treats the user as a member.
        user.isVip = 1;
        Map<String, String> body = new HashMap<>();
        body.put("type", "1");
        // The request is sent directly and awaited so that the backend creates the coupon before
        // coupons.get(0) reads it; an empty list would throw there.
        NetWorkManager.getRequest().getPhoneFeeCouponData(HttpUtil.getRequestBody(body)).blockingFirst();
        user.coupons.get(0).status = 1; // an unlocked coupon
        Activity main = start();
        click(rightsTab(main), "话费券");
        Activity tickets = open(main);
        until(() -> shows(tickets.getWindow().getDecorView(), "去使用"));

        click(tickets.getWindow().getDecorView(), "去使用");
        Activity page = open(tickets);
        assertEquals(BaseWebViewActivity.class, page.getClass());
        // The WebView is the first child of ll_webview.
        WebView web = (WebView) ((ViewGroup) page.findViewById(R.id.ll_webview)).getChildAt(0);
        // the browser finishes loading the top-up page
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        View screen = page.getWindow().getDecorView();
        until(() -> shows(screen, "立即补足100元抵扣券"));
        assertTrue(shows(screen, "满￥50"));

        click(screen, "立即补足100元抵扣券");
        // The refill raises couponStock to 100, the amount named on the button.
        until(() -> user.couponStock == 100);
    }
}
