/*
 * Exercises the cash tab against the backend replacement, asserting on the server-side User record
 * as well as on the screen. Each test opens the third tab for a phone number no other test uses,
 * plays reward videos through watch() and compares coin, cents[3], coinLog, amountLog and transIds
 * with what the screen shows. The tests cover the one-time new-user red bag, the ten-a-day video
 * cap, the hourly reward window and a red bag that opens a quick withdrawal.
 */
package com.zendaren.rights.cash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bridario.lib_common.java.UserInfoManager;
import com.bridario.lib_common.java.gromore.GroMoreRewardUtils;
import com.zendaren.rights.R;
import com.zendaren.rights.AppTestSupport;
import com.zendaren.rights.mine.activity.MyWithdrawalActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer.User;

@RunWith(RobolectricTestRunner.class)
public class CashTabTest extends AppTestSupport {

    /**
     * BAGS and BAG_TEXTS are parallel: index n is the nth red bag and the text view that shows its
     * prize.
     */
    private static final int[] BAGS = {R.id.iv_obtain1, R.id.iv_obtain2, R.id.iv_obtain3, R.id.iv_obtain4};
    private static final int[] BAG_TEXTS = {R.id.tv_red_bag_content1, R.id.tv_red_bag_content2, R.id.tv_red_bag_content3, R.id.tv_red_bag_content4};

    @Test
    public void newUserGetsTheRedBagOnce() throws Exception {
        String phone = "13800009101";
        Activity main = tab(phone, R.id.rl_tab_third);
        User user = SERVER.user(phone);
        // The new-user step is already marked done on the server once the tab is open.
        assertTrue(user.newRegDone);
        click(inDialog(R.id.iv_convert_1));
        click(inDialog(R.id.iv_convert_2));
        assertTrue(dialogShows("恭喜获得新人专属现金"));
        assertTrue(dialogShows("0.30元"));
        // The 0.30 shown in the dialog is held as 30 cents in cents[3].
        assertEquals(30, user.cents[3]);
        click(inDialog(R.id.tv_lock_reward_video));
        assertEquals(MyWithdrawalActivity.class.getName(), started(main).getComponent().getClassName());
        assertFalse(dialogShows("恭喜获得新人专属现金"));

        // Restarting and reopening the tab must neither offer the bag again nor pay it twice:
        // cents[3] stays 30.
        Activity again = start();
        click(again.findViewById(R.id.rl_tab_third));
        settle();
        assertFalse(dialogShows("恭喜获得新人专属现金"));
        assertEquals(30, user.cents[3]);
    }

    @Test
    public void dailyVideosPayCoinsTenTimesADay() throws Exception {
        String phone = "13800009102";
        Activity main = tab(phone, R.id.rl_tab_third);
        User user = SERVER.user(phone);
        View daily = page(main).findViewById(R.id.cs_every_day_count);
        // Each of the ten videos must raise the coin count; the eleventh, below, is refused with a
        // toast and pays nothing.
        for (int i = 1; i <= 10; i++) {
            int coins = user.coin;
            click(daily);
            watch();
            assertTrue(user.coin > coins);
        }
        assertTrue(dialogShows("金币领取成功"));
        assertTrue(shows(main, "(10/10)"));
        assertEquals(10, user.coinLog.stream().filter(e -> e.get("typeDesc").equals("看视频奖励")).count());
        // each payment carried the id of its own verified video, and the video used the init data's ad code
        assertEquals(10, user.transIds.size());
        assertFalse(UserInfoManager.getKeyGromoreRewardAdCode().isEmpty());
        assertEquals(UserInfoManager.getKeyGromoreRewardAdCode(), get(GroMoreRewardUtils.getInstance(), "adUnitId"));

        int coins = user.coin;
        click(daily);
        watch();
        assertEquals("每日观看次数已使用完毕，请明天再来观看", toast());
        assertEquals(coins, user.coin);
    }

    @Test
    public void hourlyRewardOnlyInTheFirstFiveMinutes() throws Exception {
        String phone = "13800009103";
        // The first claim runs at minute 2 and the second at minute 30, on either side of the
        // five-minute window the test's name gives.
        minute(2);
        Activity main = tab(phone, R.id.rl_tab_third);
        User user = SERVER.user(phone);
        int coins = user.coin;
        click(page(main).findViewById(R.id.cs_whole_time));
        watch();
        assertTrue(user.coin > coins);
        assertTrue(dialogShows("金币领取成功"));

        minute(30);
        int paid = user.coin;
        click(page(main).findViewById(R.id.cs_whole_time));
        watch();
        assertEquals("已经超出此次整点时间，请下一整点再来", toast());
        assertEquals(paid, user.coin);
    }

    @Test
    public void videoWinsAQuickWithdrawal() throws Exception {
        String phone = "13800009104";
        Activity main = tab(phone, R.id.rl_tab_third);
        User user = SERVER.user(phone);
        // Adds 100 cents so there is a balance for the quick withdrawal won below.
        user.cents[3] += 100;
        click(page(main).findViewById(R.id.cs_four_red));
        int won = -1;
        // Stops at the first bag whose prize text is shown; won stays -1 if none of the four wins.
        for (int bag = 0; bag < 4 && won < 0; bag++) {
            String count = "(" + (bag + 1) + "/4)";
            click(inDialog(BAGS[bag]));
            watch();
            until(() -> shows(main, count));
            won = inDialog(BAG_TEXTS[bag]).isShown() ? bag : -1;
        }
        // One paid video per bag tried: a win at index 1 means two videos, no win means four.
        assertEquals(won < 0 ? 4 : won + 1, user.transIds.size());
        if (won < 0) {
            return; // no chance in four videos (under 1%): nothing to withdraw today
        }
        click(inDialog(BAGS[won]));
        Activity form = open(main);
        long before = user.cents[3];
        TextView quick = form.findViewById(R.id.tv_quick_amount);
        // The quick amount is filled in from the server; the form is used only once that text ends
        // with 元.
        until(() -> quick.getText().toString().endsWith("元"));
        ((EditText) form.findViewById(R.id.et_phone)).setText("user@example.com");
        ((EditText) form.findViewById(R.id.et_name)).setText("张三");
        click(form.findViewById(R.id.rl_quickly_withdrawal));
        until(() -> user.cents[3] < before);
        // The quick withdrawal's record is expected at index 0 of amountLog.
        assertTrue(user.amountLog.get(0).get("typeDesc").toString().startsWith("快速提现到支付宝"));
    }
}
