package com.zendaren.rights.rights;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.bridario.lib_common.java.util.ActivityUtil;
import com.zendaren.rights.AppTestSupport;
import com.zendaren.rights.R;
import com.zendaren.rights.home.activity.MyPrizeActivity;
import com.zendaren.rights.home.seckill.NewSecKillActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Clock;
import java.util.Set;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class DebrisTest extends AppTestSupport {

    @After
    public void realTime() {
        BackendServer.clock = Clock.systemDefaultZone();
    }

    @Test
    public void prizeWithEnoughDebrisIsExchangedAndOneWithoutIsRefused() throws Exception {
        BackendServer.User user = loginAs("13800070011");
        user.debris.put(3, 6); // all six pieces of the power bank
        ActivityUtil.startUrlActivity(Screens.home(), "rights://homePrize?type=1", "");
        Activity prizes = Screens.next();
        assertEquals(MyPrizeActivity.class, prizes.getClass());
        View list = prizes.getWindow().getDecorView();
        Screens.waitFor(() -> Screens.shows(list, "两万毫安充电宝  碎片 6/6"));

        Screens.row(list, "两万毫安充电宝").findViewById(R.id.tv_convert).performClick();
        Screens.waitFor(() -> user.exchanged.contains(3));
        assertEquals(0, (int) user.debris.get(3));
        Screens.waitFor(() -> Screens.shows(list, "已兑换"));

        Screens.row(list, "真无线蓝牙耳机").findViewById(R.id.tv_convert).performClick();
        Screens.waitFor(() -> "您的碎片数量不足".equals(Screens.toast()));
        assertEquals(Set.of(3), user.exchanged);
    }

    @Test
    public void hourlySeckillGivesDebrisAfterAVideo() throws Exception {
        Screens.atHour(10); // the 10:00 slot runs
        BackendServer.User user = loginAs("13800070012");
        ActivityUtil.startUrlActivity(Screens.home(), "rights://homeSeckill?type=1", "");
        Activity seckill = Screens.next();
        assertEquals(NewSecKillActivity.class, seckill.getClass());
        View screen = seckill.getWindow().getDecorView();
        Screens.waitFor(() -> Screens.shows(screen, "正在疯抢") && Screens.shows(screen, "蓝牙耳机"));

        Screens.click(screen, "蓝牙耳机");
        Dialog collect = ShadowDialog.getLatestDialog();
        assertTrue(Screens.shows(collect.getWindow().getDecorView(), "0.01元秒杀蓝牙耳机"));
        collect.findViewById(R.id.tv_look).performClick();
        // a video gives 0 to 2 pieces: with none the collect dialog asks for another video, else the result shows
        Screens.waitFor(() -> Screens.shows(collect.getWindow().getDecorView(), "只差一点点") || Screens.dialogShows("恭喜您获得蓝牙耳机碎片"));
        int pieces = user.debris.getOrDefault(1, 0);
        assertTrue(pieces == 0 ? Screens.shows(collect.getWindow().getDecorView(), "只差一点点") : Screens.dialogShows("恭喜您获得蓝牙耳机碎片*" + pieces));
    }
}
