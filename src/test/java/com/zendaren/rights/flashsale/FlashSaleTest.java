package com.zendaren.rights.flashsale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager.widget.ViewPager;

import com.bridario.lib_common.R;
import com.bridario.lib_common.java.http.HttpUtil;
import com.bridario.lib_common.java.util.ActivityUtil;
import com.bridario.lib_common.kotlin.ui.activity.CommonSecKillActivity;
import com.bridario.lib_common.kotlin.ui.activity.NewSecKillActionActivity;
import com.bridario.lib_common.kotlin.ui.activity.SecKillActionActivity;
import com.bridario.lib_common.kotlin.ui.activity.SecKillDetailActivity;
import com.zendaren.rights.AppTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Clock;
import java.time.Duration;
import java.util.Collections;

import backend.BackendServer;
import okhttp3.OkHttpClient;
import okhttp3.Request;


@RunWith(RobolectricTestRunner.class)
public class FlashSaleTest extends AppTestSupport {

    /** The flash sale the served link opens, after its rounds have loaded. */
    private static Activity sale() throws Exception {
        Activity main = start();
        ActivityUtil.startUrlActivity(main, "rights://secKillActivity", "");
        Activity sale = open(main);
        // The link must resolve to the common sale screen; a different activity class fails here,
        // before any waiting starts.
        assertEquals(CommonSecKillActivity.class, sale.getClass());
        // The label of the running round on the tab strip is what marks the rounds as loaded; the
        // callers read the pager only after this.
        until(() -> shows(sale.findViewById(R.id.magic_sec_kill), "正在秒杀"));
        return sale;
    }

    /**
     * Reads a round's page through the pager's FragmentPagerAdapter; requireView throws
     * IllegalStateException when the returned fragment has no view yet.
     */
    private static View round(ViewPager rounds, int index) {
        return ((FragmentPagerAdapter) rounds.getAdapter()).getItem(index).requireView();
    }

    @Test
    public void vipUserWinsASaleAndTheAlipayAttemptEndsUnpaid() throws Exception {
        atHour(10); // the 10:00 sale of the vacuum cleaner runs
        loginAs("13800110001").isVip = 1;
        Activity sale = sale();
        ViewPager rounds = sale.findViewById(R.id.vg_sec_kill);
        // At 10:00 the pager opens on index 1, the round that is running, not on the first round.
        assertEquals(1, rounds.getCurrentItem()); // the running round
        until(() -> shows(round(rounds, 1), "手撕面包整箱早餐零食"));
        // Tapping the 15:00 label moves the pager to index 2, so the rounds follow the hour order
        // of the labels.
        click(sale.findViewById(R.id.magic_sec_kill), "15:00");
        assertEquals(2, rounds.getCurrentItem());
        until(() -> shows(round(rounds, 2), "真无线蓝牙耳机主动降噪"));

        // This arrow leaves the sale list for the action page, where the products of the running
        // hour are listed.
        sale.findViewById(R.id.iv_to_sec_kill).performClick();
        Activity action = open(sale);
        until(() -> shows(action.getWindow().getDecorView(), "无线手持吸尘器"));
        click(action.getWindow().getDecorView(), "无线手持吸尘器");
        Activity detail = open(action);
        assertEquals(SecKillDetailActivity.class, detail.getClass());
        View screen = detail.getWindow().getDecorView();
        until(() -> shows(screen, "点击秒杀"));

        click(screen, "点击秒杀");
        // The 10-minute, 99.00 payment prompt shows only after the submit succeeded, and it
        // appears together with the win message checked next.
        until(() -> shows(screen, "请您在10分钟内支付99.00元获取商品"));
        assertTrue(shows(screen, "秒杀成功"));
        screen.findViewById(R.id.iv_to_pay).performClick();
        // Pressing pay must end in the toast saying the payment did not complete, since no payment
        // finishes in this run.
        until(() -> "支付未完成,请您重新支付".equals(toast()));
    }

    @Test
    public void nonVipUserGetsTheVipDialog() throws Exception {
        // No VIP flag is set here, so the user stays a plain member.
        loginAs("13800110002");
        Activity sale = sale();
        ViewPager rounds = sale.findViewById(R.id.vg_sec_kill);
        until(() -> shows(round(rounds, rounds.getCurrentItem()), "去秒杀"));

        // The button is looked up on the current page again, because the page is fetched afresh
        // from the adapter on each call.
        click(round(rounds, rounds.getCurrentItem()), "去秒杀");
        until(() -> shows(sale.getWindow().getDecorView(), "开通会员"));
        // getNextStartedActivity returns null: the tap started no activity and only put the member
        // dialog on the sale screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void actionPageShowsTheProductsOfEachHour() throws Exception {
        atHour(10);
        loginAs("13800110003").isVip = 1;
        Activity main = start();
        // The secKillComment link leads to the newer action page, not to the sale list that sale()
        // opens.
        ActivityUtil.startUrlActivity(main, "rights://secKillComment", "");
        Activity action = open(main);
        assertEquals(NewSecKillActionActivity.class, action.getClass());
        View screen = action.getWindow().getDecorView();
        // At 10:00 the running hour and its vacuum cleaner show together, so both must appear
        // before the hour is switched.
        until(() -> shows(screen, "10:00 正在秒杀") && shows(screen, "无线手持吸尘器"));

        click(screen, "20:00 即将开始");
        // Picking the 20:00 hour replaces the product list: the watch shows and the 10:00 product
        // is gone.
        until(() -> shows(screen, "运动智能手表") && !shows(screen, "无线手持吸尘器"));
    }

    @Test
    public void oldActionPageOpensTheProductDetailForAVipUser() throws Exception {
        loginAs("13800110004").isVip = 1;
        Activity main = start();
        // Unlike the link, this call starts the older action page directly, so the next started
        // activity is read from main.
        ActivityUtil.toSecKillActionActivity();
        Activity action = open(main);
        assertEquals(SecKillActionActivity.class, action.getClass());
        until(() -> shows(action.getWindow().getDecorView(), "暂无数据")); // the product data has come

        // The rush button opens the product detail for a VIP member.
        action.findViewById(R.id.iv_rush_purchase).performClick();
        Activity detail = open(action);
        assertEquals(SecKillDetailActivity.class, detail.getClass());
        until(() -> shows(detail.getWindow().getDecorView(), "无线手持吸尘器"));
    }

    /** Sets the backend's clock to tomorrow's 10:00 plus the given time, the clock running on from there. */
    private static void tomorrowAtTen(Duration plus) {
        atHour(10);
        // Clock.offset keeps the clock ticking from the moved time. The added offset is one day
        // less five minutes plus the argument: for five minutes it is exactly one day, and for
        // minus ten seconds it is one day less 5 min 10 s.
        BackendServer.clock = Clock.offset(BackendServer.clock, Duration.ofDays(1).minusMinutes(5).plus(plus));
    }

    @Test
    public void saleSoldOutAfterTheCountdownSaysSoAndItsWinsReachTheOldActionPage() throws Exception {
        // The two other members get tokens of their own here; those tokens are used below to
        // submit directly to the backend.
        BackendServer.User[] others = {loginAs("13800110006"), loginAs("13800110007")};
        for (BackendServer.User other : others) {
            other.isVip = 1;
        }
        loginAs("13800110005").isVip = 1;
        tomorrowAtTen(Duration.ofMinutes(-30)); // no win of today's sales is live then
        Activity main = start();
        ActivityUtil.toSecKillActionActivity();
        Activity action = open(main);
        until(() -> shows(action.getWindow().getDecorView(), "暂无数据"));
        // The empty-prize image is visible while the user has no win on record.
        assertTrue(action.findViewById(R.id.iv_empty_user_prize).isShown()); // no win yet

        // ten seconds before tomorrow's 10:00 sale of the vacuum cleaner: the countdown runs to its end
        tomorrowAtTen(Duration.ofSeconds(-10));
        // The clock is moved before this tap, so the detail that opens loads against the
        // ten-seconds-before time.
        action.findViewById(R.id.iv_rush_purchase).performClick();
        Activity detail = open(action);
        View screen = detail.getWindow().getDecorView();
        until(() -> shows(screen, "秒杀未开始"));
        // The not-started state comes first, then the button appears once the countdown runs out.
        until(() -> shows(screen, "点击秒杀"));
        // the sale opens and two other members take its two pieces
        tomorrowAtTen(Duration.ofMinutes(5));
        for (BackendServer.User other : others) {
            // Each submit posts productId 11 straight to the backend with the other member's TOKEN
            // header. Closing the response frees the connection. After both submits the sale's two
            // pieces are gone.
            new OkHttpClient().newCall(new Request.Builder().url(SERVER.baseUrl() + "/v1/activity/submitSeckill")
                    .header("TOKEN", other.token)
                    .post(HttpUtil.getRequestBody(Collections.singletonMap("productId", "11"))).build()).execute().close();
        }
        // the user comes back to the detail screen, which asks for the sale again
        InstrumentationRegistry.getInstrumentation().callActivityOnRestart(detail);
        until(() -> shows(screen, "商品已抢光"));
        // On a sold-out sale the button only raises the toast that the sale has ended.
        click(detail.findViewById(R.id.btn_to_sec_kill));
        until(() -> "此商品秒杀结束,请尝试其他秒杀活动".equals(toast()));

        // back on the action page, which asks for its data again, the two wins show
        detail.finish();
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(action);
        until(() -> action.findViewById(R.id.xq_user_action_name).isShown());
        // With the two other members' wins loaded, the empty-prize image is hidden.
        assertFalse(action.findViewById(R.id.iv_empty_user_prize).isShown());
    }
}
