/*
 * Drives the mine tab's coin features against the in-process BackendServer: the daily sign-in and
 * its video doubling, coin exchange with paging of the coin log, the hourly red bag grid, and the
 * scratch card with its prize records. Each test uses its own phone number, so the server-side
 * User it reads back through SERVER.user belongs to that test alone. Screens are reached by clicks
 * a user would make, and open picks up the activity each click started. Assertions combine text on
 * screen with fields of the User the backend changed. Checks that depend on a backend answer sit
 * inside until rather than being asserted once.
 */
package com.zendaren.rights.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bridario.lib_common.java.gromore.GroMoreRewardUtils;
import com.zendaren.rights.AppTestSupport;
import com.zendaren.rights.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Clock;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.HashMap;
import java.util.Map;

import backend.BackendServer;
import backend.BackendServer.User;

@RunWith(RobolectricTestRunner.class)
public class MineTasksTest extends AppTestSupport {

    /** Opens the sign-in page from the mine tab, as a user does. */
    private static Activity signPage(String phone) throws Exception {
        // The sign-in entry is on the mine tab's page, so that tab is shown before the click.
        Activity main = tab(phone, R.id.rl_tab_fourth);
        click(page(main).findViewById(R.id.tv_every_sign));
        return open(main);
    }

    /**
     * The cast is unchecked: an id whose view is not a TextView throws ClassCastException.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Counts coin log entries by exact typeDesc, so a test can prove a reward was logged once
     * rather than only that coins rose.
     */
    private static long logged(User user, String desc) {
        return user.coinLog.stream().filter(e -> e.get("typeDesc").equals(desc)).count();
    }

    @Test
    public void signsInAndDoublesItOnceAfterAVideo() throws Exception {
        String phone = "13800009211";
        Activity sign = signPage(phone);
        User user = SERVER.user(phone);
        // Both conditions are awaited so that the numbers read next come from the finished
        // sign-in, not from an earlier load of the page.
        until(() -> shows(sign, "已签到") && text(sign, R.id.tv_conins).equals("" + user.coin));
        assertEquals("看视频翻倍", text(sign, R.id.tv_sign));
        // signed is the balance after sign-in, and reward is the first element of today's sign
        // record, which doubling must add once more. The day is taken from BackendServer.clock so
        // it matches the key the server stored.
        int signed = user.coin, reward = user.signs.get(LocalDate.now(BackendServer.clock))[0];

        // The first tap on tv_sign plays a video and doubles; after that the same button's label
        // changes, and its next tap is a plain video reward.
        click(sign.findViewById(R.id.tv_sign));
        watch();
        until(() -> shows(sign, "已翻倍") && text(sign, R.id.tv_sign).equals("看视频再赚金币"));
        assertTrue(dialogShows("签到翻倍成功"));
        // Exact equality: doubling adds exactly reward, so a balance of 120 after sign-in with a
        // reward of 20 must become 140.
        assertEquals(signed + reward, user.coin);

        // A second video on the same button only has to raise the balance further, while the log
        // must still hold a single 签到翻倍 entry, so this payout is not a second doubling.
        click(sign.findViewById(R.id.tv_sign));
        watch();
        assertTrue(user.coin > signed + reward);
        assertTrue(dialogShows("金币领取成功"));
        assertEquals(1, logged(user, "签到翻倍"));
        // The shown balance is checked after both rewards, so it must reflect the second one too.
        until(() -> text(sign, R.id.tv_conins).equals("" + user.coin));
    }

    @Test
    public void exchangesCoinsOnlyAboveTheMinimum() throws Exception {
        String phone = "13800009212";
        Activity main = tab(phone, R.id.rl_tab_fourth);
        User user = SERVER.user(phone);
        // 1000 coins is below the exchange minimum, so tapping exchange only toasts and the server
        // balance is unchanged.
        user.coin = 1000;
        click(page(main).findViewById(R.id.tv_coins));
        Activity coins = open(main);
        until(() -> shows(coins, "每日签到"));
        click(coins.findViewById(R.id.iv_exchange));
        assertEquals("金币不足，暂时无法兑换", toast());
        assertEquals(1000, user.coin);

        // 1500 coins pass the minimum, and the 15 extra log entries give more rows than the first
        // page of 10 that is awaited below.
        user.coin = 1500;
        for (int i = 1; i <= 15; i++) {
            user.coinLog.add(entry("任务" + i, 10));
        }
        // The coins page is opened again so that it loads the new balance and the longer log.
        click(page(main).findViewById(R.id.tv_coins));
        Activity more = open(main);
        until(() -> text(more, R.id.tv_conins).equals("1500"));
        RecyclerView rows = more.findViewById(R.id.rv_details);
        // A count of exactly 10 is the first page; pullUp must then bring more.
        until(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 10);
        // The first row is kept so that, after the exchange reloads the list, it can be shown the
        // spending did not land at the top of this tab.
        String newest = rowText(rows, 0, R.id.tv_desc);
        pullUp(more.findViewById(R.id.smart_refresh));
        until(() -> rows.getAdapter().getItemCount() > 10);
        click(more.findViewById(R.id.iv_exchange));
        // The exchange converts all 1500 coins, so the shown balance drops to 0 and the user gains
        // 150 cents, the 1.50 the toast quotes.
        until(() -> text(more, R.id.tv_conins).equals("0"));
        settle(); // the reloaded first tab has come before the second is opened
        assertEquals("成功兑换1.50元,花费了1500金币", toast());
        assertEquals(newest, rowText(rows, 0, R.id.tv_desc));
        assertEquals(150, user.cents[3]);
        // mll_tab1 lists spending: the -1500 line appears there and the sign-in income does not;
        // switching back to mll_tab shows the income again.
        click(more.findViewById(R.id.mll_tab1));
        until(() -> shows(more, "-1500金币"));
        assertFalse(shows(more, "每日签到"));
        click(more.findViewById(R.id.mll_tab));
        until(() -> shows(more, "每日签到"));
    }

    /**
     * Builds a coin log row with the keys the page reads: typeDesc, changeNum and createdTime.
     * Every entry gets the same fixed createdTime.
     */
    private static Map<String, Object> entry(String desc, int coins) {
        Map<String, Object> entry = new HashMap<>();
        entry.put("typeDesc", desc);
        entry.put("changeNum", coins);
        entry.put("createdTime", "2026-01-01 08:00:00");
        return entry;
    }

    @Test
    public void takesThisHoursRedBagAndNoOther() throws Exception {
        String phone = "13800009213";
        minute(30);
        Activity sign = signPage(phone);
        User user = SERVER.user(phone);
        click(sign.findViewById(R.id.iv_banner1));
        Activity bags = open(sign);
        RecyclerView grid = bags.findViewById(R.id.rv_details);
        // The grid has one cell per hour, so an adapter position equals an hour of the day;
        // waiting for this holder means the current hour's cell is bound.
        int hour = LocalTime.now().getHour();
        until(() -> grid.findViewHolderForAdapterPosition(hour) != null);

        // (hour + 1) % 24 is the next hour's cell, wrapping 23 to 0; a tap there must not offer
        // the video dialog.
        click(cell(grid, (hour + 1) % 24));
        assertFalse(dialogShows("看完视频即可抢本轮红包"));
        // Only the current hour's cell offers the dialog; tv_look starts the video, and once watch
        // completes, the backend has credited hourlyTotal.
        click(cell(grid, hour));
        click(inDialog(R.id.tv_look));
        watch();
        assertTrue(user.hourlyTotal > 0);
        // The ad unit id the reward video used must consist only of digits.
        assertTrue(((String) get(GroMoreRewardUtils.getInstance(), "adUnitId")).matches("\\d+"));
        // hourlyTotal is in cents: 235 becomes 2.35, and %02d turns 5 into 0.05.
        String amount = String.format("%d.%02d", user.hourlyTotal / 100, user.hourlyTotal % 100);
        until(() -> shows(bags, "￥" + amount));
        // Once taken, the same cell no longer offers the dialog, so one bag can be taken per hour.
        click(cell(grid, hour));
        assertFalse(dialogShows("看完视频即可抢本轮红包"));

        // The amount details page must list the same amount as an income of the 整点红包 kind.
        click(bags.findViewById(R.id.ll_amount_details));
        Activity details = open(bags);
        until(() -> shows(details, "整点红包"));
        assertTrue(shows(details, "+" + amount));
    }

    /**
     * Fails the test instead of returning null when the row for that hour has no bound ViewHolder;
     * the click target is rl_bg inside the row.
     */
    private static View cell(RecyclerView grid, int hour) {
        RecyclerView.ViewHolder holder = grid.findViewHolderForAdapterPosition(hour);
        assertNotNull(holder);
        return holder.itemView.findViewById(R.id.rl_bg);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void scratchCardPrizeGoesToTheRecords() throws Exception {
        String phone = "13800009214";
        minute(30);
        Activity sign = signPage(phone);
        User user = SERVER.user(phone);
        click(sign.findViewById(R.id.iv_banner2));
        Activity card = open(sign);
        until(() -> shows(card, "品牌手机一台"));
        // the day's round ends at midnight: at 14:30 there are 9 hours and 30 minutes left
        assertTrue(text(card, R.id.tv_time).startsWith("距离本轮结束还剩:" + (23 - LocalTime.now().getHour()) + ":"));
        click(card.findViewById(R.id.rb_scrape_card));
        // The prize is known only after the video, when the backend has recorded the scratch in
        // user.scratches.
        click(inDialog(R.id.ll_paly_video));
        watch();
        until(() -> !user.scratches.isEmpty());
        String prize = (String) user.scratches.get(0).get("prizeName");
        View coat = card.findViewById(R.id.card_scratch);
        RecyclerView boxes = card.findViewById(R.id.rv_cards);
        // The six boxes must be bound and the coat laid out, because scratch strokes across the
        // coat's measured size; at height 0 every stroke would fall on a single line.
        until(() -> boxes.getChildCount() == 6 && coat.getHeight() > 0);
        scratch(coat);
        assertTrue(dialogShows("+" + prize));

        // Twelve copies make 13 records, and the final check expects all 13 only after pullUp has
        // fetched the next page.
        for (int i = 0; i < 12; i++) {
            user.scratches.add(new HashMap<>(user.scratches.get(0)));
        }
        click(card.findViewById(R.id.iv_gifts));
        Activity records = open(card);
        until(() -> shows(records, prize));
        assertTrue(shows(records, "刮刮卡获取"));
        // the token runs out before the next page: it is renewed and the same page asked for again
        BackendServer.clock = Clock.offset(Clock.systemDefaultZone(), Duration.ofDays(8));
        RecyclerView rows = records.findViewById(R.id.rv_details);
        pullUp(records.findViewById(R.id.smart_refresh));
        until(() -> rows.getAdapter().getItemCount() == 13);
    }

    /** Strokes a finger over the whole card, row by row. */
    private static void scratch(View coat) {
        // Every event carries the same time t. Rows are 20 px apart and alternate direction: on a
        // 100 px coat, row 0 runs from 0 to 100, row 20 from 100 to 0, row 40 from 0 to 100, and
        // so on down to row 100.
        long t = SystemClock.uptimeMillis();
        coat.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, 0, 0));
        for (int y = 0; y <= coat.getHeight(); y += 20) {
            for (int x : new int[]{0, coat.getWidth()}) {
                coat.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, y % 40 == 0 ? x : coat.getWidth() - x, y, 0));
            }
        }
        coat.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 0, coat.getHeight(), 0));
        pass(100);
    }

    @Test
    public void scratchCardTappedBeforeItsDataComesOpensOnceItHas() throws Exception {
        Activity sign = signPage("13800009237");
        click(sign.findViewById(R.id.iv_banner2));
        Activity card;
        synchronized (SERVER) { // the backend answers nothing until the block ends: a slow network
            // The card screen is started and tapped while the backend is held, so the tap lands
            // before the card's data.
            card = follow(started(sign), 300);
            click(card.findViewById(R.id.rb_scrape_card));
        }
        // Once the lock is released the data arrives; the early tap must not have queued the
        // dialog, so only a fresh tap shows it.
        settle();
        assertFalse(dialogShows("看视频刮卡"));
        click(card.findViewById(R.id.rb_scrape_card));
        assertTrue(dialogShows("看视频刮卡"));
    }
}
